package veltator.com.swipenlearn.listeners;

public interface ItemClickListener {

    /**
     * isDirectionNext is true for next and false for previous. currentPosition is the page being
     * shown.
     */
    public void onItemClicked(boolean isDirectionNext,  int currentPosition);
}
