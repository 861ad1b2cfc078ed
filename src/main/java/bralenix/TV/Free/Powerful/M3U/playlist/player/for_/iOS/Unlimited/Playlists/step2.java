/*
 * Step screen showing entry 1 of both step arrays.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

public class step2 extends StepActivity {

    public step2() {
        super(1);
    }
}
