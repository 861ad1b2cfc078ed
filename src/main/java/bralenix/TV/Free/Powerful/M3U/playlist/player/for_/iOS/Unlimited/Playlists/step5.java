/*
 * Step screen showing entry 4 of both step arrays.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

public class step5 extends StepActivity {

    public step5() {
        super(4);
    }
}
