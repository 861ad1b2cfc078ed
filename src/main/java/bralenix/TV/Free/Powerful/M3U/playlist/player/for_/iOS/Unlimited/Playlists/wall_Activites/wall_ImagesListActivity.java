/*
 * Lays one category's image paths, read from the starting Intent, into a three-column RecyclerView
 * grid through wall_ImagesListAdapter.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Activites;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.R;
import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Adapters.wall_ImagesListAdapter;

/**
 * The images of one wallpaper category in a grid; the category's image paths come in the starting
 * Intent.
 */
public class wall_ImagesListActivity extends AppCompatActivity {

    /**
     * MainActivity puts the array under this same key. An Intent without it gives
     * getStringArrayExtra null.
     */
    public static final String EXTRA_IMAGES = "categoryImages";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wall_activity_images_list);
        RecyclerView imagesList = findViewById(R.id.images_list);
        // Three cells per row: for example, 10 images fill four rows, and the last row holds one
        // image.
        imagesList.setLayoutManager(new GridLayoutManager(this, 3));
        imagesList.setAdapter(new wall_ImagesListAdapter(getIntent().getStringArrayExtra(EXTRA_IMAGES), this));
    }
}
