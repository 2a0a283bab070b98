/*
 * Holds one shared preferences store, opened lazily by AdRotator.
 */
package app.ads2;

import android.content.SharedPreferences;

public final class AdPrefs {

    public static SharedPreferences preferences;
}
