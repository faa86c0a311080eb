/*
 * Opens categories through the home grid and checks their cards: which cards and buttons each
 * category shows, and how Next, Previous and swiping move between cards. It also checks which
 * sound each action plays, that a new sound releases the player before it, and that with sound off
 * nothing plays. Cards are found by position through AppDriver.card, and each category is left
 * with Back before the next one opens.
 */
package veltator.com.swipenlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static veltator.com.swipenlearn.AppDriver.card;
import static veltator.com.swipenlearn.AppDriver.lastSound;
import static veltator.com.swipenlearn.AppDriver.players;
import static veltator.com.swipenlearn.AppDriver.sound;
import static veltator.com.swipenlearn.AppDriver.tap;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import veltator.com.swipenlearn.SwipeNLearnSharedPreference.SharePrefKey;
import veltator.com.swipenlearn.ui.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ImageListFragmentTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        AppDriver.hostPlaysSounds();
        home = Robolectric.setupActivity(HomeActivity.class);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void eachCategoryShowsItsOwnCardsFirstCardFirst() {
        // The array index is the category number: animals, vegetables, fruits, alphabet. The
        // alphabet also starts with Apple.
        String[] firstNames = {"Cat", "Carrot", "Apple", "Apple"};
        // The alphabet has one card per letter; each other category has five cards.
        int[] counts = {5, 5, 5, 26};
        for (int category = 0; category < 4; category++) {
            ViewPager pager = AppDriver.openCategory(home, category);
            View first = card(pager, 0);
            assertEquals(0, pager.getCurrentItem());
            assertEquals(counts[category], pager.getAdapter().getCount());
            assertEquals(firstNames[category], text(first, R.id.text_row_itemName));
            // Only animal cards show the animal-sound button.
            assertEquals(category == 0 ? View.VISIBLE : View.GONE,
                    first.findViewById(R.id.text_row_playAnimalSound).getVisibility());
            // Only alphabet cards show a letter; on every other card the letter text is empty.
            assertEquals(category == 3 ? "A" : "", text(first, R.id.text_row_item_alphabet));
            // Back returns to the grid so that the next pass through the loop can tap it.
            AppDriver.pressBack(home);
        }
    }

    @Test
    public void nextAndPreviousMoveOneCardAndHideAtTheEnds() {
        ViewPager pager = AppDriver.openCategory(home, 0);
        // Card 0 has no Previous button, and card 4, the last of five, has no Next button.
        assertEquals(View.GONE, card(pager, 0).findViewById(R.id.text_row_previous).getVisibility());
        // The zoom-out transition: the card beside the one shown is smaller and fainter.
        assertEquals(1f, card(pager, 0).getScaleX(), 0f);
        assertTrue(card(pager, 1).getScaleX() < 1f && card(pager, 1).getAlpha() < 1f);
        // Four taps walk from card 0 to card 4; each tap moves exactly one card and shows Previous
        // on the card it lands on.
        for (int position = 0; position < 4; position++) {
            tap(pager, position, R.id.text_row_next);
            assertEquals(position + 1, pager.getCurrentItem());
            assertEquals(View.VISIBLE, card(pager, position + 1).findViewById(R.id.text_row_previous).getVisibility());
        }
        assertEquals(View.GONE, card(pager, 4).findViewById(R.id.text_row_next).getVisibility());
        for (int position = 4; position > 0; position--) {
            tap(pager, position, R.id.text_row_previous);
            assertEquals(position - 1, pager.getCurrentItem());
        }
        assertEquals(View.GONE, card(pager, 0).findViewById(R.id.text_row_previous).getVisibility());
        assertEquals(View.VISIBLE, card(pager, 0).findViewById(R.id.text_row_next).getVisibility());
    }

    @Test
    public void swipedCardsShowPreviousButOnTheFirstAndARebuiltCardKeepsItsPicture() {
        ViewPager pager = AppDriver.openCategory(home, 0);
        // ViewPager keeps one page on each side by default, so reaching card 3 destroys card 0,
        // and coming back to 0 builds that card again.
        int[] swipes = {1, 2, 3, 2, 1, 0};
        for (int position : swipes) {
            // true asks for a smooth scroll, as a swipe would give; idle lets the scroll finish.
            pager.setCurrentItem(position, true);
            AppDriver.idle();
            assertEquals(position == 0 ? View.GONE : View.VISIBLE,
                    card(pager, position).findViewById(R.id.text_row_previous).getVisibility());
        }
        ImageView picture = card(pager, 0).findViewById(R.id.text_row_item_image);
        // The rebuilt card's bitmap must not have been recycled along with the card destroyed
        // earlier.
        assertFalse(((BitmapDrawable) picture.getDrawable()).getBitmap().isRecycled());
    }

    @Test
    public void cardsPlayTheirSoundsAndANewSoundStopsTheOneBefore() {
        // Each expected data source is learned before the category opens, so the probes leave
        // players holding only the app's own players.
        DataSource cat = sound(R.raw.cat), meow = sound(R.raw.meow), dog = sound(R.raw.dog);
        ViewPager pager = AppDriver.openCategory(home, 0);
        // Opening the category plays the first card's name sound exactly once, on one player.
        assertEquals(1, players.size());
        assertEquals(cat, lastSound());
        tap(pager, 0, R.id.text_row_playAnimalSound);
        assertEquals(meow, lastSound());
        // Each new sound gets a new player, and the old player must reach END, which means it has
        // been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        tap(pager, 0, R.id.text_row_playSound);
        assertEquals(cat, lastSound());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        // Next plays the name sound of the card it moves to, which is dog on card 1.
        tap(pager, 0, R.id.text_row_next);
        assertEquals(dog, lastSound());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(2)).getState());
    }

    @Test
    public void withSoundOffNothingPlays() {
        ((SwipeNLearnApplication) home.getApplication()).getBabyLearningSharedPreference()
                .saveBoolean(SharePrefKey.SOUND_ON_OFF_SETTING, false);
        // Sound is off before the category opens, so even the sound played on opening must stay
        // silent.
        ViewPager pager = AppDriver.openCategory(home, 0);
        tap(pager, 0, R.id.text_row_playSound);
        tap(pager, 0, R.id.text_row_playAnimalSound);
        tap(pager, 0, R.id.text_row_next);
        // No player may be created at all; silent players would not pass either.
        assertEquals(0, players.size());
    }
}
