/*
 * Runs BaiduExtension's functions through AirHost under Robolectric and checks their effects on
 * shadowed Android services. The areas covered are sensor readings, vibration, location fixes, QQ
 * chat intents, permission checks and requests, and activity states. Results are read back from
 * the status events the context recorded, filtered by event code. JUnit creates a new test
 * instance per test, so each test gets a fresh AppEntry and context, and both are disposed
 * afterwards.
 */
package com.gartetix.ane;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Vibrator;
import example.AirHost;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class BaiduExtensionTest {
    private final AirHost host = new AirHost(new BaiduExtension());
    private final Activity activity = host.activity.get();

    @After
    public void close() {
        host.close();
    }

    /**
     * Pushes one event to every listener registered on the shadowed SensorManager. The fixed
     * timestamp of 1 is never checked by the assertions.
     */
    private void sendReading(SensorManager sensors, Sensor sensor, float... values) {
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1L).build());
    }

    @Test
    public void sensorListsTypesRelaysReadingsAndUnregisters() {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);

        // Type 1 is Sensor.TYPE_ACCELEROMETER, the sensor added above. The extension first answers
        // with a getType event that carries that type.
        host.call("sensor", "1", "3");
        assertEquals(Collections.singletonList("1"), host.events("getType"));
        sendReading(sensors, accelerometer, 0.5f, 9.8f, 0.25f);
        // A reading comes back as the type followed by x, y and z, joined by bars: 1|0.5|9.8|0.25.
        assertEquals(Collections.singletonList("1|0.5|9.8|0.25"), host.events("SENSOR_OK"));

        // Calling with 0 and 0 is expected to unregister the listener: the later reading adds no
        // SENSOR_OK event, so the count stays at one.
        host.call("sensor", "0", "0");
        sendReading(sensors, accelerometer, 1f, 2f, 3f);
        assertEquals(1, host.events("SENSOR_OK").size());
    }

    @Test
    public void sensorOfAMissingTypeIsNotSupported() {
        // No gyroscope was added to the shadowed manager, so the call reports SUPPORT_NO with the
        // requested type, which is 4 for TYPE_GYROSCOPE.
        host.call("sensor", String.valueOf(Sensor.TYPE_GYROSCOPE), "3");
        assertEquals(Collections.singletonList("4"), host.events("SUPPORT_NO"));
    }

    @Test
    public void vibratorVibratesPlaysAPatternAndCancels() {
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        // A single number is a one-shot vibration length in milliseconds.
        host.call("vibrator", "300");
        assertEquals(300, vibrator.getMilliseconds());

        // A bar-separated value is read as the repeat index first and then the timings. A repeat
        // of -1 plays the pattern once, and 0|200|100|200 becomes the long array checked below.
        host.call("vibrator", "-1|0|200|100|200");
        assertArrayEquals(new long[]{0, 200, 100, 200}, vibrator.getPattern());
        assertEquals(-1, vibrator.getRepeat());

        // An empty string cancels any vibration.
        host.call("vibrator", "");
        assertTrue(vibrator.isCancelled());
    }

    @Test
    public void vibratorIgnoresAShortPattern() {
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        // With only two timings after the repeat index, nothing is expected to start, whereas the
        // four-timing pattern above plays.
        host.call("vibrator", "-1|0|200");
        assertFalse(vibrator.isVibrating());
    }

    /**
     * Builds a GPS fix stamped with the current time; the record's first field is formatted from
     * that time.
     */
    private Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void locationSendsEachFixUntilStopped() {
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The long form, with eleven bar-separated fields, sets the options. The one-field form
        // true then starts updates, and false later stops them.
        host.call("location", "true|1|1000|true|true|true|true|true|true|false|false");
        host.call("location", "true");
        shadowOf(locations).simulateLocation(fix(31.25, 121.5));
        // Idling the main looper runs any work the fix posted, before the records are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> records = host.events("LocationBack");
        assertEquals(1, records.size());
        String[] fields = records.get(0).split("\\|");
        // A record is bar-separated: a date and time to the second, then 61, then the latitude and
        // longitude exactly as they were set.
        assertTrue(fields[0].matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(Arrays.asList("61", "31.25", "121.5"), Arrays.asList(fields).subList(1, 4));

        host.call("location", "false");
        shadowOf(locations).simulateLocation(fix(30, 120));
        shadowOf(Looper.getMainLooper()).idle();
        // After stopping, the second fix adds no record, so the count stays at one.
        assertEquals(1, host.events("LocationBack").size());
    }

    @Test
    public void locationLongFormAppliesModeSpanAndSwitches() {
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        host.call("location", "true|2|5000|true|false|true|true|true|true|false|false");
        // Mode 2 with the fifth field false asks only GPS for updates, at the 5000 ms span given
        // in the third field, and makes no network request.
        assertEquals(5000, shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
        assertTrue(shadowOf(locations).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());

        // High accuracy uses GPS only when the openGps switch (the fifth field) is on.
        host.call("location", "true|1|1000|true|true|true|true|true|true|false|false");
        // GPS still holds one request after two configuring calls, so the earlier request is
        // replaced rather than added to, and the network provider now has one as well.
        assertEquals(1, shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        assertEquals(1, shadowOf(locations).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
    }

    @Test
    public void openqqOpensTheChatAndSurvivesWithoutQQ() {
        host.call("openqq", "12345");
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The number travels as the uin query parameter of the chat URI.
        assertEquals("12345", chat.getData().getQueryParameter("uin"));

        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // as on a device without QQ. The call must still return quietly and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        host.call("openqq", "12345");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void checkPermissionFollowsTheGrant() {
        assertEquals("false", host.call("checkPermission", Manifest.permission.ACCESS_FINE_LOCATION).getAsString());
        // The grant is applied to the shadowed application, so the same activity's next check
        // flips from false to true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("true", host.call("checkPermission", Manifest.permission.ACCESS_FINE_LOCATION).getAsString());
    }

    @Test
    public void requestPermissionAsksTheActivity() {
        // The request reaches the activity only on Android 6 or later; below that, the function
        // asks for nothing.
        host.call("requestPermission", Manifest.permission.CAMERA);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void activityStatesReachActionScript() {
        // Each lifecycle step arrives as an ActivityState event whose level names the callback.
        // The destroy step is expected as onDestory.
        host.activity.pause().resume().pause().stop().destroy();
        assertEquals(Arrays.asList("onPause", "onResume", "onPause", "onStop", "onDestory"), host.events("ActivityState"));
    }

    @Test
    public void disposedContextHearsNoStates() {
        // Disposing the context is expected to stop state events, so a later pause sends nothing.
        host.context.dispose();
        host.activity.pause();
        assertTrue(host.events("ActivityState").isEmpty());
    }
}
