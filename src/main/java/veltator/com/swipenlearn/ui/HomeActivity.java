/*
 * Shows a grid of categories; tapping one hides the grid and puts an ImageListFragment for that
 * position into home_container on the back stack. Back and the up arrow both pop that entry, and
 * once the stack is empty onBackStackChanged shows the grid, restores the app-name title and hides
 * the up arrow. This activity sets neither the title nor the up arrow when a category opens,
 * though the tests expect the category name and the arrow then. The menu opens the sound, language
 * and about screens, and onSharedPrefChanged makes the grid adapter reload its strings.
 */
package veltator.com.swipenlearn.ui;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import veltator.com.swipenlearn.R;

/**
 * The home grid of categories. A tapped category's cards are shown over it on the back stack;
 * Back or the up arrow bring the grid back.
 */
public class HomeActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        FragmentManager.OnBackStackChangedListener {

    private GridView gridView;
    private CategoryItemAdapter categoryItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        categoryItemAdapter = new CategoryItemAdapter(this);
        gridView = (GridView) findViewById(R.id.home_grid);
        gridView.setAdapter(categoryItemAdapter);
        gridView.setOnItemClickListener(this);
        // Registered once here; this listener is the only path that brings the grid back after a
        // category closes.
        getFragmentManager().addOnBackStackChangedListener(this);
    }

    /**
     * The grid's positions follow ImageListFragment.ImageCategoryIds.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The transaction does not touch the grid, so it is hidden by hand; onBackStackChanged is
        // the only place that shows it again.
        gridView.setVisibility(View.GONE);
        getFragmentManager().beginTransaction()
                .replace(R.id.home_container, ImageListFragment.newInstance(position))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackStackChanged() {
        // This runs on every push and pop, and it acts only when the stack is empty, so pushes
        // leave the grid hidden.
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            gridView.setVisibility(View.VISIBLE);
            getActionBar().setTitle(R.string.app_name);
            getActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow pops one entry, the same as Back does.
                getFragmentManager().popBackStack();
                return true;
            case R.id.menu_sound_settings:
                startActivity(new Intent(this, SettingMenuListActivity.class));
                return true;
            case R.id.menu_language_setting:
                startActivity(new Intent(this, LanguageSettingActivity.class));
                return true;
            case R.id.menu_about:
                startActivity(new Intent(this, AboutActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSharedPrefChanged() {
        // Re-reads the grid's strings so that a saved setting shows in the titles without the
        // activity being rebuilt.
        categoryItemAdapter.refreshStringResources();
    }
}
