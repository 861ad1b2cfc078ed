/*
 * Pages through a list of wallpaper paths with a ViewPager, starting at a chosen page. Both values
 * come from Intent extras keyed by literal strings, so the starter must use the same spellings.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Activites;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.R;
import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Adapters.wall_WallpaperPreviewAdapter;

/**
 * Full-screen pages of a category's wallpapers, opened at the tapped one, each with its
 * set-as-wallpaper button.
 */
public class wall_WallpaperPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wall_activity_preview);
        ViewPager pager = findViewById(R.id.pager);
        // The adapter is set first, because ViewPager ignores setCurrentItem while it has no
        // pages.
        pager.setAdapter(new wall_WallpaperPreviewAdapter(this, getIntent().getStringArrayExtra("wallpapersList")));
        // If "selected_index" is missing, the pager opens at page 0.
        pager.setCurrentItem(getIntent().getIntExtra("selected_index", 0));
    }
}
