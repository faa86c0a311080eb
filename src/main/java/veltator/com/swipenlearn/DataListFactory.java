/*
 * Builds the card list for one of four categories, a new list on each call, in the order the cards
 * are paged: the first entry added is card 0. Each entry gives an ImageItem a picture, a name
 * string, a letter string or 0, a fourth flag, a background colour, a text flag and its sounds.
 * Animal entries pass two raw resources and SOUND_STATUS, vegetable and fruit entries one raw
 * resource, and alphabet entries one raw resource and SOUND_STATUS. In every list bg_blue,
 * bg_green and bg_red always take the BLACK flags and bg_yellow, bg_sky and bg_pink the WHITE
 * ones, and a new entry should keep that pairing.
 */
package veltator.com.swipenlearn;

import java.util.ArrayList;
import java.util.List;

import veltator.com.swipenlearn.model.ImageItem;

/**
 * The items of each category. Names on a dark background are flagged TEXT_BLACK and letters
 * ALPHA_BLACK, which the card paints white; on a light one TEXT_WHITE and ALPHA_WHITE, painted
 * black.
 */
public class DataListFactory {

    /**
     * Five animal cards, the only entries with two raw resources. The tests show what each one
     * does: the card's animal-sound button plays the first (meow for the cat). The second (cat)
     * plays when the card is shown on opening, when its name sound is tapped and when Next moves
     * to it.
     */
    public static List<ImageItem> initImageItemsForAnimalCategory() {
        // Each call makes a new list, so a caller that reorders or edits it changes no other
        // caller's cards.
        List<ImageItem> items = new ArrayList<ImageItem>();
        // This is card 0, so its cat sound is the first to play when the category opens, on the
        // one player the tests count.
        items.add(new ImageItem(R.drawable.cat, R.string.cat, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_yellow,
                ImageItem.TEXT_WHITE, R.raw.meow, R.raw.cat, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.dog, R.string.dog, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_sky,
                ImageItem.TEXT_WHITE, R.raw.bark, R.raw.dog, ImageItem.SOUND_STATUS));
        // bg_green takes TEXT_BLACK, as bg_blue and bg_red do below, so every flag from here to
        // the end of this list is black.
        items.add(new ImageItem(R.drawable.cow, R.string.cow, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_green,
                ImageItem.TEXT_BLACK, R.raw.moo, R.raw.cow, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.lion, R.string.lion, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_blue,
                ImageItem.TEXT_BLACK, R.raw.roar, R.raw.lion, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.duck, R.string.duck, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_red,
                ImageItem.TEXT_BLACK, R.raw.quack, R.raw.duck, ImageItem.SOUND_STATUS));
        return items;
    }

    /**
     * Five vegetable cards, each with one raw resource and no SOUND_STATUS. The 0 in third place
     * means no letter: for this category the tests expect an empty letter text and a hidden
     * animal-sound button.
     */
    public static List<ImageItem> initImageItemsForVegetableCategory() {
        List<ImageItem> items = new ArrayList<ImageItem>();
        // Card 0, which the tests expect to be named Carrot.
        items.add(new ImageItem(R.drawable.carrot, R.string.carrot, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_blue,
                ImageItem.TEXT_BLACK, R.raw.carrot));
        items.add(new ImageItem(R.drawable.tomato, R.string.tomato, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_sky,
                ImageItem.TEXT_WHITE, R.raw.tomato));
        items.add(new ImageItem(R.drawable.potato, R.string.potato, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_green,
                ImageItem.TEXT_BLACK, R.raw.potato));
        items.add(new ImageItem(R.drawable.onion, R.string.onion, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_yellow,
                ImageItem.TEXT_WHITE, R.raw.onion));
        // bg_pink appears only here in this list, and it pairs with the WHITE flag as it does in
        // the alphabet list.
        items.add(new ImageItem(R.drawable.peas, R.string.peas, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_pink,
                ImageItem.TEXT_WHITE, R.raw.peas));
        return items;
    }

