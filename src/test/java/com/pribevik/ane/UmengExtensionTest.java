/*
 * Drives UmengExtension through AirHost. It covers push registration, the download path, APK
 * install intents, the update, feedback and analytics calls, and how push messages become
 * notifications or toasts. Calls into the Umeng agents are checked through the messages logged
 * under each agent's name, which include the activity's class, and everything else through status
 * events or Robolectric shadows.
 */
package com.pribevik.ane;

import static example.AirHost.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import example.AirHost;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UmengExtensionTest {
    private final AirHost host = new AirHost(new UmengExtension());
    private final Activity activity = host.activity.get();
    private final Application application = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void initSendsTheRegistrationToken() {
        host.call("umeng_function_init");
        // The token is expected only after main-looper work, so the looper is advanced 300 ms
        // before the events are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Collections.singletonList("come in"), host.events("UmengInit"));
        assertEquals(Collections.singletonList(PushAgent.getInstance(activity).getRegistrationId()), host.events("Token"));
        // The Token event carries PushAgent's registration id, which must not be empty.
        assertTrue(PushAgent.getInstance(activity).getRegistrationId().length() > 0);
    }

    @Test
    public void filesdirPrefersMountedExternalStorage() {
        // When external storage is mounted, the name is resolved under the external files
        // directory; when it is unmounted, under the internal files directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(new File(activity.getExternalFilesDir(null), "a.apk").getAbsolutePath(),
                host.call("filesdir", "a.apk").getAsString());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals(new File(activity.getFilesDir(), "a.apk").getAbsolutePath(),
                host.call("filesdir", "a.apk").getAsString());
    }

    @Test
    public void installHandsTheApkToTheInstaller() {
        // Uri.fromFile keeps the path as given, so the path is read back unchanged, and
        // FLAG_ACTIVITY_NEW_TASK must be set on the intent.
        host.call("install", "/sdcard/game.apk");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("/sdcard/game.apk", intent.getData().getPath());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void updateAndManuallyAskTheUpdateService() {
        host.call("umeng_function_update");
        host.call("umeng_function_manually");
        // The order matters: the plain update is logged first, then forceUpdate, both for
        // AppEntry.
        assertEquals(Arrays.asList("update com.adobe.air.AppEntry", "forceUpdate com.adobe.air.AppEntry"),
                logs("UmengUpdateAgent"));
    }

    @Test
    public void feedbackOpensAndSyncs() {
        // The function is looked up by exactly this spelling, funciotn.
        host.call("umeng_funciotn_feedback");
        assertEquals(Arrays.asList("come in", "over"), host.events("UmengFeedBack"));
        // Feedback opens the feedback activity and then syncs, bracketed by come in and over
        // events.
        assertEquals(Arrays.asList("startFeedbackActivity com.adobe.air.AppEntry", "sync"), logs("FeedbackAgent"));
    }

    @Test
    public void analysisReportsResumeAndPause() {
        host.call("umeng_function_analysis", "1");
        host.call("umeng_function_analysis", "2");
        host.call("umeng_function_analysis", "3");
        // Events are flattened to code=level so that their order across different codes can be
        // checked.
        List<String> events = new ArrayList<String>();
        for (String[] event : host.context.getStatusEvents()) {
            events.add(event[0] + "=" + event[1]);
        }
        // Modes 1 and 2 each send a stateId event with the mode number and a stateId event of ok
        // plus the number; mode 3 sends only its UmengAnalysis event.
        assertEquals(Arrays.asList("UmengAnalysis=1", "stateId1=1", "stateId=ok1",
                "UmengAnalysis=2", "stateId2=2", "stateId=ok2", "UmengAnalysis=3"), events);
        // Every mode refreshes the online config first. Mode 1 then resumes the session and mode 2
        // pauses it.
        assertEquals(Arrays.asList("updateOnlineConfig com.adobe.air.AppEntry", "onResume com.adobe.air.AppEntry",
                "updateOnlineConfig com.adobe.air.AppEntry", "onPause com.adobe.air.AppEntry",
                "updateOnlineConfig com.adobe.air.AppEntry"), logs("MobclickAgent"));
    }

    /**
     * Hands a custom push message to the message handler and runs the main-looper work. It returns
     * the notification with the given id, or null, then cancels all notifications so the next
     * delivery starts empty.
     */
    private Notification deliver(String custom, int id) {
        UMessage message = new UMessage();
        message.custom = custom;
        PushAgent.getInstance(application).getMessageHandler().dealWithCustomMessage(application, message);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        Notification shown = notifications.getNotification(id);
        manager.cancelAll();
        return shown;
    }

    @Test
    public void pushMessageBecomesANotificationUnlessItsSwitchIsOff() {
        // The notification id follows sendType: 1 here and 2 for the level message below.
        Notification shown = deliver("{\"title\":\"Lunch\",\"text\":\"Come eat\",\"sendType\":1}", 1);
        assertEquals("Lunch", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come eat", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Arguments 1 and 0 switch off sendType 1 only, so the sendType 2 message still shows.
        // Arguments 1 and 1 switch it back on.
        host.call("umeng_function_noandoff", "1", "0");
        assertNull(deliver("{\"title\":\"Lunch\",\"text\":\"Come eat\",\"sendType\":1}", 1));
        assertEquals("New", deliver("{\"title\":\"New\",\"text\":\"A level\",\"sendType\":2}", 2)
                .extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        host.call("umeng_function_noandoff", "1", "1");
        assertEquals("Lunch", deliver("{\"title\":\"Lunch\",\"text\":\"Come eat\",\"sendType\":1}", 1)
                .extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void pushMessageThatIsNotJsonStillShows() {
        // Text that is not JSON still produces a notification, under id 0.
        assertNotNull(deliver("plain words", 0));
    }

    @Test
    public void notificationCustomActionShowsAToast() {
        UMessage message = new UMessage();
        message.custom = "open the shop";
        // A click with a custom action shows the message's custom text as a toast.
        PushAgent.getInstance(application).getNotificationClickHandler().dealWithCustomAction(application, message);
        assertEquals("open the shop", ShadowToast.getTextOfLatestToast());
    }
}
