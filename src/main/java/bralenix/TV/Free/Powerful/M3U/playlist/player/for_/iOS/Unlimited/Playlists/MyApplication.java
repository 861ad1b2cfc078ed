/*
 * Runs once at process start: it fetches a remote JSON ad configuration, copies its fields into
 * static Config values, and then preloads AdMob and/or Audience Network banner and interstitial
 * ads for the network the config names. Volley performs the fetch asynchronously, and its
 * listeners set JsonDone to 1 on success or to 2 on a parse or server error, so other code can
 * poll whether the config has arrived. Activities later call setBannerAd and showInterstitial,
 * which route to the preloaded ads according to Config.NetworkDefault. The container passed to
 * setBannerAd is remembered, so a banner that finishes loading afterwards is still placed into it.
 * The Mobile Ads SDK, an AppOpenManager and OneSignal push are also started here.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.Sdk.EncH;

public class MyApplication extends Application {

    /**
     * Preloaded AdMob banner created in RequestAdMobAd; it stays null unless that method ran, and
     * is moved into whatever container setBannerAdMob receives.
     */
    private AdView mAdViewAdMob;
    private com.facebook.ads.AdView mAdViewFacebook;
    /**
     * Preloaded AdMob interstitial, reloaded with the same request after every close so that one
     * can be ready for the next showInterstitial call.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    /**
     * Audience Network interstitial, reloaded after every dismissal in the same way as the AdMob
     * one.
     */
    private com.facebook.ads.InterstitialAd mInterstitialFacebook;

    /**
     * Last container handed to setBannerAd, or null until an activity supplies one; both banner
     * load listeners read it to attach a banner that finishes loading after the container was
     * registered.
     */
    private RelativeLayout relativeLayout;
    /**
     * Fetch state read from outside this class: 0 before any response arrives and also when the
     * fetch is skipped, 1 after a response parsed without JSONException, and 2 after a
     * JSONException or a Volley error.
     */
    public static int JsonDone = 0;

    private String tag = "virus";

    /**
     * Held in a static field so the manager instance lives as long as the process.
     */
    private static AppOpenManager appOpenManager;


    public void onCreate() {
        super.onCreate();

        // Volley delivers responses on the main thread, and onCreate runs there too, so the ad
        // requests triggered by the config response run only after onCreate has returned and after
        // MobileAds.initialize below has been called.
        getLinkData();
        buildRequestAd();
        // The initialization status is ignored, and ad requests do not wait for this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        appOpenManager = new AppOpenManager(MyApplication.this);
        // The first argument sets the logcat level and the second the on-screen alert level, so
        // logs are verbose and no dialogs are shown.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }

    /**
     * The string EncH.setStrings returns for the configured link is only written to the debug log
     * and never feeds the request; any exception is printed and swallowed.
     */
    private void getLinkData() {
        try {
            // Calling EncH
            String strings = EncH.setStrings(Config.LINK_Json);
            Log.d(tag, "new Link crypt is : " + strings);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildRequestAd() {
        // Skips the fetch entirely when the remote-config switch is not "1" or no network is
        // connected; JsonDone then stays 0 and Config keeps its built-in values.
        if (!Config.ON_OFF_JSON.equals("1") || !checkConnectivity()) {
            return;
        } else {

            // With useCRYPTDATA set, the stored link goes through EncH.getStrings and the returned
            // string is used as the URL; if that throws, no request is sent and JsonDone stays 0.
            if (Config.useCRYPTDATA) {
                try {
                    String dec_strings = EncH.getStrings(Config.LINK_Json);
                    loadUrlData(dec_strings);
                } catch (Exception e) {
                }

            } else {
                loadUrlData(Config.LINK_Json);
            }
        }
    }

    /**
     * Sends one GET for a document expected to be an object with an "Iklan" array of objects. Each
     * element overwrites the same Config fields, so with several elements the last one wins, and
     * ads are requested once per element. getString and getJSONArray throw JSONException on any
     * missing key, which ends the loop and sets JsonDone to 2; fields assigned before the throw
     * keep their new values.
     */
    private void loadUrlData(String urlData) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, urlData, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("Iklan");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                final JSONObject c = jsonArray.getJSONObject(i);
                                Config.REWARD_ADS = c.getString("rewardAds");
                                Config.NetworkDefault = c.getString("NetworkAds");
                                Config.RateDialog = c.getString("rateUS");
                                Config.Block = c.getString("block");
                                Config.Landing = c.getString("landing");
                                Config.LandLink = c.getString("LandLink");
                                Config.STATUS = c.getString("status");
                                Config.LINK = c.getString("link");
                                JSONArray arrayInterAdmob = c.getJSONArray("interid");
                                JSONArray arrayNativeAdmob = c.getJSONArray("nativeAdmobId");
                                JSONArray arrayBannerAdmob = c.getJSONArray("bannerid");
                                JSONArray arrayRewardAdmob = c.getJSONArray("RewardId");
                                JSONArray arrayOpenAdmob = c.getJSONArray("openid");
                                JSONArray arrayInterFacebook = c.getJSONArray("fan_inter");
                                JSONArray arrayBannerFacebook = c.getJSONArray("fan_banner");
                                JSONArray arrayRewardFacebook = c.getJSONArray("fan_reward");
                                JSONArray arrayNativeFacebook = c.getJSONArray("fan_native");
                                // Each id list may hold several units and one is picked uniformly
                                // at random, e.g. a three-entry interid array gives each id a
                                // one-in-three chance. An empty array leaves the previous Config
                                // value untouched.
                                if (arrayInterAdmob.length() > 0) {
                                    Config.ADMOB_INTER = arrayInterAdmob.getString(new Random().nextInt(arrayInterAdmob.length()));
                                }
                                if (arrayNativeAdmob.length() > 0) {
                                    Config.ADMOB_NATIVE = arrayNativeAdmob.getString(new Random().nextInt(arrayNativeAdmob.length()));
                                }
                                if (arrayBannerAdmob.length() > 0) {
                                    Config.ADMOB_BANNER = arrayBannerAdmob.getString(new Random().nextInt(arrayBannerAdmob.length()));
                                }
                                if (arrayRewardAdmob.length() > 0) {
                                    Config.ADMOB_REWARD = arrayRewardAdmob.getString(new Random().nextInt(arrayRewardAdmob.length()));
                                }
                                if (arrayOpenAdmob.length() > 0) {
                                    Config.ADMOB_OPEN = arrayOpenAdmob.getString(new Random().nextInt(arrayOpenAdmob.length()));
                                }
                                if (arrayInterFacebook.length() > 0) {
                                    Config.FAN_INTER = arrayInterFacebook.getString(new Random().nextInt(arrayInterFacebook.length()));
                                }
                                if (arrayBannerFacebook.length() > 0) {
                                    Config.FAN_BANNER = arrayBannerFacebook.getString(new Random().nextInt(arrayBannerFacebook.length()));
                                }
                                if (arrayRewardFacebook.length() > 0) {
                                    Config.FAN_REWARD = arrayRewardFacebook.getString(new Random().nextInt(arrayRewardFacebook.length()));
                                }
                                if (arrayNativeFacebook.length() > 0) {
                                    Config.FAN_NATIVE = arrayNativeFacebook.getString(new Random().nextInt(arrayNativeFacebook.length()));
                                }
                                Log.e("test_admob_inter", Config.ADMOB_INTER);
                                Log.e("test_admob_baneer", Config.ADMOB_BANNER);
                                Log.e("test_admob_native", Config.ADMOB_NATIVE);
                                Log.e("test_admob_reward", Config.ADMOB_REWARD);
                                Log.e("test_admob_open", Config.ADMOB_OPEN);
                                Log.e("test_fan_in", Config.FAN_INTER);
                                Log.e("test_fan_nati", Config.FAN_NATIVE);
                                Log.e("test_fan_bann", Config.FAN_BANNER);
                                Log.e("test_fan_rew", Config.FAN_REWARD);

                                // These keys are required as well, so a missing one aborts
                                // processing of the element before any ad request is made.
                                Config.STRATAPPID = c.getString("startappid");
                                Config.MoPUb_INTER = c.getString("moPub_inter");
                                Config.MoPUb_BANNER = c.getString("moPub_banner");

                                //For Our Admob Ads Request
                                Config.ADMOB_HPK1 = c.getString("hpk_admob1");
                                Config.ADMOB_HPK2 = c.getString("hpk_admob2");
                                Config.ADMOB_HPK3 = c.getString("hpk_admob3");
                                Config.ADMOB_HPK4 = c.getString("hpk_admob4");
                                Config.ADMOB_HPK5 = c.getString("hpk_admob5");

                                // NetworkDefault decides which SDKs preload: "admob", "fan", or
                                // "mix" for both. Any other value requests no ads, and later
                                // banner and interstitial calls then do nothing, because
                                // buildBanner and buildInterstitial match the same three strings.
                                if (Config.NetworkDefault.equals("admob")) {
                                    try {
                                        //  Our AdMob
                                        RequestAdMobAd();
                                    } catch (Exception e) {
                                    }
                                } else if (Config.NetworkDefault.equals("fan")) {
                                    try {
                                        //  Our Facebook
                                        RequestFacebookAd();
                                    } catch (Exception e) {
                                    }
                                } else if (Config.NetworkDefault.equals("mix")) {
                                    try {
                                        // Our Mixed
                                        RequestAdMobAd();
                                        RequestFacebookAd();
                                    } catch (Exception e) {
                                    }
                                }

                            }
                            // Reached only after every element was processed without a
                            // JSONException.
                            JsonDone = 1;
                            Log.d("motya", "MyApp json fetched");
                        } catch (JSONException e) {
                            JsonDone = 2;
                            Log.d("motya", "MyApp json Error from json");
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(final VolleyError volleyError) {
                        volleyError.printStackTrace();
                        Log.d("motya", "MyApp json Error from server");
                        JsonDone = 2;
                    }
                });
        // A new queue is built on each call. Caching is turned off so each launch downloads the
        // current config instead of reusing a stored copy.
        final RequestQueue requestQueueVolley = Volley.newRequestQueue(this);
        stringRequest.setShouldCache(false);
        requestQueueVolley.add(stringRequest);
    }

    //        **************************************         Our Admob  Ads Block       ****************************************//
    public void RequestAdMobAd() {
        // Loads an interstitial whose request carries the five keyword values from the config,
        // then builds and loads a BANNER-size AdView. Both requests register one test device.
        MobileAds.initialize(this);
        //            ***************************** For Admob Interstitial  ***********************************************\\
        mInterstitialAdMob = new InterstitialAd(this);
        mInterstitialAdMob.setAdUnitId(Config.ADMOB_INTER);
        // Kept in a final local so the close listener below can reuse the same request for its
        // reload.
        final AdRequest adRequestInterstitial = new AdRequest.Builder()
                .addKeyword(Config.ADMOB_HPK1)
                .addKeyword(Config.ADMOB_HPK2)
                .addKeyword(Config.ADMOB_HPK3)
                .addKeyword(Config.ADMOB_HPK4)
                .addKeyword(Config.ADMOB_HPK5)
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mInterstitialAdMob.loadAd(adRequestInterstitial);
        mInterstitialAdMob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // isLoaded stays false until this reload completes, so a showInterstitial call
                // made in that gap shows nothing.
                mInterstitialAdMob.loadAd(adRequestInterstitial);
            }
        });
        //            ***************************** For AdMob banner Ads  ***********************************************\\
        mAdViewAdMob = new AdView(this);
        mAdViewAdMob.setAdSize(AdSize.BANNER);
        mAdViewAdMob.setAdUnitId(Config.ADMOB_BANNER);
        AdRequest bannerRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdViewAdMob.loadAd(bannerRequest);
        mAdViewAdMob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // When a container is already registered, setBannerAd runs again so the fresh
                // banner replaces the container's contents; in mix mode that call picks a network
                // at random once more. Without a container, the banner waits until an activity
                // calls setBannerAd.
                if (relativeLayout != null) {
                    setBannerAd(relativeLayout);
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });

    }

    //        **************************************     Our Facebook  Ads Block    ****************************************//
    public void RequestFacebookAd() {
        // Counterpart of RequestAdMobAd for Audience Network: it initializes that SDK, then loads
        // a 50dp-high banner and an interstitial using the FAN ids chosen from the config.
        AudienceNetworkAds.initialize(MyApplication.this);
        //      ********************************* For  Facebook banner Ads **********************************************\\
        mAdViewFacebook = new com.facebook.ads.AdView(MyApplication.this, Config.FAN_BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        mAdViewFacebook.loadAd(mAdViewFacebook.buildLoadAdConfig()
                .withAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Same late-attach step as the AdMob banner listener: a registered
                        // container receives the banner as soon as it loads.
                        if (relativeLayout != null) {
                            setBannerAd(relativeLayout);
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                })
                .build());
        //      ********************************* For  Facebook Interstitial  Ads **********************************************\\
        mInterstitialFacebook = new com.facebook.ads.InterstitialAd(MyApplication.this, Config.FAN_INTER);
        mInterstitialFacebook.loadAd(mInterstitialFacebook.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Reloading here keeps an interstitial ready for the next show, and
                        // isAdLoaded is false until that load finishes.
                        mInterstitialFacebook.loadAd();
                        Log.d("motya", "Interstitial Facebook Dismissed");
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                })
                .build());
    }


    /*
     * Methods for loading And Show Interstitial Ad
     */
    public void showInterstitial() {
        // Shows an interstitial only if the chosen network already holds a loaded one; nothing new
        // is requested here, and any exception is swallowed.
        try {
            if (Config.ON_OFF_JSON.equals("1")) {
                buildInterstitial(Config.NetworkDefault);
            } else {
                buildInterstitial(Config.NetworkDefault);
            }
        } catch (Exception e) {

        }
    }

    /*
     * Methods for showing the Banner Ad in the given layout
     */
    public void setBannerAd(RelativeLayout adNetworkLayout) {
        // Stored before building so that banner load callbacks arriving later can fill this
        // container.
        relativeLayout = adNetworkLayout;
        try {
            if (Config.ON_OFF_JSON.equals("1")) {
                buildBanner(Config.NetworkDefault, adNetworkLayout);
            } else {
                buildBanner(Config.NetworkDefault, adNetworkLayout);
            }
        } catch (Exception e) {

        }
    }

    private void buildInterstitial(String network) {
        if (network.equals("admob")) {
            setInterstitialAdMob();
        } else if (network.equals("fan")) {
            setInterstitialFacebook();
        } else if (network.equals("mix")) {
            // In mix mode each call picks AdMob for index 0 or Audience Network for index 1 with
            // equal odds. Only that network's ad is shown, and only if it is loaded, with no
            // fallback to the other network.
            final Random random = new Random();
            final int[] switchArray = new int[]{0, 1};
            final int index = random.nextInt(switchArray.length);
            setInterstitialSwitcher(index);
        }
    }

    private void setInterstitialSwitcher(final int index) {
        switch (index) {
            case 0:
                setInterstitialAdMob();
                break;
            case 1:
                setInterstitialFacebook();
                break;
        }
    }

    private void setInterstitialAdMob() {
        // Null until RequestAdMobAd has run, which happens only after a config response naming
        // admob or mix.
        if (mInterstitialAdMob != null) {
            if (mInterstitialAdMob.isLoaded()) {
                mInterstitialAdMob.show();
            }
        }
    }

    private void setInterstitialFacebook() {
        if (mInterstitialFacebook != null) {
            if (mInterstitialFacebook.isAdLoaded()) {
                mInterstitialFacebook.show();
            }
        }
    }

    /**
     * Routes by network name exactly as buildInterstitial does; in mix mode each call draws the
     * network again, so successive calls can switch the banner shown.
     */
    private void buildBanner(final String network, final RelativeLayout adContainer) {
        if (network.equals("admob")) {
            setBannerAdMob(adContainer);
        } else if (network.equals("fan")) {
            setBannerFacebook(adContainer);
        } else if (network.equals("mix")) {
            final Random random = new Random();
            final int[] switchArray = new int[]{0, 1};
            final int index = random.nextInt(switchArray.length);
            setBannerSwitcher(index, adContainer);
        }
    }

    private void setBannerSwitcher(final int index, final RelativeLayout adContainer) {
        switch (index) {
            case 0:
                setBannerAdMob(adContainer);
                break;
            case 1:
                setBannerFacebook(adContainer);
                break;
        }

    }

    private void setBannerAdMob(RelativeLayout adContainer) {
        if (mAdViewAdMob == null) return;
        // A View can have only one parent, so the banner is detached from any earlier container
        // first; otherwise addView would throw IllegalStateException.
        if (mAdViewAdMob.getParent() != null) {
            ((ViewGroup) mAdViewAdMob.getParent()).removeView(mAdViewAdMob);
        }
        // Clears the container so it holds only this banner, e.g. when mix mode replaces the
        // Facebook banner with the AdMob one.
        adContainer.removeAllViews();
        adContainer.addView(mAdViewAdMob);
        adContainer.invalidate();
    }

    private void setBannerFacebook(RelativeLayout adContainer) {
        // Null until RequestFacebookAd has run; the same detach-then-add order as for the AdMob
        // banner applies.
        if (mAdViewFacebook == null) return;
        if (mAdViewFacebook.getParent() != null) {
            ((ViewGroup) mAdViewFacebook.getParent()).removeView(mAdViewFacebook);
        }
        adContainer.removeAllViews();
        adContainer.addView(mAdViewFacebook);
        adContainer.invalidate();
    }

    public void onDestroyBanner() {
    }

    /**
     * True only when an active network exists and reports itself both connected and available;
     * getActiveNetworkInfo returns null when there is no active network.
     */
    private boolean checkConnectivity() {
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }
}
