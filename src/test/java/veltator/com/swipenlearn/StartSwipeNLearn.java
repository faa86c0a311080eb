/*
 * Runs the app's start-up path under Robolectric as a JUnit test, either through JUnitCore from
 * main or as a test class. The splash is set up first, the clock is advanced so it starts its next
 * activity, and the home screen is then built from that intent. Its grid titles are printed and
 * its window is rendered to a PNG.
 */
package veltator.com.swipenlearn;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;

import veltator.com.swipenlearn.ui.HomeActivity;
import veltator.com.swipenlearn.ui.SplashScreenActivity;

/**
 * Starts the app in its host, Robolectric: the splash, then the home screen that it opens. Prints
 * the home grid's titles and writes target/home-screen.png. Run by the README's start command;
 * surefire does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSwipeNLearn {

    public static void main(String[] args) {
        // Set before JUnitCore starts the runner, so Robolectric instruments the Android jars
        // itself rather than loading pre-instrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(JUnitCore.runClasses(StartSwipeNLearn.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The host's part: tell the media player what a sound is, so that MediaPlayer.create works.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // Advances the paused main looper by three seconds so that work the splash posted with a
        // delay of up to that long runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Robolectric does not start the next activity by itself, so the intent the splash
        // recorded is handed to a new HomeActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        GridView grid = home.findViewById(R.id.home_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println(((TextView) grid.getChildAt(i).findViewById(R.id.grid_item_title)).getText());
        }

        View screen = home.getWindow().getDecorView();
        // NATIVE graphics mode makes this draw real pixels; the decor view has its size because
        // setup() laid it out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, otherwise FileOutputStream throws. PNG is
        // lossless, so the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/home-screen.png");
    }
}
