/*
 * Backs a swipeable pager of full-screen wallpapers, with one page per path in the array given to
 * the constructor. Each page is inflated, filled by Glide from the app's assets, and added to the
 * pager container. The page view itself is returned as the key that isViewFromObject compares and
 * destroyItem removes. A button on each page passes the bitmap currently shown in that page's
 * image view to the system WallpaperManager and reports the outcome in a short toast.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Adapters;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;

import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.R;

public class wall_WallpaperPreviewAdapter extends PagerAdapter {

    private AppCompatActivity _activity;
    private WallpaperManager wallpaperManager;
    private String[] wallpaperImg;
    private LayoutInflater inflater;

    public wall_WallpaperPreviewAdapter(AppCompatActivity activity,
                                        String[] wallpaperImg) {
        this._activity = activity;
        this.wallpaperImg = wallpaperImg;
        this.inflater = (LayoutInflater) _activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Setting Wall paper manager here
        wallpaperManager =    WallpaperManager.getInstance(activity);

        //Loading font
        Typeface.createFromAsset(activity.getAssets(),
                "Fonts/GE_SS_Two_Bold.otf");

        //Creating app folder in external storage
        File folder = new File(Environment
                .getExternalStorageDirectory(), activity.getString(R.string.app_name));

        // A directory named after the app is created under external storage only when it does not
        // already exist.
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }


    @Override
    public int getCount() {
        return this.wallpaperImg.length;
    }



    @Override
    public Object instantiateItem(ViewGroup container, final int position) {


       // The page is inflated without attaching it, because addView below attaches it once the
       // page is filled.
       final View viewLayout = inflater.inflate(R.layout.wall_layout_full_screen_img,
                container, false);

        final ImageView imgDisplay = viewLayout.findViewById(R.id.imgDisplay);
        ImageButton btnSetWallpaper =  viewLayout.findViewById(R.id.set_wallpaper_btn);


        // Errors raised while starting the load are only logged, which leaves the page without an
        // image.
        try {
            Glide.with(_activity)
                    .load( Uri.parse("file:///android_asset/wallpapers/"+ wallpaperImg[position]))
                    .into(imgDisplay);
        }catch (Exception e){
            Log.d("Response" , "Err: " + e.toString());
            e.printStackTrace();
        }


        btnSetWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // This uses whatever drawable the view holds at tap time. If Glide has not
                    // loaded one yet, or it is not a BitmapDrawable, the cast or call throws and
                    // the catch shows the failure toast instead.
                    wallpaperManager.setBitmap(((BitmapDrawable)imgDisplay.getDrawable()).getBitmap());
                    print("Wallpaper Changed");
                } catch (Exception e) {
                    e.printStackTrace();
                    print("Unable to set wallpaper");
                }
            }
        });
        container.addView(viewLayout);

        return viewLayout;
    }






    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes the layout's root is a RelativeLayout, so a different root type would
        // throw here.
        container.removeView((RelativeLayout) object);

    }

    private void print(String str){
        Toast.makeText(_activity , str , Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Comparing by identity works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
