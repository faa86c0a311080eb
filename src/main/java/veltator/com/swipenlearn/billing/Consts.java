/*
 * Holds the billing purchase-state enum, whose only constant is PURCHASED.
 */
package veltator.com.swipenlearn.billing;

public class Consts {

    public enum PurchaseState {
        PURCHASED
    }
}
