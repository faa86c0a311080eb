package veltator.com.swipenlearn.listeners;

public interface SharedPrefListener {

    /**
     * BaseActivity and BaseFragment register for this call on create and unregister on teardown.
     */
    public void onSharedPrefChanged();
}
