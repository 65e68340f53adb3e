// Stand-in for the Umeng feedback SDK (a feedback service with its own screens, not rebuilt): it
// logs that the feedback screen was opened and the conversation synced.
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class FeedbackAgent {
    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context;
    }

    public void startFeedbackActivity() {
        Log.i("FeedbackAgent", "startFeedbackActivity " + context.getClass().getName());
    }

    public void sync() {
        Log.i("FeedbackAgent", "sync");
    }
}
