/*
 * Shows one swipeable card per ImageItem in a ViewPager, with its picture, name or letter, colours
 * and background, and plays its sound. Each card's buttons carry their position as a tag, and the
 * shared onClick sends them either to sound playback or to the ItemClickListener for next and
 * previous. All cards share one MediaPlayer, which is released before a new sound starts, on
 * navigation, when scrolling starts and in cleanUp. The pages array holds only the cards that are
 * currently built: destroyItem removes them, and pointAt reads from it.
 */
package veltator.com.swipenlearn.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import veltator.com.swipenlearn.R;
import veltator.com.swipenlearn.SwipeNLearnSharedPreference;
import veltator.com.swipenlearn.custom.CustomButton;
import veltator.com.swipenlearn.custom.CustomTextView;
import veltator.com.swipenlearn.listeners.ItemClickListener;
import veltator.com.swipenlearn.model.ImageItem;
import veltator.com.swipenlearn.util.Util;

public class ImageScrollAdapter extends PagerAdapter implements View.OnClickListener,MediaPlayer.OnCompletionListener{
	
	private static final String TAG = "ImageScrollAdapter";
	private List<ImageItem> imageItems;
	private final Context context;
	private boolean soundOff;
	private boolean itemName;
	/**
	 * Decides whether the animal sound button is shown and whether letter colours are applied.
	 */
	private int categoryId;
	private ImageListFragment imageListFragment;
	private boolean scrolling;
	private final ItemClickListener itemClickListener;
	/**
	 * These view fields are overwritten on each instantiateItem call. pointAt sets nextButton and
	 * previous to a given page's buttons.
	 */
	public CustomButton animalSoundPlayIcon;
	public View nextButton;
	public View previous;
	/**
	 * Holds at most one player for the whole adapter, so starting a sound on any card ends the one
	 * before it.
	 */
	private MediaPlayer mediaPlayer=null;
	private boolean mediaPlaying=false;
	private final SwipeNLearnSharedPreference swipeNLearnSharedPreference;
	/**
	 * Gates both play methods. It is read from preferences when the adapter is built and can be
	 * changed later through setSoundOnValue.
	 */
	private boolean soundOnValue;
	/**
	 * Keyed by page position. It holds only cards between instantiateItem and destroyItem.
	 */
	private final SparseArray<View> pages = new SparseArray<View>();
	
	public ImageScrollAdapter(Context context, ItemClickListener itemClickListener, int categoryId, 
								List<ImageItem> imageItems,SwipeNLearnSharedPreference sharedPreference) {
		this.imageItems = imageItems;
		this.context = context;
		this.categoryId = categoryId;
		this.itemClickListener = itemClickListener;
		this.swipeNLearnSharedPreference = sharedPreference;
		// With no saved setting, sound defaults to on.
		this.soundOnValue = swipeNLearnSharedPreference.getBoolean(SwipeNLearnSharedPreference.SharePrefKey.SOUND_ON_OFF_SETTING, true);
	}

	@Override
	public Object instantiateItem(final ViewGroup viewGroup, final int position) {
		// The view is inflated without attaching it, so it can be sized below before it is added
		// to the pager.
		final View view = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.text_row_item, viewGroup, false);
		ImageView imageView = (ImageView) view.findViewById(R.id.text_row_item_image);
		CustomTextView itemName = (CustomTextView) view.findViewById(R.id.text_row_itemName);
		CustomTextView alphaName = (CustomTextView) view.findViewById(R.id.text_row_item_alphabet);
		itemName.setTypeface(Typeface.SERIF,Typeface.ITALIC);
		View soundPlayIcon =  view.findViewById(R.id.text_row_playSound);
		this.animalSoundPlayIcon = (CustomButton) view.findViewById(R.id.text_row_playAnimalSound);
		this.animalSoundPlayIcon.setVisibility(View.GONE);
		this.nextButton =  view.findViewById(R.id.text_row_next);
		this.previous =  view.findViewById(R.id.text_row_previous);
		// Every card starts with its previous button hidden, and nothing in this adapter shows it
		// again.
		this.previous.setVisibility(View.GONE);
		// Only the animal category shows the second (animal) sound button.
		if(this.categoryId == ImageListFragment.ImageCategoryIds.ANIMAL){
			this.animalSoundPlayIcon.setVisibility(View.VISIBLE);
		}
		
