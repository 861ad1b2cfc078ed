/*
 * Builds a string's crypt form by reversing the characters, taking their UTF-8 bytes and
 * Base64-encoding them. EncM compares names in this form.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.Sdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The app's string crypt: setStrings gives a string's crypt form. No decoder is kept here, so
 * getStrings, its inverse, is not available.
 */
public class EncH {

    public static String setStrings(String plain) {
        // Example: "ab" becomes "ba", whose bytes 0x62 0x61 encode to "YmE=". NO_WRAP keeps long
        // results on one line, so they can be compared with equals.
        byte[] reversed = new StringBuilder(plain).reverse().toString().getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(reversed, Base64.NO_WRAP);
    }

    public static String getStrings(String crypt) {
        throw new UnsupportedOperationException("no decoder for crypt strings");
    }
}
