/*
 * Helpers that the Robolectric tests call in a fixed order. hostPlaysSounds runs in setup and
 * makes every shadow MediaPlayer playable while recording each new player in players.
 * openCategory, card and tap then move through the pager, running the main looper after each step
 * so fragment transactions and page scrolls finish. sound builds a throwaway player for a raw
 * resource to learn its data source, and lastSound reads the newest recorded player's source, so a
 * test can compare the two. players is static and shared by every test.
 */
package veltator.com.swipenlearn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import veltator.com.swipenlearn.ui.HomeActivity;

/**
 * Drives the app's screens for the tests as a person would, and does the host's part for sounds.
 */
final class AppDriver {

    /** Every MediaPlayer that the app creates, oldest first. */
    static final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    static void hostPlaysSounds() {
        // Every data source gets MediaInfo(1000, 0), which is a 1000 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Cleared after the listener is set, so each test starts with no players left from the one
        // before.
        players.clear();
    }

    /** What a player made for this raw resource plays; call it before the app plays. */
    static DataSource sound(int rawId) {
        MediaPlayer player = MediaPlayer.create(RuntimeEnvironment.getApplication(), rawId);
        player.release();
        // The probe player is removed from players so it neither counts in players.size() nor
        // comes back as lastSound.
        players.remove(player);
        return shadowOf(player).getDataSource();
    }

    static DataSource lastSound() {
        // Throws IndexOutOfBoundsException when no player has been created yet.
        return shadowOf(players.get(players.size() - 1)).getDataSource();
    }

    /** Taps the home menu's item and starts the screen that it opens, which must be that one. */
    static <T extends Activity> T openFromMenu(HomeActivity home, int item, Class<T> screen) {
        shadowOf(home).clickMenuItem(item);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static ViewPager openCategory(HomeActivity home, int category) {
        GridView grid = home.findViewById(R.id.home_grid);
        // Grid positions double as category numbers, so 1 opens the vegetables; getChildAt needs
        // every grid cell to be laid out as a child.
        grid.performItemClick(grid.getChildAt(category), category, category);
        idle();
        return home.findViewById(R.id.fragment_image_list_view_pager);
    }

    /** The card of that position among the pages that the pager holds. */
    static View card(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The tests rely on each card's Next button carrying its card position as an Integer
            // tag, because the pager's child order need not follow position.
            if (Integer.valueOf(position).equals(page.findViewById(R.id.text_row_next).getTag())) {
                return page;
            }
        }
        throw new AssertionError("the pager holds no card " + position);
    }

    static void tap(ViewPager pager, int position, int buttonId) {
        card(pager, position).findViewById(buttonId).performClick();
        idle();
    }

    /** The platform's Back, which Robolectric's shadow of Activity replaces with a plain finish. */
    static void pressBack(Activity activity) {
        Shadow.directlyOn(activity, Activity.class, "onBackPressed");
        idle();
    }

    /** Runs what is due on the main thread, a page scroll included. */
    static void idle() {
        // idleFor moves the clock two seconds ahead and runs everything that falls due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
