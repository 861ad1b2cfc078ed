/*
 * Shows a scrolling list of wallpaper thumbnails from the app's assets and opens a full-screen
 * preview when one is tapped. The constructor builds a single Intent for
 * wall_WallpaperPreviewActivity that already carries the whole path array. Each bound row's click
 * listener writes its own index into that shared Intent and starts the activity, so the preview
 * receives both the list and the starting position.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.R;
import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Activites.wall_WallpaperPreviewActivity;

public class wall_ImagesListAdapter extends RecyclerView.Adapter<wall_ImagesListAdapter.View_Holder> {

    private String[] wallpaperImgs;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * One Intent is reused by every row, and each click overwrites its "selected_index" extra
     * before launching.
     */
    private Intent previewIntent;

    public wall_ImagesListAdapter(String[] wallpaperImgs , Context context){
        this.wallpaperImgs = wallpaperImgs;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        previewIntent = new Intent(context , wall_WallpaperPreviewActivity.class);
        // The full array is sent along so the preview can page through all the images, not just
        // the one that was tapped.
        previewIntent.putExtra("wallpapersList", this.wallpaperImgs);
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.wall_image_list_item , parent , false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(View_Holder holder, final int position) {
        Glide.with(context)
                .load(Uri.parse("file:///android_asset/wallpapers/" + wallpaperImgs[position]))
                .into(holder.wallpaperImgView);

        holder.wallpaperImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the third thumbnail stores 2 here, the same index used above to pick
                // that row's image.
                previewIntent.putExtra("selected_index", position);
                context.startActivity(previewIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallpaperImgs.length;
    }

    class  View_Holder extends RecyclerView.ViewHolder{
        ImageView wallpaperImgView;
        View_Holder(View view){
            super(view);
            wallpaperImgView = view.findViewById(R.id.list_img);
        }
    }
}
