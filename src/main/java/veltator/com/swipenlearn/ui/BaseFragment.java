package veltator.com.swipenlearn.ui;

import android.app.Fragment;
import android.os.Bundle;

import veltator.com.swipenlearn.SwipeNLearnApplication;
import veltator.com.swipenlearn.SwipeNLearnSharedPreference;
import veltator.com.swipenlearn.listeners.SharedPrefListener;

/**
 * Fetches the app-wide preference wrapper and listens for changes from onCreate until its view is
 * torn down.
 */
public abstract class BaseFragment extends Fragment implements SharedPrefListener {

    private SwipeNLearnSharedPreference swipeNLearnSharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached by onCreate, so getActivity returns its host here.
        swipeNLearnSharedPreference = ((SwipeNLearnApplication) getActivity()
                .getApplication()).getBabyLearningSharedPreference();
        swipeNLearnSharedPreference.addSharedPrefListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters when the view goes, not in onDestroy.
        swipeNLearnSharedPreference.removeSharedPrefListener(this);
    }

    protected SwipeNLearnSharedPreference getSwipeNLearnSharedPreference() {
        return swipeNLearnSharedPreference;
    }
}
