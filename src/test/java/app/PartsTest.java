package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.ads2.AdRotator;
import app.ads2.AdView;
import app.ads2.AdViewClickListener;
import app.ads2.DownloadClickListener;
import app.ads2.FinishOnClickListener;
import app.db.Migration11To12;
import app.db.Migration12To13;
import app.db.NoBackupDirProvider;
import app.shadow.ShadowPainter;
import app.util.CrashReporter;
import app.util.IoUtils;

import com.fendetro.srinu.wifipasswordshow.R;
import com.fendetro.srinu.wifipasswordshow.util.EditTextFontStyle;
import com.fendetro.srinu.wifipasswordshow.util.TextViewFontStyle;
import com.fendetro.srinu.wifipasswordshow.util.TextViewFontStyleSemiBold;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import model.AdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ui.dialog.OutsideTouchListener;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adRotatorShowsTheStoredAdAndStoresTheNextWrapping() {
        SharedPreferences prefs = context.getSharedPreferences("MyAds", 0);
        prefs.edit().putInt("theNumber", 2).apply();
        AdInfo ad = new AdInfo("https://example.com/app", R.drawable.logo, "An app", null);
        AdRotator rotator = new AdRotator(context, ad, ad, ad);
        assertEquals(0, rotator.index);
        assertEquals(0, prefs.getInt("theNumber", -1));
        new AdRotator(context, ad, ad, ad);
        assertEquals(1, prefs.getInt("theNumber", -1));
    }

    @Test
    public void houseAdListenersOpenTheAdAndFinish() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdView adView = new AdView(activity);
        adView.url = "https://example.com/a";
        new AdViewClickListener(adView).onClick(adView);
        assertEquals("https://example.com/a", shadowOf(activity).getNextStartedActivity().getDataString());
        new DownloadClickListener(new AdInfo("https://example.com/b", 0, "B", null), activity).onClick(null, 0);
        assertEquals("https://example.com/b", shadowOf(activity).getNextStartedActivity().getDataString());
        new FinishOnClickListener(activity).onClick(null, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fontViewsLoadTheAssetFont() {
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        TextView[] views = {new TextViewFontStyle(context, attrs), new TextViewFontStyleSemiBold(context, attrs), new EditTextFontStyle(context, attrs)};
        for (TextView view : views) {
            assertNotEquals(Typeface.DEFAULT, view.getTypeface());
        }
    }

    @Test
    public void outsideTouchCancelsTheDialogAndInsideTouchIsLeftAlone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new View(activity));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = dialog.getWindow().getDecorView();
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect());
        View content = decor.findViewById(android.R.id.content);
        long now = SystemClock.uptimeMillis();
        assertFalse(listener.onTouch(decor, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, content.getLeft() + 1, content.getTop() + 1, 0)));
        assertTrue(dialog.isShowing());
        assertTrue(listener.onTouch(decor, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, -100, -100, 0)));
        assertFalse(dialog.isShowing());
    }

    private static final class Tracked extends ByteArrayOutputStream {
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void ioUtilsCopiesEveryByteAndClosesOnlyWhenAsked() throws IOException {
        byte[] data = new byte[2500];
        data[2499] = 7;
        Tracked kept = new Tracked();
        assertEquals(2500, IoUtils.copy(new ByteArrayInputStream(data), kept, false));
        assertArrayEquals(data, kept.toByteArray());
        assertFalse(kept.closed);
        Tracked closed = new Tracked();
        IoUtils.copy(new ByteArrayInputStream(data), closed, true);
        assertTrue(closed.closed);
        IoUtils.closeQuietly(() -> {
            throw new IOException("ignored");
        });
        IoUtils.closeQuietly(null);
    }

    @Test
    public void crashReporterLogsANullContextInsteadOfThrowing() {
        CrashReporter.reportCrash(context, new RuntimeException());
        assertTrue(ShadowLog.getLogsForTag("CrashUtils").isEmpty());
        CrashReporter.reportCrash(null, new RuntimeException());
        assertEquals(1, ShadowLog.getLogsForTag("CrashUtils").size());
    }

    @Test
    public void shadowPainterDerivesItsColoursFromTheBase() {
        ShadowPainter painter = new ShadowPainter();
        painter.setShadowColor(0xFF123456);
        assertEquals(0x44123456, painter.ambientAlpha);
        assertEquals(0x14123456, painter.spotAlpha);
        assertEquals(0x00123456, painter.keyAlpha);
        assertEquals(0x44123456, painter.ambientPaint.getColor());
    }

    @Test
    public void noBackupDirIsTheContextsOwn() {
        assertEquals(context.getNoBackupFilesDir(), NoBackupDirProvider.instance.getNoBackupDir(context));
    }

    @Test
    public void migrationsAddTheQuotaPolicyAndFillNulls() {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("work.db").callback(new SupportSQLiteOpenHelper.Callback(11) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE workspec (id TEXT, required_network_type INTEGER, content_uri_triggers BLOB)");
                        db.execSQL("INSERT INTO workspec VALUES ('a', NULL, NULL), ('b', 2, x'01')");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        Migration11To12.instance.migrate(db);
        Migration12To13.instance.migrate(db);
        try (Cursor rows = db.query("SELECT out_of_quota_policy, required_network_type, length(content_uri_triggers) FROM workspec ORDER BY id")) {
            rows.moveToFirst();
            assertEquals("0 0 0", rows.getInt(0) + " " + rows.getInt(1) + " " + rows.getInt(2));
            rows.moveToNext();
            assertEquals("0 2 1", rows.getInt(0) + " " + rows.getInt(1) + " " + rows.getInt(2));
        }
        helper.close();
    }
}
