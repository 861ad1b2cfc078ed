/*
 * Shows activity_connection and waits for its continue button. On each tap it reads Config.Landing
 * at that moment and starts the next screen without finishing itself, so the back button returns
 * here.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the splash when the app is not blocked. Its button continues to MainActivity, or to the
 * web landing page when the config's "landing" is "active".
 */
public class ConnectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection);
        findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact, case-sensitive match: the default "" or any other value, such as
                // "Active", goes to MainActivity.
                Class<?> next = Config.Landing.equals("active") ? WebViewActivity.class : MainActivity.class;
                startActivity(new Intent(ConnectionActivity.this, next));
            }
        });
    }
}
