/*
 * Checks the splash screen's timing, the home grid's contents and typeface, and that leaving a
 * category by Back or by the up arrow brings back the grid, its title and its hidden up arrow.
 * Each test starts from a set-up HomeActivity, with sound playback faked by AppDriver.
 */
package veltator.com.swipenlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import veltator.com.swipenlearn.ui.HomeActivity;
import veltator.com.swipenlearn.ui.SplashScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        AppDriver.hostPlaysSounds();
        home = Robolectric.setupActivity(HomeActivity.class);
    }

    @Test
    public void splashOpensHomeAfterThreeSecondsAndFinishes() {
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // At 2900 ms, just short of three seconds, nothing may have started yet; the next 100 ms
        // reaches the three-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash must finish itself, or it stays on the activity stack under the home screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftFirstOpensNothing() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Stopped before the three seconds are up, so the delayed start must not fire even after
        // the full time has passed.
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void gridShowsEachCategoryWithItsIconAndTitleInRobotoSlab() {
        GridView grid = home.findViewById(R.id.home_grid);
        // The titles are listed in grid order, which is also the category number that openCategory
        // passes as the position.
        String[] titles = {"Animals", "Vegetables", "Fruits", "Alphabets"};
        int[] icons = {R.drawable.animals, R.drawable.vegetables, R.drawable.fruits, R.drawable.alphabets};
        // All four cells must exist as children, because openCategory clicks getChildAt(category).
        assertEquals(4, grid.getChildCount());
        for (int i = 0; i < 4; i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.grid_item_title);
            ImageView icon = grid.getChildAt(i).findViewById(R.id.grid_item_icon);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertNotNull(title.getTypeface());
            // assertSame requires the one Typeface instance that RobotoSlabFontUtil holds; the
            // assertNotNull above stops the check from passing when both are null.
            assertSame(RobotoSlabFontUtil.getRobotoSlab(), title.getTypeface());
        }
    }

    @Test
    public void backAndUpFromACategoryReturnToTheGrid() {
        View grid = home.findViewById(R.id.home_grid);
        ActionBar actionBar = home.getActionBar();
        // Pass 0 leaves by Back and pass 1 by the up arrow; running twice also checks that a
        // category opens again after the grid returns.
        for (int leave = 0; leave < 2; leave++) {
            AppDriver.openCategory(home, 1);
            assertEquals(View.GONE, grid.getVisibility());
            assertEquals("Vegetables", actionBar.getTitle());
            assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            if (leave == 0) {
                // pressBack runs the platform's Back, which pops the fragment's back-stack entry.
                AppDriver.pressBack(home);
            } else {
                // android.R.id.home is the up arrow, for which HomeActivity pops the back stack.
                shadowOf(home).clickMenuItem(android.R.id.home);
            }
            // popBackStack runs later, so the looper must run before the grid reappears.
            AppDriver.idle();
            assertEquals(View.VISIBLE, grid.getVisibility());
            // The pager must be gone from the view tree, not merely hidden.
            assertNull(home.findViewById(R.id.fragment_image_list_view_pager));
            assertEquals("Swipe N Learn", actionBar.getTitle());
            assertEquals(0, actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        }
    }
}
