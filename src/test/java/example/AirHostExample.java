package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.adobe.air.AppEntry;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Does the AIR runtime's part for one call: launches AppEntry, loads the extension named by
 * -Dextension, calls -Dfunction with the comma-separated -Dargs, prints what comes back and every
 * status event, then closes the activity and disposes the context and extension.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
    @Test
    public void run() throws Exception {
        ActivityController<AppEntry> activity = Robolectric.buildActivity(AppEntry.class).setup();
        FREExtension extension = (FREExtension) Class.forName(System.getProperty("extension"))
                .getDeclaredConstructor().newInstance();
        extension.initialize();
        FREContext context = extension.createContext("");
        String[] args = System.getProperty("args", "").split(",", -1);
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            objects[i] = FREObject.newObject(args[i]);
        }
        FREObject result = context.getFunctions().get(System.getProperty("function")).call(context, objects);
        System.out.println("returned: " + (result == null ? "null" : result.getAsString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.pause().stop().destroy();
        for (String[] event : context.getStatusEvents()) {
            System.out.println("event: " + event[0] + " " + event[1]);
        }
        context.dispose();
        extension.dispose();
    }
}
