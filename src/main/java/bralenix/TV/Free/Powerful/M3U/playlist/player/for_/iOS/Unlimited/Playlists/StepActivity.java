/*
 * Base activity for one guide step. It shows entry index of text_previews as the title and of
 * step_texts as the body. Each subclass fixes index in its no-argument constructor, which Android
 * needs in order to create the activity.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One step of the guide: its title from text_previews and its text from step_texts, at the step's
 * index. step1 to step5 each give their own index.
 */
public class StepActivity extends AppCompatActivity {

    private final int index;

    /**
     * Protected and taking an argument, so Android can create only the subclasses, never this
     * class itself.
     */
    protected StepActivity(int index) {
        this.index = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // index must be below the length of both arrays, or the lookups below throw
        // ArrayIndexOutOfBoundsException.
        setContentView(R.layout.step);
        ((TextView) findViewById(R.id.step_title)).setText(getResources().getStringArray(R.array.text_previews)[index]);
        ((TextView) findViewById(R.id.step_text)).setText(getResources().getStringArray(R.array.step_texts)[index]);
    }
}
