/*
 * Main screen. One button opens StepListActivity. A grid of wallpaper categories, filled by
 * wall_CategoriesAdapter, opens wall_ImagesListActivity for the tapped category. That activity
 * gets the category's image paths as a String array extra, so it never has to look the category up
 * itself.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Activites.wall_ImagesListActivity;
import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Adapters.wall_CategoriesAdapter;
import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Entities.wall_Images;

/**
 * The main screen: a button to the step list and the wallpaper categories.
 */
public class MainActivity extends AppCompatActivity {

    /** Category i of wall_CategoriesAdapter shows these images. */
    private static final String[][] CATEGORY_IMAGES = {
            wall_Images.cat_1, wall_Images.cat_2, wall_Images.cat_3, wall_Images.cat_4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_steps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, StepListActivity.class));
            }
        });
        GridView categories = findViewById(R.id.grid_categories);
        // The adapter's item order must match CATEGORY_IMAGES, because a tap is mapped to images
        // by position alone.
        categories.setAdapter(new wall_CategoriesAdapter(this));
        categories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, wall_ImagesListActivity.class);
                // Position indexes the four-row array directly: tapping the third category
                // (position 2) sends wall_Images.cat_3. A fifth grid item would throw
                // ArrayIndexOutOfBoundsException when tapped.
                intent.putExtra(wall_ImagesListActivity.EXTRA_IMAGES, CATEGORY_IMAGES[position]);
                startActivity(intent);
            }
        });
    }
}
