/*
 * Declares an empty billing type with no fields or methods.
 */
package veltator.com.swipenlearn.billing;

public class Purchase {
}
