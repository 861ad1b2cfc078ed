/*
 * Step screen showing entry 0 of both step arrays.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

public class step1 extends StepActivity {

    public step1() {
        super(0);
    }
}
