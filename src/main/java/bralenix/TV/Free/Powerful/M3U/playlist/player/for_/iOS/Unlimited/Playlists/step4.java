/*
 * Step screen showing entry 3 of both step arrays.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

public class step4 extends StepActivity {

    public step4() {
        super(3);
    }
}
