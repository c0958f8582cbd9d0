/*
 * Writes the given text to the Android log at info level under the Logger tag.
 */
package com.game.app;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void log(String text) {
        Log.i(TAG, text);
    }
}
