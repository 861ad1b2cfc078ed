/*
 * Walks the wallpaper path from the main screen's category grid to a category's image list, the
 * preview pager and its set-wallpaper button. Images load off the main thread, so the test waits
 * for drawables before clicking. It checks the category array passed along, the bitmap given to
 * WallpaperManager and both toasts.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Activites.wall_ImagesListActivity;
import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Activites.wall_WallpaperPreviewActivity;
import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Entities.wall_Images;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WallpapersTest {

    @Test
    public void categoryImagesPreviewAndSetAsWallpaper() throws Exception {
        TestApp.start(200, TestApp.config(TestApp.entry()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView categories = main.findViewById(R.id.grid_categories);
        assertEquals(4, categories.getCount());
        // Passes only once all four grid cells are laid out with an image; the final count check
        // is needed because zero children would pass the loop.
        TestApp.waitFor(() -> {
            for (int i = 0; i < categories.getChildCount(); i++) {
                if (((ImageView) categories.getChildAt(i).findViewById(R.id.category_img)).getDrawable() == null) {
                    return false;
                }
            }
            return categories.getChildCount() == 4;
        });

        // Position 1 opens the category whose images are wall_Images.cat_2, as the assert below
        // checks.
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        wall_ImagesListActivity images = TestApp.follow(main, wall_ImagesListActivity.class);
        RecyclerView list = images.findViewById(R.id.images_list);
        assertEquals(22, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Peek leaves the intent queued for TestApp.follow, which takes it off.
        Intent previewIntent = shadowOf(images).peekNextStartedActivity();
        // The whole category array travels in the intent, not only the tapped image.
        assertArrayEquals(wall_Images.cat_2, previewIntent.getStringArrayExtra("wallpapersList"));

        wall_WallpaperPreviewActivity preview = TestApp.follow(images, wall_WallpaperPreviewActivity.class);
        ViewPager pager = preview.findViewById(R.id.pager);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(22, pager.getAdapter().getCount());
        // The pager keeps neighbour pages as children too; the shown one is the child whose left
        // edge equals the scroll offset, else page stays null.
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        ImageView shown = page.findViewById(R.id.imgDisplay);
        TestApp.waitFor(() -> shown.getDrawable() != null);

        page.findViewById(R.id.set_wallpaper_btn).performClick();
        assertEquals("Wallpaper Changed", ShadowToast.getTextOfLatestToast());
        // assertSame needs the very Bitmap of the shown drawable as the system wallpaper, so a
        // copy would fail.
        assertSame(((BitmapDrawable) shown.getDrawable()).getBitmap(),
                shadowOf(WallpaperManager.getInstance(preview)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // With no drawable the button must toast a failure instead of throwing.
        shown.setImageDrawable(null);
        page.findViewById(R.id.set_wallpaper_btn).performClick();
        assertEquals("Unable to set wallpaper", ShadowToast.getTextOfLatestToast());
    }
}
