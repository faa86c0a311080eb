package veltator.com.swipenlearn.listeners;

public interface SharedPrefListener {

    /**
     * BaseActivity registers for this call on create and BaseFragment when its view is created;
     * both unregister on teardown.
     */
    public void onSharedPrefChanged();
}