    /**
     * Five fruit cards built like the vegetable ones. All five pictures and names come back in the
     * alphabet list as its A, B, G, M and O cards, which carry a letter sound in place of this raw
     * resource.
     */
    public static List<ImageItem> initImageItemsForFruitCategory() {
        List<ImageItem> items = new ArrayList<ImageItem>();
        // This is card 0. The alphabet list also opens on apple with bg_sky, so the tests expect
        // Apple first in both categories.
        items.add(new ImageItem(R.drawable.apple, R.string.apple, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_sky,
                ImageItem.TEXT_WHITE, R.raw.apple));
        // banana and orange both use bg_blue, each with TEXT_BLACK.
        items.add(new ImageItem(R.drawable.banana, R.string.banana, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_blue,
                ImageItem.TEXT_BLACK, R.raw.banana));
        items.add(new ImageItem(R.drawable.grapes, R.string.grapes, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_yellow,
                ImageItem.TEXT_WHITE, R.raw.grapes));
        items.add(new ImageItem(R.drawable.mango, R.string.mango, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_green,
                ImageItem.TEXT_BLACK, R.raw.mango));
        items.add(new ImageItem(R.drawable.orange, R.string.orange, 0, ImageItem.SUBTEXT_WHITE, R.color.bg_blue,
                ImageItem.TEXT_BLACK, R.raw.orange));
        return items;
    }

