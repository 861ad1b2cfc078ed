/*
 * Keeps process-wide settings as mutable static fields that every screen reads directly, so a
 * change made at run time is seen by all later reads. ConfigFetchTest shows that when a remote
 * entry lacks a key, the update stops there: fields read earlier keep their new values and the
 * later ones keep their old values.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

/**
 * The app's settings. MyApplication overwrites most of them at start from the "Iklan" entries of the
 * remote JSON at LINK_Json; until then, and when that fetch does not happen, these values stay.
 */
public class Config {

    /** Where the remote config is fetched from: the config server stand-in on this machine (stubs/). */
    public static String LINK_Json = "http://localhost:8642/config.json";
    /** "1" fetches the remote config at start; any other value keeps these values. */
    public static String ON_OFF_JSON = "1";
    /** When true, LINK_Json is in its EncH crypt form and is read back with EncH.getStrings. */
    public static boolean useCRYPTDATA = false;
    /**
     * Set only in this file; no shown code reads it.
     */
    public static boolean TESTMODE_FAN = false;

    public static String REWARD_ADS = "";
    /** "admob", "fan" or "mix": the ad network whose ads are requested and shown. */
    public static String NetworkDefault = "admob";
    /**
     * Filled from the entry's "rateUS" key, as ConfigFetchTest checks.
     */
    public static String RateDialog = "";
    /** "active" sends the splash to BlockActivity. */
    public static String Block = "";
    /** "active" sends the connection screen to WebViewActivity, which shows LandLink. */
    public static String Landing = "";
    /**
     * The address WebViewActivity loads first; SplashTest sees the value given under "LandLink"
     * loaded.
     */
    public static String LandLink = "";
    public static String STATUS = "";
    public static String LINK = "";

    /**
     * Empty until the remote config fills it. When an entry gives a list of ids, one of them ends
     * up here ("inter-a" or "inter-b" in ConfigFetchTest). An empty list leaves the id set by an
     * earlier entry.
     */
    public static String ADMOB_INTER = "";
    public static String ADMOB_NATIVE = "";
    public static String ADMOB_BANNER = "";
    public static String ADMOB_REWARD = "";
    public static String ADMOB_OPEN = "";
    public static String FAN_INTER = "";
    public static String FAN_BANNER = "";
    public static String FAN_REWARD = "";
    public static String FAN_NATIVE = "";
    public static String STRATAPPID = "";
    public static String MoPUb_INTER = "";
    public static String MoPUb_BANNER = "";

    /** Keywords added to each AdMob interstitial request. */
    public static String ADMOB_HPK1 = "";
    public static String ADMOB_HPK2 = "";
    public static String ADMOB_HPK3 = "";
    public static String ADMOB_HPK4 = "";
    public static String ADMOB_HPK5 = "";
}
