/*
 * Supplies a list or grid with one row per wallpaper category. Each row pairs the name at an index
 * with the cover image path at the same index. getView inflates a row only when no recycled view
 * is passed in, applies the font loaded once in the constructor, and has Glide load the cover from
 * the app's bundled assets.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.R;

public class wall_CategoriesAdapter extends BaseAdapter{

    private Context context;
    private Typeface categoryFont;

    /**
     * Its length sets getCount, so it must stay exactly as long as categorieCoverImgs, or getView
     * will index past the end of the cover array.
     */
    private final String[] categorieNames = {"" ,"" , "" , ""};

    /**
     * Paths are relative to the assets wallpapers folder, and the entry at index i becomes the
     * cover for row i.
     */
    private final String[] categorieCoverImgs = {
            "cate_1/wall_one.jpg",
            "cate_1/wall_two.jpg",
            "cate_1/wall_three.jpg",
            "cate_1/wall_four.jpg",
   };

    public wall_CategoriesAdapter(Context context){
        this.context = context;
        // The font is loaded once here so every row reuses the same Typeface instead of reading
        // the asset on each bind.
        categoryFont = Typeface.createFromAsset(context.getAssets(), "Fonts/GE_SS_Two_Bold.otf");
    }

    @Override
    public int getCount() {
        return categorieNames.length;
    }

    @Override
    public Object getItem(int i) {
        return categorieNames[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.wall_category_list_item, viewGroup, false);
        }

        TextView categoryName = convertView.findViewById(R.id.category_name);
        ImageView categoryImg = convertView.findViewById(R.id.category_img);

        categoryName.setTypeface(categoryFont);

        categoryName.setText(categorieNames[i]);
        categoryName.setVisibility(View.VISIBLE);

        Glide.with(context)
                .load( Uri.parse("file:///android_asset/wallpapers/" + categorieCoverImgs[i]))
                .into(categoryImg);
        return convertView;
    }
}
