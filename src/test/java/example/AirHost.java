/*
 * Hosts one extension for tests. The constructor initializes the extension, creates its context
 * with an empty type and keeps that context's function map. call wraps string arguments as
 * FREObjects, and events and logs read back what the code under test reported. The activity field
 * is initialized before the constructor body runs, so AppEntry exists before any context starts
 * listening. close disposes the context and then the extension.
 */
package example;

import com.adobe.air.AppEntry;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The AIR runtime's part under Robolectric: its activity, one extension, its context and calls. */
public class AirHost {
    public final ActivityController<AppEntry> activity = Robolectric.buildActivity(AppEntry.class).setup();
    public final FREExtension extension;
    public final FREContext context;
    private final Map<String, FREFunction> functions;

    public AirHost(FREExtension extension) {
        this.extension = extension;
        extension.initialize();
        context = extension.createContext("");
        functions = context.getFunctions();
    }

    public FREObject call(String function, String... args) {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            objects[i] = FREObject.newObject(args[i]);
        }
        // A name missing from the map gives null, so the call then throws a NullPointerException.
        return functions.get(function).call(context, objects);
    }

    /** The levels of the status events sent so far with this code. */
    public List<String> events(String code) {
        List<String> levels = new ArrayList<String>();
        for (String[] event : context.getStatusEvents()) {
            // Each event is a pair: index 0 is the code and index 1 the level.
            if (event[0].equals(code)) {
                levels.add(event[1]);
            }
        }
        return levels;
    }

    /** The messages logged so far under this tag. */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    public void close() {
        context.dispose();
        extension.dispose();
    }
}
