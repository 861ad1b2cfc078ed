/*
 * Remembers whether the last package name passed to cT encodes, through EncH.setStrings, to
 * exactly the stored crypt string. iMPN reads that result.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.Sdk;

/**
 * Checks a package name against the crypt form (EncH.setStrings) of the application id.
 */
public class EncM {

    private static final String APPLICATION_ID_CRYPT =
            "c3RzaWx5YWxQLmRldGltaWxuVS5TT2kucm9mLnJleWFscC50c2lseWFscC5VM00ubHVmcmV3b1AuZWVyRi5WVC54aW5lbGFyYg==";

    /**
     * False until cT is first called.
     */
    private boolean matches;

    public void cT(String packageName) {
        // Exact string equality: a difference of a single character or of letter case in the name
        // fails the check.
        matches = APPLICATION_ID_CRYPT.equals(EncH.setStrings(packageName));
    }

    /** Whether the name given to the last cT is the application id. */
    public boolean iMPN() {
        return matches;
    }
}
