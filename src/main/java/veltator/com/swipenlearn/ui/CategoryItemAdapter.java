/*
 * Backs the category grid, where each of the four cells shows an icon from a fixed drawable array
 * and a title read from string resources. The count comes from the icon array, so the title array
 * must have the same length. refreshStringResources rereads the titles from the current resources
 * and redraws the grid.
 */
package veltator.com.swipenlearn.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import veltator.com.swipenlearn.R;
import veltator.com.swipenlearn.custom.CustomCategoryTextView;

public class CategoryItemAdapter extends BaseAdapter {

    private Context mContext;
    private String[] gridText;

    private String[] subtitleText = {"Animals", "Vegetables", "Fruits", "Alphabets"};

    //Integer Array with drawable ids of the category icons
    private int[] thumbIds;


    //Constructor fills the attributes
    public CategoryItemAdapter(Context c) {
        // mContext must be set before getTitleArray runs, because that method reads the strings
        // through it.
        mContext = c;
        thumbIds = getIconIDs();
        gridText = getTitleArray();
    }

    @Override
    public int getCount() {
        return thumbIds.length;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // New rows get a fresh holder; the tag is set below for both new and reused rows.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.title = (CustomCategoryTextView) convertView.findViewById(R.id.grid_item_title);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.grid_item_icon);
        } else {
            // Recycled rows carry the holder tagged on an earlier call, so findViewById runs only
            // once per row view.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.title.setText(gridText[position]);
        viewHolder.icon.setImageResource(thumbIds[position]);
        convertView.setTag(viewHolder);
        return convertView;
    }

    /**
     * The order here and in getTitleArray matches the category ids 0 to 3 used by
     * ImageListFragment.
     */
    private int[] getIconIDs() {
        return new int[]{
                R.drawable.animals, R.drawable.vegetables, R.drawable.fruits, R.drawable.alphabets
        };
    }

    private String[] getTitleArray() {
        return new String[]{mContext.getString(R.string.title_section1),
                mContext.getString(R.string.title_section2), mContext.getString(R.string.title_section3),
                mContext.getString(R.string.title_section4)};
    }

    static class ViewHolder {
        CustomCategoryTextView title;
        public CustomCategoryTextView subtitle;
        ImageView icon;
    }

    public void refreshStringResources() {
        gridText = getTitleArray();
        notifyDataSetChanged();
    }
}
