/*
 * WorkManager worker that the messaging service enqueues for each data message; doWork only logs
 * and returns success, so the work is never retried.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {

    private static final String TAG = "MyWorker";

    public MyWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Log.d(TAG, "Performing long running task in scheduled job");
        return Result.success();
    }

}
