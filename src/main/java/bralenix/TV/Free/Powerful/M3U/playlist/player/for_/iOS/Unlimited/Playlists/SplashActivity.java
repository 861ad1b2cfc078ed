/*
 * Shows the animated splash screen, starts the Audience Network ads SDK and then decides where the
 * app goes next. After the package-name comparison and the EncM check both pass, it either shows
 * an exit-only no-connection dialog or polls the shared MyApplication.JsonDone flag. When the flag
 * reads 1 it opens BlockActivity or ConnectionActivity, and when it reads 2 it finishes with a
 * toast. The handler field is shared between onCreate and onDestroy, so onDestroy can cancel polls
 * that are still pending.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;

import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.Sdk.EncM;

public class SplashActivity extends AppCompatActivity {
    ImageView logo;
    /**
     * Static, so other classes can read it without a SplashActivity instance; it holds null until
     * onCreate reaches the assignment below.
     */
    public static String P;
    /**
     * N1 to N5 are joined in this order and compared with the package name the app is running
     * under.
     */
    String N1 = "bralenix.T";
    String N2 = "V.Free.Powerful.M3U.playlist.pl";
    String N3 = "ayer.for.iOS.Unlimi";
    String N4 = "ted.Playlis";
    String N5 = "ts";
    Dialog pop_up;
    Button btn_yes;
    TextView titleTv;
    TextView messageTv;
    android.os.Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudienceNetworkInitializeHelper.initialize(this);
        AdSettings.setTestMode(Config.TESTMODE_FAN);
        // This mode makes the Audience Network SDK crash the app on integration errors in debug
        // builds, so ad setup mistakes show up early.
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        setContentView(R.layout.activity_splash);

        // Deliberately crashes when the package name does not match the expected one
        String Json1 = null;
        if (getPackageName().compareTo(N1 + N2 + N3 + N4 + N5) != 0) {
            Json1.getBytes();
        }
        pop_up = new Dialog(this);
        // Assigned only after the package comparison, so it is set only when the process got past
        // that check.
        P = getApplication().getPackageName();

        EncM eM = new EncM();
        // cT is given the package name before iMPN is read in the log line and the branch below.
        eM.cT(getPackageName());
        Log.d("eM.iMPN() True Or False", "eM.iMPN() = " + eM.iMPN() + "  --//-- " + getPackageName());
        // When iMPN is false, neither the polling nor the dialog starts, so the splash stays on
        // screen with only the animated logo.
        if (eM.iMPN()) {
            if (checkConnectivity()) {
                // The no-argument Handler binds to the main thread's looper, so the runnable can
                // start activities directly; it is kept in a field so onDestroy can cancel it.
                handler = new android.os.Handler();
                // Polls until the remote config has loaded, then routes to the next screen
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A value of 0 reposts this runnable every 500 ms. For example, if the
                        // config finishes at 4.2 s, the checks at 3.0, 3.5 and 4.0 s miss it and
                        // the one at 4.5 s routes. Any value other than 0, 1 or 2 stops the
                        // polling without navigating.
                        if (MyApplication.JsonDone == 0) {
                            handler.postDelayed(this, 500);
                            Log.d("devlog", "splash json not yet");
                        } else if (MyApplication.JsonDone == 1) {

                            // equals is called on Config.Block, so it must be non-null by the time
                            // JsonDone becomes 1.
                            if (Config.Block.equals("active")) {
                                SplashActivity.this.startActivity(new Intent(getApplicationContext(), BlockActivity.class));
                                // finish removes the splash from the back stack, so pressing back
                                // on the next screen does not return here.
                                finish();
                            } else {
                                SplashActivity.this.startActivity(new Intent(getApplicationContext(), ConnectionActivity.class));
                                finish();
                            }
                            Log.d("devlog", "splash json completed");
                        } else if (MyApplication.JsonDone == 2) {
                            // An error does not retry; the activity just closes.
                            Toast.makeText(SplashActivity.this, "Error Please try again", Toast.LENGTH_SHORT).show();
                            finish();
                            Log.d("devlog", "splash json error");
                        }
                    }
                }, 3000);
            } else {
                // On this path the handler stays null, so onDestroy has nothing to remove.
                dioalogMSG();
            }
        }

        logo = findViewById(R.id.logo);
        Animation myAnimation1 = AnimationUtils.loadAnimation(this, R.anim.a_log);
        logo.startAnimation(myAnimation1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash early stops the polling, so no next screen is launched afterwards.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, and the null test guards
     * that case; the result is true only when the network is both connected and available.
     */
    private boolean checkConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInf = connectivityManager.getActiveNetworkInfo();
        return networkInf != null && networkInf.isConnected() && networkInf.isAvailable();

    }

    /**
     * Reuses the pop_up Dialog created in onCreate, so it must not run before that assignment. The
     * button finishes the activity and then ends the whole process with System.exit(0).
     */
    public void dioalogMSG() {
        pop_up.setContentView(R.layout.wifi_pop_up);
        btn_yes = pop_up.findViewById(R.id.btn_yes);
        titleTv = pop_up.findViewById(R.id.titleTv);
        messageTv = pop_up.findViewById(R.id.messageTV);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                System.exit(0);
            }
        });
        // The transparent window background means only the inflated layout's own drawing is
        // visible, not the default dialog frame.
        pop_up.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop_up.show();


    }


}
