package app.db;

public final class Migration11To12 extends l1.a_2 {

    public static final Migration11To12 instance = new Migration11To12();

    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public final void a(p1.c_2 database) {
        // The DEFAULT is required so existing rows get 0 under NOT NULL.
        database.i("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
    }
}
