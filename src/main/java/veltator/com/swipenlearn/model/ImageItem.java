/*
 * Holds the resource ids and display flags for one swipeable card: image, main and hint text,
 * colours, sounds and alpha. Several constructors fill different subsets of fields. Every field a
 * constructor leaves out keeps the default from its declaration, so the constructor chosen decides
 * which values stay at their defaults. Getters and setters expose every field except the String
 * one, which only the last constructor sets.
 */
package veltator.com.swipenlearn.model;

public class ImageItem {

    /**
     * These public static ints are the defaults read by the field initialisers. They are not
     * final, so a reassignment changes the defaults only for items built afterwards.
     */
    public static int SOUND_STATUS = 1;
    public static int TEXT_WHITE = 1;
    public static int TEXT_BLACK = 0;
    public static int SUBTEXT_BLACK = 0;
    public static int SUBTEXT_WHITE = 1;

    public static int ALPHA_WHITE = 1;
    public static int ALPHA_BLACK = 0;

    /* hint text color */
    private int subTextColor = SUBTEXT_WHITE;
    /**
     * Stays ALPHA_WHITE (1) unless the eight-argument constructor or setAlphaColor changes it.
     */
    private int alphaColor = ALPHA_WHITE;
  
    /* Sound - On/Off specifier to show sound icon*/
    private int status = SOUND_STATUS;
    private String dummyVariable = "DUMMY_VAR";

    /* color of the text */
    private int textColor = TEXT_WHITE;

    /* String resource(data) to be shown on the top area of the screen*/
    private int dataText;

    /*hint text that need to be shown on the right end of the screen */
    private int subText = 0;

    /* image resource */
    private int dataImage;

    /* sound resource of the text */
    private int soundId;

    /* background color of main image area */
    private int bgColor;

    /* sound resource of the animal */
    private int animalSoundId;


    /**
     * Only the six- and eight-argument constructors set alpha; all others leave it 0.
     */
    private int alpha = 0;

    /**
     * Leaves alpha, animalSoundId and the colour flags at their defaults, so text and hint colours
     * are white (1) and the sound status is 1.
     */
    public ImageItem(int dataImage, int dataText, int subText, int bgColor, int soundId) {

        this.dataImage = dataImage;
        this.dataText = dataText;
        this.subText = subText;
        this.bgColor = bgColor;
        this.soundId = soundId;

    }

    /**
     * Sets alpha instead of dataText, which stays 0. soundId comes before status in the argument
     * list, and because every argument is an int, swapped arguments compile without error.
     */
    public ImageItem(int dataImage, int subText, int alpha, int bgColor, int soundId, int status) {

        this.dataImage = dataImage;
        this.subText = subText;
        this.alpha = alpha;
        this.bgColor = bgColor;
        this.status = status;
        this.soundId = soundId;
    }

    /**
     * Works like the five-argument constructor but with explicit hint and text colours; alpha and
     * status keep their defaults.
     */
    public ImageItem(int dataImage, int dataText, int subText, int subTextColor, int bgColor,
                     int textColor, int soundId) {
        this.dataImage = dataImage;
        this.dataText = dataText;
        this.subText = subText;
        this.subTextColor = subTextColor;
        this.bgColor = bgColor;
        this.soundId = soundId;
        this.textColor = textColor;
    }

    /**
     * Takes alpha and its colour instead of dataText, and the sound id before the status flag;
     * dataText stays 0.
     */
    public ImageItem(int dataImage, int subText, int alpha, int alphaColor, int bgColor,
                     int textColor, int soundId, int soundStatus) {
        this.dataImage = dataImage;
        this.subText = subText;
        this.alpha = alpha;
        this.alphaColor = alphaColor;
        this.bgColor = bgColor;
        this.status = soundStatus;
        this.soundId = soundId;
        this.textColor = textColor;
    }


    /**
     * The only all-int constructor that sets animalSoundId, and that id comes before soundId in
     * the arguments.
     */
    public ImageItem(int dataImage, int dataText, int subText, int subTextColor, int bgColor,
                     int textColor, int animalSoundId, int soundId, int status) {
        this.dataImage = dataImage;
        this.dataText = dataText;
        this.subText = subText;
        this.subTextColor = subTextColor;
        this.bgColor = bgColor;
        this.status = status;
        this.soundId = soundId;
        this.animalSoundId = animalSoundId;
        this.textColor = textColor;
    }

    /**
     * The trailing String separates this signature from the seven-int constructor above; textColor
     * and subTextColor keep their white defaults.
     */
    public ImageItem(int dataImage, int dataText, int subText, int bgColor,
                     int animalSoundId, int soundId, int status, String testRun) {
        this.dataImage = dataImage;
        this.dataText = dataText;
        this.subText = subText;
        this.bgColor = bgColor;
        this.status = status;
        this.soundId = soundId;
        this.animalSoundId = animalSoundId;
        this.dummyVariable = testRun;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getSubText() {
        return subText;
    }

    public void setSubText(int subText) {
        this.subText = subText;
    }

    public int getSubTextColor() {
        return subTextColor;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSoundId() {
        return soundId;
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    public int getDataText() {
        return this.dataText;
    }

    public void setDataText(int text) {
        this.dataText = text;
    }

    public int getImage() {

        return this.dataImage;
    }

    public void setImage(int img) {

        this.dataImage = img;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getAlphaColor() {
        return alphaColor;
    }

    public void setAlphaColor(int alphaColor) {
        this.alphaColor = alphaColor;
    }

    public void setSubTextColor(int subTextColor) {
        this.subTextColor = subTextColor;
    }

    public int getAnimalSoundId() {
        return animalSoundId;
    }

    public void setAnimalSoundId(int animalSoundId) {
        this.animalSoundId = animalSoundId;
    }
}
