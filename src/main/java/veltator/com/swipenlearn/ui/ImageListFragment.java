/*
 * Shows one category's cards in a paged view with a custom page transformer, sound and an ad. The
 * category id given to newInstance picks both the item list and the action bar title, and
 * ImageScrollAdapter builds the pages and holds the previous and next buttons. Page changes, from
 * swipes or from onItemClicked, stop the current sound, play the new page's sound and call
 * pointAt. Preference changes pass the sound setting on to the adapter.
 */
package veltator.com.swipenlearn.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import veltator.com.swipenlearn.DataListFactory;
import veltator.com.swipenlearn.R;
import veltator.com.swipenlearn.ReleaseConfig;
import veltator.com.swipenlearn.SwipeNLearnSharedPreference;
import veltator.com.swipenlearn.animation.ZoomOutPageTransformer;
import veltator.com.swipenlearn.custom.ViewPagerCustomDuration;
import veltator.com.swipenlearn.listeners.ItemClickListener;
import veltator.com.swipenlearn.listeners.SharedPrefListener;
import veltator.com.swipenlearn.model.ImageItem;

public class ImageListFragment extends BaseFragment implements ItemClickListener, SharedPrefListener {

    /**
     * These ids match the switches in getImageList and getTitleName, and the icon and title order
     * in CategoryItemAdapter.
     */
    public static class ImageCategoryIds {
        public static final int ANIMAL = 0;
        public static final int VEGETABLE = 1;
        public static final int FRUIT = 2;
        public static final int ALPHABET = 3;
    }

    private static final String CATEGORY_ID = "categoryId";

    public int categoryId;

    private ViewPagerCustomDuration viewPager;
    private ImageScrollAdapter imageScroll;
    private static final String TAG = "current";
    /**
     * Number of cards; the page listener and getNextPosition compare positions with it to hide the
     * next button on the last card.
     */
    private int totalListCount;
    private HomeActivity parentActivity;

    /**
     * Stores the id in the arguments Bundle, so it survives when the framework recreates the
     * fragment through its empty constructor.
     */
    public static ImageListFragment newInstance(int categoryId) {
        ImageListFragment f = new ImageListFragment();

        Bundle args = new Bundle();
        args.putInt(CATEGORY_ID, categoryId);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be HomeActivity. onAttach runs before onCreate, which
        // relies on this field.
        parentActivity = (HomeActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_list, container,
                false);

        categoryId = getArguments().getInt(CATEGORY_ID);

        List<ImageItem> imageItems = getImageList(categoryId);

        ActionBar actionBar = parentActivity.getActionBar();
        actionBar.setTitle(getTitleName(categoryId));

        viewPager = (ViewPagerCustomDuration) rootView
                .findViewById(R.id.fragment_image_list_view_pager);

        PageListener pageListener = new PageListener();
        viewPager.setOnPageChangeListener(pageListener);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        viewPager.setAnimationCacheEnabled(false);
        viewPager.setScrollDurationFactor(2);

        viewPager.setOffscreenPageLimit(1);
        if (imageItems != null) {
            imageScroll = new ImageScrollAdapter(parentActivity, this, categoryId, imageItems,
                    getSwipeNLearnSharedPreference());
            // ViewPager fires onPageSelected only when the page changes, so the first card's sound
            // is started directly once the adapter is set.
            viewPager.setAdapter(imageScroll);

            //initial audio script launched during viewpager launch
            imageScroll.playSound(0);
        }

        totalListCount = imageItems.size();

        AdView adView = (AdView) rootView
                .findViewById(R.id.fragment_image_list_adView);

        AdRequest adRequest;
        // Debug builds request test ads for the emulator and one registered device; release builds
        // tag the request as child-directed.
        if (ReleaseConfig.DEBUG_LOG_ENABLED) {
            adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("CC5F2C72DF2B356BBF0DA198").build();
        } else {
            adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(
                    true).build();
        }

        adView.loadAd(adRequest);
        return rootView;
    }

