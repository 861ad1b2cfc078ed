/*
 * Step screen showing entry 2 of both step arrays.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

public class step3 extends StepActivity {

    public step3() {
        super(2);
    }
}
