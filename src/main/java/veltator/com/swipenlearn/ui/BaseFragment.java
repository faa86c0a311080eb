/*
 * Keeps the preference wrapper in a private field, set in onCreate and given to subclasses through
 * getSwipeNLearnSharedPreference. Listener registration follows the view rather than the fragment,
 * so a fragment whose view has been destroyed receives no change callbacks until a new view is
 * created.
 */
package veltator.com.swipenlearn.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import veltator.com.swipenlearn.SwipeNLearnApplication;
import veltator.com.swipenlearn.SwipeNLearnSharedPreference;
import veltator.com.swipenlearn.listeners.SharedPrefListener;

/**
 * Fetches the app-wide preference wrapper and listens for changes while the fragment has a view.
 */
public abstract class BaseFragment extends Fragment implements SharedPrefListener {

    private SwipeNLearnSharedPreference swipeNLearnSharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the Application to be SwipeNLearnApplication; getActivity is available
        // here because onCreate runs after the fragment is attached.
        swipeNLearnSharedPreference = ((SwipeNLearnApplication) getActivity()
                .getApplication()).getBabyLearningSharedPreference();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers with each new view, as onDestroyView unregisters.
        swipeNLearnSharedPreference.addSharedPrefListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        swipeNLearnSharedPreference.removeSharedPrefListener(this);
    }

    protected SwipeNLearnSharedPreference getSwipeNLearnSharedPreference() {
        return swipeNLearnSharedPreference;
    }
}
