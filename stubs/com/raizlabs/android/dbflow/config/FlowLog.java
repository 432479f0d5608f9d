// Replaces DBFlow 4's com.raizlabs.android.dbflow.config.FlowLog: logs the SQL run, from a minimum level up.
package com.raizlabs.android.dbflow.config;

import android.util.Log;

public class FlowLog {

    private static final String TAG = "FlowLog";

    public enum Level {
        V(Log.VERBOSE), D(Log.DEBUG), I(Log.INFO), W(Log.WARN), E(Log.ERROR), WTF(Log.ASSERT);

        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }
    }

    private static Level minimumLevel = Level.E;

    public static void setMinimumLoggingLevel(Level level) {
        minimumLevel = level;
    }

    public static void log(Level level, String message) {
        if (level.ordinal() >= minimumLevel.ordinal()) {
            Log.println(level.priority, TAG, message);
        }
    }
}