		this.previous.setOnClickListener(this);
		this.nextButton.setOnClickListener(this);
		soundPlayIcon.setOnClickListener(this);
		this.animalSoundPlayIcon.setOnClickListener(this);
		// Each page decodes its own bitmap, as destroyItem recycles it.
		imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), imageItems.get(position).getImage()));
		// A NotFoundException from the text resource is swallowed, so the card is still built
		// without that text.
		try{
			itemName.setText(imageItems.get(position).getDataText());
		}catch(Resources.NotFoundException nfe){
		}
		// A nonzero alpha value puts that letter in the letter view and replaces the name set
		// above with the sub text.
		if(imageItems.get(position).getAlpha() != 0){
			try{
				alphaName.setText(imageItems.get(position).getAlpha());
				itemName.setText(imageItems.get(position).getSubText());
			}catch(Resources.NotFoundException nfe){
			}
		}
		if(imageItems.get(position).getTextColor() == ImageItem.TEXT_BLACK){
			itemName.setTextColor(context.getResources().getColor(R.color.white));
			this.animalSoundPlayIcon.setTextColor(context.getResources().getColor(R.color.white));
		}else{
			itemName.setTextColor(context.getResources().getColor(R.color.black));
			this.animalSoundPlayIcon.setTextColor(context.getResources().getColor(R.color.black));
		}
		// Letter colour is only set for the alphabet category.
		if(this.categoryId == ImageListFragment.ImageCategoryIds.ALPHABET){
			if(imageItems.get(position).getAlphaColor() == ImageItem.ALPHA_BLACK){
				alphaName.setTextColor(context.getResources().getColor(R.color.white));
			}else{
				alphaName.setTextColor(context.getResources().getColor(R.color.black));
			}
		}
		// The inflated root's layout params come from the parent passed to inflate, so they are
		// not null here.
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// Card width is the screen width minus the card padding on both sides. For example, a 1080
		// px screen with a padding of 32 px gives 1080 - 64 = 1016.
		layoutParams.width = Util.getScreenWidth(context)- 2*context.getResources().getDimensionPixelSize(R.dimen.item_card_padding);
		view.setLayoutParams(layoutParams);
		try{
			// A background that can't be found leaves the layout's own background in place.
			view.setBackgroundResource(imageItems.get(position).getBgColor());
		}catch(Resources.NotFoundException nfe){
		}
		
		
		// onClick reads these tags back to tell which item a shared listener was tapped on.
		soundPlayIcon.setTag(new Integer(position));
		this.animalSoundPlayIcon.setTag(new Integer(position));
		this.nextButton.setTag(new Integer(position));
		this.previous.setTag(new Integer(position));
		viewGroup.addView(view);
		// Registering the card lets pointAt find its buttons later.
		pages.put(position, view);
		return view;
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key object, so matching is by
		// identity.
		return view==object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		ImageView imgView=(ImageView) view.findViewById(R.id.text_row_item_image);
		
		// Free the bitmap of the page being removed
		Drawable bmpDrawable = imgView.getDrawable();
        // instanceof is false for a null drawable, so a card without a bitmap is skipped.
        if (bmpDrawable instanceof BitmapDrawable) {
            BitmapDrawable bmpd = (BitmapDrawable) bmpDrawable;
            // Recycling is needed because each card decodes its own bitmap, and a destroyed card
            // is never shown again.
            if (bmpd != null && bmpd.getBitmap() != null) bmpd.getBitmap().recycle();
        }
		
		container.removeView(view);
		pages.remove(position);
	}

	/**
	 * Points nextButton and previous at the buttons of the page built for that position.
	 */
	public void pointAt(int position){
		View page = pages.get(position);
		this.nextButton = page.findViewById(R.id.text_row_next);
		this.previous = page.findViewById(R.id.text_row_previous);
	}

	@Override
	public int getCount() {
		return imageItems.size();
	}
	
	/**
	 * Plays the item's main sound only when sound is on and the item has SOUND_STATUS. Any earlier
	 * player is stopped and released first.
	 */
	public void playSound(int position){
		if(this.soundOnValue){
			if(mediaPlayer != null){
				if(mediaPlayer.isPlaying()){
					mediaPlayer.stop();
				}
				// The old player is released and cleared before a new one is created, so only one
				// native player is held at a time.
				mediaPlaying=false;
				mediaPlayer.release();
				mediaPlayer=null;
			}
			if(imageItems.get(position).getStatus() == ImageItem.SOUND_STATUS){
				mediaPlaying=true;
				mediaPlayer = MediaPlayer.create(context, imageItems.get(position).getSoundId());
				mediaPlayer.setOnCompletionListener(this);
				mediaPlayer.start();
			}
		}
	}
	
	/**
	 * Works the same way as playSound, but uses the item's animal sound resource.
	 */
	public void playAnimalSound(int position){
		if(this.soundOnValue){
			if(mediaPlayer != null){
				if(mediaPlayer.isPlaying()){
					mediaPlayer.stop();
				}
				mediaPlaying=false;
				mediaPlayer.release();
				mediaPlayer=null;
			}
			if(imageItems.get(position).getStatus() == ImageItem.SOUND_STATUS){
				mediaPlaying=true;
				mediaPlayer = MediaPlayer.create(context, imageItems.get(position).getAnimalSoundId());
				mediaPlayer.setOnCompletionListener(this);
				mediaPlayer.start();
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		int position = (Integer)v.getTag();
		switch (v.getId()) {
			case R.id.text_row_playAnimalSound: 
				playAnimalSound(position);
				break;
			case R.id.text_row_playSound: 
				playSound(position);
				break;
			case R.id.text_row_next:
				// Sound is stopped before moving to the next card, so it does not carry on over
				// the next item.
				stopAndReleaseMediaPlayer();
				itemClickListener.onItemClicked(true,position);
				break;
			case R.id.text_row_previous:
				stopAndReleaseMediaPlayer();
				itemClickListener.onItemClicked(false,position);
				break;
			default:
				break;
		}
	}

	/**
	 * Only the start of scrolling matters: true stops any sound, and false does nothing.
	 */
	public void setImageScrolling(boolean value){
		if(value == true){
			stopAndReleaseMediaPlayer();
		}
	}

	/**
	 * Safe to call repeatedly, because the player is nulled after release and a second call finds
	 * nothing to stop.
	 */
	public void stopAndReleaseMediaPlayer(){
		if(mediaPlayer != null){
			mediaPlayer.stop();
			mediaPlaying=false;
			mediaPlayer.release();
			mediaPlayer=null;
		}
	}
	
	@Override
	public void onCompletion(MediaPlayer mp) {
		mediaPlaying=false;
	}
	
	public void cleanUp(){
		stopAndReleaseMediaPlayer();
	}
	
	/**
	 * PagerAdapter's default getItemPosition keeps existing pages, so the new value takes effect
	 * on the next play call and the built cards are not rebuilt.
	 */
	public void setSoundOnValue(boolean soundOnValue){
		this.soundOnValue = soundOnValue;
		this.notifyDataSetChanged();
	}
	
	/**
	 * Walks the view tree depth first. It detaches each background drawable's callback and then
	 * empties every ViewGroup after its children have been handled.
	 */
	protected void unbindDrawables(View view)
    {
        if (view.getBackground() != null)
        {
          view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup)
        {
           for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
           {
              unbindDrawables(((ViewGroup) view).getChildAt(i));
           }
           ((ViewGroup) view).removeAllViews();
        }
     }
}