    /**
     * Twenty-six cards, one per letter from A to Z, each picture and name starting with its
     * letter. Card n carries the (n+1)th letter, so card 2 is cat with letter_c and card 25 is
     * zebra with letter_z. Here the fourth argument is ALPHA_WHITE or ALPHA_BLACK, always matching
     * the entry's TEXT_ flag, and the single raw resource is the letter's sound.
     */
    public static List<ImageItem> initImageItemsForAlphabetCategory() {
        List<ImageItem> items = new ArrayList<ImageItem>();
        // The letter string takes the third place, where the other lists pass 0; the tests read
        // "A" from this card's letter text.
        items.add(new ImageItem(R.drawable.apple, R.string.apple, R.string.letter_a, ImageItem.ALPHA_WHITE,
                R.color.bg_sky, ImageItem.TEXT_WHITE, R.raw.letter_a, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.banana, R.string.banana, R.string.letter_b, ImageItem.ALPHA_BLACK,
                R.color.bg_blue, ImageItem.TEXT_BLACK, R.raw.letter_b, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.cat, R.string.cat, R.string.letter_c, ImageItem.ALPHA_WHITE,
                R.color.bg_yellow, ImageItem.TEXT_WHITE, R.raw.letter_c, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.dog, R.string.dog, R.string.letter_d, ImageItem.ALPHA_WHITE,
                R.color.bg_pink, ImageItem.TEXT_WHITE, R.raw.letter_d, ImageItem.SOUND_STATUS));
        // bg_red takes the black flags here, as it does for the animal list's duck.
        items.add(new ImageItem(R.drawable.elephant, R.string.elephant, R.string.letter_e, ImageItem.ALPHA_BLACK,
                R.color.bg_red, ImageItem.TEXT_BLACK, R.raw.letter_e, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.fish, R.string.fish, R.string.letter_f, ImageItem.ALPHA_WHITE,
                R.color.bg_yellow, ImageItem.TEXT_WHITE, R.raw.letter_f, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.grapes, R.string.grapes, R.string.letter_g, ImageItem.ALPHA_WHITE,
                R.color.bg_sky, ImageItem.TEXT_WHITE, R.raw.letter_g, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.horse, R.string.horse, R.string.letter_h, ImageItem.ALPHA_WHITE,
                R.color.bg_pink, ImageItem.TEXT_WHITE, R.raw.letter_h, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.igloo, R.string.igloo, R.string.letter_i, ImageItem.ALPHA_BLACK,
                R.color.bg_blue, ImageItem.TEXT_BLACK, R.raw.letter_i, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.jug, R.string.jug, R.string.letter_j, ImageItem.ALPHA_WHITE,
                R.color.bg_yellow, ImageItem.TEXT_WHITE, R.raw.letter_j, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.kite, R.string.kite, R.string.letter_k, ImageItem.ALPHA_WHITE,
                R.color.bg_sky, ImageItem.TEXT_WHITE, R.raw.letter_k, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.lion, R.string.lion, R.string.letter_l, ImageItem.ALPHA_BLACK,
                R.color.bg_green, ImageItem.TEXT_BLACK, R.raw.letter_l, ImageItem.SOUND_STATUS));
        // Inserting, removing or reordering an entry shifts every later card and breaks the A-to-Z
        // run that the letter strings and sounds follow.
        items.add(new ImageItem(R.drawable.mango, R.string.mango, R.string.letter_m, ImageItem.ALPHA_BLACK,
                R.color.bg_blue, ImageItem.TEXT_BLACK, R.raw.letter_m, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.nest, R.string.nest, R.string.letter_n, ImageItem.ALPHA_WHITE,
                R.color.bg_sky, ImageItem.TEXT_WHITE, R.raw.letter_n, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.orange, R.string.orange, R.string.letter_o, ImageItem.ALPHA_BLACK,
                R.color.bg_green, ImageItem.TEXT_BLACK, R.raw.letter_o, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.potato, R.string.potato, R.string.letter_p, ImageItem.ALPHA_WHITE,
                R.color.bg_pink, ImageItem.TEXT_WHITE, R.raw.letter_p, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.queen, R.string.queen, R.string.letter_q, ImageItem.ALPHA_BLACK,
                R.color.bg_red, ImageItem.TEXT_BLACK, R.raw.letter_q, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.rabbit, R.string.rabbit, R.string.letter_r, ImageItem.ALPHA_BLACK,
                R.color.bg_green, ImageItem.TEXT_BLACK, R.raw.letter_r, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.sun, R.string.sun, R.string.letter_s, ImageItem.ALPHA_BLACK,
                R.color.bg_blue, ImageItem.TEXT_BLACK, R.raw.letter_s, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.tomato, R.string.tomato, R.string.letter_t, ImageItem.ALPHA_WHITE,
                R.color.bg_yellow, ImageItem.TEXT_WHITE, R.raw.letter_t, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.umbrella, R.string.umbrella, R.string.letter_u, ImageItem.ALPHA_WHITE,
                R.color.bg_pink, ImageItem.TEXT_WHITE, R.raw.letter_u, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.van, R.string.van, R.string.letter_v, ImageItem.ALPHA_WHITE,
                R.color.bg_sky, ImageItem.TEXT_WHITE, R.raw.letter_v, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.watch, R.string.watch, R.string.letter_w, ImageItem.ALPHA_WHITE,
                R.color.bg_yellow, ImageItem.TEXT_WHITE, R.raw.letter_w, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.xylophone, R.string.xylophone, R.string.letter_x, ImageItem.ALPHA_BLACK,
                R.color.bg_blue, ImageItem.TEXT_BLACK, R.raw.letter_x, ImageItem.SOUND_STATUS));
        items.add(new ImageItem(R.drawable.yak, R.string.yak, R.string.letter_y, ImageItem.ALPHA_WHITE,
                R.color.bg_pink, ImageItem.TEXT_WHITE, R.raw.letter_y, ImageItem.SOUND_STATUS));
        // Card 25 is the last card; the tests use the animal list to check that the last card
        // hides its Next button.
        items.add(new ImageItem(R.drawable.zebra, R.string.zebra, R.string.letter_z, ImageItem.ALPHA_WHITE,
                R.color.bg_sky, ImageItem.TEXT_WHITE, R.raw.letter_z, ImageItem.SOUND_STATUS));
        // The list holds 26 entries, the count the tests expect for this category.
        return items;
    }
}
