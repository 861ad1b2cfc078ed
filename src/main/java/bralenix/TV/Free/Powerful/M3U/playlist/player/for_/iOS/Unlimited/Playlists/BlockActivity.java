/*
 * Puts up the activity_block layout, whose first child shows the blocked string. It opens no other
 * screen, so it ends the app's normal route.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown by the splash when the remote config's "block" is "active": it says that the app is blocked
 * and leads nowhere.
 */
public class BlockActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block);
    }
}
