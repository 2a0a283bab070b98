package app.db;

public final class Migration12To13 extends l1.a_2 {

    public static final Migration12To13 instance = new Migration12To13();

    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public final void a(p1.c_2 database) {
        // Replaces NULLs left in older rows with defaults, 0 and an empty blob, so version 13
        // readers get values.
        database.i("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        database.i("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }
}
