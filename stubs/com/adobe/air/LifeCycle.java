// Stand-in for the Adobe AIR runtime's activity callbacks: what AndroidActivityWrapper calls on a
// registered listener.
package com.adobe.air;

import android.content.Intent;
import android.content.res.Configuration;

public interface LifeCycle {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onActivityStateChanged(AndroidActivityWrapper.ActivityState state);

    void onConfigurationChanged(Configuration configuration);
}
