package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the AIR runtime's part for one call: launches AppEntry, loads the extension named by
 * -Dextension, calls -Dfunction with the comma-separated -Dargs, prints what comes back and every
 * status event, then closes the activity and disposes the context and extension.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
    @Test
    public void run() throws Exception {
        AirHost host = new AirHost((FREExtension) Class.forName(System.getProperty("extension"))
                .getDeclaredConstructor().newInstance());
        FREObject result = host.call(System.getProperty("function"), System.getProperty("args", "").split(",", -1));
        System.out.println("returned: " + (result == null ? "null" : result.getAsString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.activity.pause().stop().destroy();
        for (String[] event : host.context.getStatusEvents()) {
            System.out.println("event: " + event[0] + " " + event[1]);
        }
        host.close();
    }
}
