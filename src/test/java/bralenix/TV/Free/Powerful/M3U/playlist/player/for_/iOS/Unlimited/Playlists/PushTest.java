/*
 * Tests MyFirebaseMessagingService's handling of incoming messages and token refresh, after
 * TestApp has started the app. A notification message is only logged. A data message enqueues work
 * that is tagged with MyWorker's class name and runs to SUCCEEDED. A new token is logged with its
 * value.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerInitializer;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushTest {

    @Test
    public void dataMessageRunsMyWorkerAndNotificationIsOnlyLogged() throws Exception {
        MyApplication application = TestApp.start(200, TestApp.config(TestApp.entry()));
        // WorkManager's initializer is started first so that getInstance finds a configured
        // instance.
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        WorkManager workManager = WorkManager.getInstance(application);

        Bundle notification = new Bundle();
        // The "gcm.n.e" flag makes RemoteMessage treat the bundle as a notification message with a
        // body.
        notification.putString("gcm.n.e", "1");
        notification.putString("gcm.n.body", "Hello");
        service.onMessageReceived(new RemoteMessage(notification));
        assertEquals(1, TestApp.logged("MyFirebaseMsgService", "Message Notification Body: Hello"));
        // A notification alone must enqueue no work.
        assertTrue(workManager.getWorkInfosByTag(MyWorker.class.getName()).get().isEmpty());

        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("key", "value").build());
        // The work runs on WorkManager's own threads, so the test polls until exactly one tagged
        // job has SUCCEEDED.
        TestApp.waitFor(() -> {
            try {
                List<WorkInfo> jobs = workManager.getWorkInfosByTag(MyWorker.class.getName()).get();
                return jobs.size() == 1 && jobs.get(0).getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void newTokenIsLogged() throws Exception {
        TestApp.start(200, TestApp.config(TestApp.entry()));
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        assertEquals(1, TestApp.logged("MyFirebaseMsgService", "Refreshed token: token-1"));
    }
}
