/*
 * Loads Config.LandLink in a JavaScript-enabled WebView and shows a Lottie animation over a
 * background layer while each page loads, hiding both when the page finishes. Back presses walk
 * the WebView's history before leaving the activity.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

public class WebViewActivity extends AppCompatActivity {

    private RelativeLayout relativeLayout;
    private LottieAnimationView lottie;
    private WebView webView;
@Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.web_view);

    relativeLayout = findViewById(R.id.bg);
    lottie = findViewById(R.id.lottie);
    webView = findViewById(R.id.webView);
    webView.loadUrl(Config.LandLink);

    webView.getSettings().setJavaScriptEnabled(true);
    // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it to
    // an external browser.
    webView.setWebViewClient(new WebViewClient() {
        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Fires for every new navigation, so the overlay covers each page load, not just the
            // first one.
            lottie.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
        }
        @Override public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            lottie.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);

        }
    });

}
@Override public void onBackPressed() {
    // canGoBack is true only while earlier history exists; after that, the default back behaviour
    // finishes the activity.
    if (webView.canGoBack()) {
        webView.goBack();
    }
    else {
        super.onBackPressed();
    }
}
}
