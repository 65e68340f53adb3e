package com.ry.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class ReyunContext extends FREContext {

    @Override
    public Map<String, FREFunction> getFunctions() {
        // No function is called from ActionScript; the extension only follows the activity.
        return new HashMap<String, FREFunction>();
    }

    @Override
    public void dispose() {
    }
}
