/*
 * Room migration from schema 11 to 12 that adds out_of_quota_policy to workspec. The DEFAULT 0
 * lets SQLite add a NOT NULL column to existing rows, which all receive 0.
 */
package app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration11To12 extends Migration {

    public static final Migration11To12 instance = new Migration11To12();

    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
    }
}
