/*
 * Callback that runs a query on four untyped arguments and returns an SQLite cursor.
 */
package app.callback;

import android.database.sqlite.SQLiteCursor;

public interface CursorQuery4<P1, P2, P3, P4, R> {
    SQLiteCursor query(Object first, Object second, Object third, Object fourth);
}
