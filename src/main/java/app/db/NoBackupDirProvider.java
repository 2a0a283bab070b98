/*
 * Shared instance that returns the context's no-backup files directory, which Android leaves out
 * of automatic backups.
 */
package app.db;

import android.content.Context;

import java.io.File;

public final class NoBackupDirProvider {
    public static final NoBackupDirProvider instance = new NoBackupDirProvider();

    public final File getNoBackupDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
