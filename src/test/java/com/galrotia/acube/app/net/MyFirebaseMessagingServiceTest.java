/*
 * Builds MyFirebaseMessagingService, hands it one RemoteMessage whose data holds a link, then asks
 * WorkManager for work tagged with MyWorker's class name and expects exactly one entry.
 */
package com.galrotia.acube.app.net;

import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.galrotia.acube.utils.MyWorker;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * U1 a push with a data payload: the message handler hands MyWorker to WorkManager (started by androidx.startup's
 * provider from the manifest).
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void dataPushEnqueuesTheWorker() throws Exception {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("link", "acube://fwt/app/main").build());

        // getWorkInfosByTag returns a future. Waiting up to 10 s lets WorkManager finish recording
        // the enqueued work before the count is checked.
        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag(MyWorker.class.getName()).get(10, TimeUnit.SECONDS);
        assertEquals(1, work.size());
    }
}
