package app.util;

import android.content.Context;
import android.util.Log;

import m3.l_2;

/**
 * Reports a crash by passing only the context to l_2.d; any Exception it throws is logged and not
 * rethrown.
 */
public final class CrashReporter {

    public static void reportCrash(final Context context, final Throwable throwable) {
        try {
            l_2.d(context);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }
}