    /**
     * Maps a category id to its item list from DataListFactory; any id outside 0 to 3 gives null.
     */
    private List<ImageItem> getImageList(int categoryId) {
        List<ImageItem> result = null;

        switch (categoryId) {
            case ImageCategoryIds.ANIMAL:
                result = DataListFactory.initImageItemsForAnimalCategory();
                break;
            case ImageCategoryIds.VEGETABLE:
                result = DataListFactory.initImageItemsForVegetableCategory();
                break;
            case ImageCategoryIds.FRUIT:
                result = DataListFactory.initImageItemsForFruitCategory();
                break;
            case ImageCategoryIds.ALPHABET:
                result = DataListFactory.initImageItemsForAlphabetCategory();
                break;
        }
        return result;
    }

    /**
     * Uses the same id mapping for the action bar title; an unknown id gives null.
     */
    private String getTitleName(int categoryId) {
        String result = null;

        switch (categoryId) {
            case ImageCategoryIds.ANIMAL:
                result = getString(R.string.title_section1);
                break;
            case ImageCategoryIds.VEGETABLE:
                result = getString(R.string.title_section2);
                break;
            case ImageCategoryIds.FRUIT:
                result = getString(R.string.title_section3);
                break;
            case ImageCategoryIds.ALPHABET:
                result = getString(R.string.title_section4);
                break;
        }
        return result;
    }

    /**
     * Keeps the last selected position. onPageSelected runs for swipes and for the setCurrentItem
     * calls made by onItemClicked.
     */
    private class PageListener extends ViewPager.SimpleOnPageChangeListener {
        private int currentPage;

        @Override
        public void onPageSelected(int position) {
            currentPage = position;

            // The previous page's player is released first; then the sound for the new page starts
            // and pointAt gets its position.
            imageScroll.stopAndReleaseMediaPlayer();
            imageScroll.playSound(currentPage);
            imageScroll.pointAt(currentPage);

            // This listener only shows previous (on any page after the first) and only hides next
            // (on the last page). Previous is hidden again only by getNextPosition when stepping
            // back to page 0.
            if (currentPage != 0) {
                imageScroll.previous.setVisibility(View.VISIBLE);
            }
            if (currentPage == (totalListCount - 1)) {
                imageScroll.nextButton.setVisibility(View.GONE);
            }

        }

        public final int getCurrentPage() {
            return currentPage;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity.getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is cleaned up and dropped together with the view, and onCreateView builds a
        // new one.
        imageScroll.cleanUp();
        imageScroll = null;
    }

    /**
     * Pushes the stored sound setting into the adapter. BaseFragment registers this listener only
     * while the view exists, which is when imageScroll is set.
     */
    @Override
    public void onSharedPrefChanged() {
        // Sound counts as on when the setting has never been stored.
        imageScroll.setSoundOnValue(getSwipeNLearnSharedPreference()
                .getBoolean(SwipeNLearnSharedPreference.SharePrefKey.SOUND_ON_OFF_SETTING, true));

    }

    /**
     * PrevBUtton and Next Button Click Listener Implementation
     */
    @Override
    public void onItemClicked(boolean isNextClicked, int currentPosition) {
        // The pager moves with a smooth scroll, which then triggers onPageSelected for the sound
        // and pointAt.
        int nextPosition = getNextPosition(isNextClicked, currentPosition);
        viewPager.setCurrentItem(nextPosition, true);
    }

    /**
     * Works out the target page and sets pointAt and button visibility before the pager moves.
     * Next always adds 1 and back always subtracts 1; only the visibility depends on the position.
     * For example, with 10 cards, next from 8 gives 9 and hides next, back from 1 gives 0 and
     * hides previous, and back from 5 gives 4 and keeps previous visible.
     */
    private int getNextPosition(boolean isNextClicked, int currentPosition) {
        int nextPosition = 0;
        imageScroll.pointAt(isNextClicked ? currentPosition + 1 : currentPosition - 1);
        if (isNextClicked) {
            if (currentPosition == (totalListCount - 2)) {
                nextPosition = currentPosition + 1;
                imageScroll.nextButton.setVisibility(View.GONE);
                imageScroll.previous.setVisibility(View.VISIBLE);
            } else {
                nextPosition = currentPosition + 1;
                imageScroll.previous.setVisibility(View.VISIBLE);
            }
        } else {
            if (currentPosition != 1) {
                nextPosition = currentPosition - 1;
                imageScroll.previous.setVisibility(View.VISIBLE);
            } else {
                nextPosition = currentPosition - 1;
                imageScroll.previous.setVisibility(View.GONE);
            }

        }
        return nextPosition;
    }

}
