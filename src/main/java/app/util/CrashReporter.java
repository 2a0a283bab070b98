package app.util;

import android.content.Context;
import android.util.Log;

import java.util.Objects;

/**
 * Reports a crash by passing only the context to a null check; any Exception it throws is logged
 * and not rethrown.
 */
public final class CrashReporter {

    public static void reportCrash(final Context context, final Throwable throwable) {
        try {
            Objects.requireNonNull(context);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }
}
