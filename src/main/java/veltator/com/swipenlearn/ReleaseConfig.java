/*
 * Holds one mutable static flag, which ImageListFragment reads to choose test ad requests.
 */
package veltator.com.swipenlearn;

public class ReleaseConfig {

    public static boolean DEBUG_LOG_ENABLED = false;


}
