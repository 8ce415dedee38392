/*
 * Base class for the job tests. It starts StandInServer before each test and stops it after,
 * resets the app's static tap guards, and provides helpers that move through the app as a user
 * does. Navigation helpers tap a view, read the intent the activity started from Robolectric's
 * shadow, and build the expected activity from that intent. Sign-in and payment replies are built
 * as WeChat would send them and handed to the app's callback activities. Timing depends on the
 * main looper: click and idle run what is queued, and waitFor advances the looper in 10 ms steps
 * alongside real time while background threads finish.
 */
package com.example.zqyears_java.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.activity.StartPageActivity;
import com.example.zqyears_java.view.login.ZQLoginActivity;
import com.example.zqyears_java.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** What the job tests share: the stand-in servers, and the user's ways through the app. */
@RunWith(RobolectricTestRunner.class)
abstract class JobTest {
    /**
     * The application Robolectric made for the running test, used as the Context for every
     * RXSPTool read and write.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the stand-in servers. The app's tap guards are static and outlive a test: ButterKnife
     * shuts all its click listeners after a click until a post on the main thread opens them again
     * (one left over when an earlier test ended never runs), and DeviceIdUtil.isFastClick() drops a
     * tap within a second of an earlier test's. Both are opened here, as for a newly started app.
     */
    @Before
    public void startServersAndOpenTaps() throws Exception {
        StandInServer.start();
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null stands in place of an instance, and true lets the next
        // ButterKnife click through.
        enabled.setBoolean(null, true);
        Field lastClick = DeviceIdUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // A last click time of 0 places any tap made now well over a second after it.
        lastClick.setLong(null, 0L);
    }

    @After
    public void stopServers() {
        StandInServer.stop();
    }

    /** The main screen, reached from the launcher on a later run. */
    MainActivity mainScreen() {
        // Setting isGuide to true makes this a later run. The two seconds of looper time let the
        // start page go on to MainActivity, which follow then builds.
        RXSPTool.putBoolean(app, "isGuide", true);
        Activity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return follow(start, MainActivity.class).get();
    }

    /** The photos folder, in a gallery the app may read and write. */
    File gallery() {
        // Both storage permissions are granted, so the app reads and writes the gallery without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Gallery is registered under MediaStore's authority, so the app's MediaStore queries and
        // inserts reach its SQLite table.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        return app.getExternalFilesDir("DCIM");
    }

    /** Signs in from the Mine tab's header, as a new WeChat user. */
    void signIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.navMe);
        click(main, R.id.llLogin);
        // The code differs on every call.
        signIn(follow(main, ZQLoginActivity.class), "code-" + System.nanoTime());
    }

    /**
     * Ticks the agreement, signs in as WeChat would answer, and lets the login screen log in to the
     * app's server.
     */
    void signIn(ActivityController<ZQLoginActivity> login, String code) {
        // The agreement box is ticked first; without it the WeChat button only shows a toast.
        click(login.get(), R.id.activity_login_bottom_select_img);
        click(login.get(), R.id.activity_wechat_login);
        // This device has no WeChat app; what it would answer is delivered to WXEntryActivity.
        assertEquals(app.getString(R.string.login_wechat_no_text), ShadowToast.getTextOfLatestToast());
        // The login screen is paused while the reply is handled. When it resumes, it logs in to
        // the app's server with what WXEntryActivity stored.
        login.pause();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Activity entry = fromWeChat(WXEntryActivity.class, resp);
        // WXEntryActivity finishes only after its background thread has stored the user or failed,
        // so this waits for the stored values.
        waitFor(entry::isFinishing);
        login.resume();
        waitFor(login.get()::isFinishing);
        assertEquals(app.getString(R.string.login_yes), ShadowToast.getTextOfLatestToast());
    }

    /** Starts the app's WeChat callback with the reply intent the WeChat app would send. */
    Activity fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // toBundle writes the reply's fields in the form that handleIntent reads back.
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        // Besides the reply bundle, the intent carries the extras below for the SDK's
        // handleIntent. If handleIntent returns false, the callback's onCreate finishes without
        // handling a reply.
        Intent intent = new Intent(app, entry).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, Build.SDK_INT, "com.tencent.mm"));
        // setup runs onCreate, so the reply is handled before this returns; callers that need the
        // result wait for isFinishing.
        return Robolectric.buildActivity(entry, intent).setup().get();
    }

    /** The screen the activity asked for, started with its intent. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be followed only once.
        return open(shadowOf(from).getNextStartedActivity(), expected);
    }

    static <T extends Activity> ActivityController<T> open(Intent intent, Class<T> expected) {
        assertNotNull(intent);
        // The started screen must be the expected class. The intent is reused as it is, so its
        // extras reach the new activity.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Taps a view and gives the screen it asked for. */
    static Intent next(Activity activity, int id) {
        click(activity, id);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A null here means the tap started no screen.
        assertNotNull(intent);
        return intent;
    }

    /**
     * Taps a Home tile a second after the last tap (a faster one is dropped) and gives the screen
     * it asked for.
     */
    static Intent tap(Activity main, int id) {
        waitASecond();
        return next(main, id);
    }

    static void waitASecond() {
        try {
            // Waiting 1001 ms puts the next tap past the one-second window in which
            // DeviceIdUtil.isFastClick drops taps.
            Thread.sleep(1001);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Taps a view as a user would: once the screen has settled, and lets the tap's work run
     * (ButterKnife takes the next tap only once the main looper has run).
     */
    static void click(View view) {
        idle();
        // performClick returns false when the view has no click listener, so tapping a view that
        // does nothing fails here.
        assertTrue(view.performClick());
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock going with the wall clock, until the condition holds. */
    static void waitFor(BooleanSupplier done) {
        // Thirty seconds of wall time at most; a condition that never holds fails with timed out.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The real sleep lets the app's own threads, such as WXEntryActivity's network
                // thread, make progress. idleFor then moves the looper clock by the same 10 ms and
                // runs whatever those threads posted.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The popup window that shows now. */
    PopupWindow popup() {
        idle();
        // This is the latest popup the application shadow saw. It must still be showing, so one
        // that has already been dismissed fails.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        return popup;
    }

    static String text(Activity activity, int id) {
        // The view must be a TextView; any other kind fails with a ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The device's gallery: MediaStore image rows over files, paged by QUERY_ARG_SQL_LIMIT. */
    public static class Gallery extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // SQLiteDatabase.create(null) gives an in-memory database that lasts only as long as
            // this provider.
            db = SQLiteDatabase.create(null);
            // Each row holds a row id, a file path and a modification time in seconds.
            db.execSQL("create table images (_id integer primary key, _data text, date_modified integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // Only the sort order and the limit are applied, taken as raw SQL from the
            // QUERY_ARG_SQL keys. Any selection is ignored, so every row matches, and projection
            // must not be null. For example, projection {_id, _data}, sort date_modified DESC and
            // limit 20 give: select _id,_data from images order by date_modified DESC limit 20.
            String sql = "select " + String.join(",", projection) + " from images";
            String order = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
            String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            return db.rawQuery(sql + (order == null ? "" : " order by " + order) + (limit == null ? "" : " limit " + limit), null);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The older query form ignores the selection and its arguments and applies only the
            // sort order.
            return db.rawQuery("select " + String.join(",", projection) + " from images"
                    + (sortOrder == null ? "" : " order by " + sortOrder), null);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues();
            String data = values.getAsString(MediaStore.MediaColumns.DATA);
            // An insert without a file path gets a new .jpg path under the app's external Pictures
            // folder, named by nanoTime so that inserts do not collide.
            if (data == null) {
                File dir = new File(getContext().getExternalFilesDir(null), "Pictures");
                dir.mkdirs();
                data = new File(dir, System.nanoTime() + ".jpg").getPath();
            }
            row.put("_data", data);
            // date_modified falls back to the current time in seconds; for example, 12,345 ms
            // stores 12.
            row.put("date_modified", values.containsKey("date_modified") ? values.getAsLong("date_modified")
                    : System.currentTimeMillis() / 1000);
            // The returned Uri is the given one with the new row id appended, which openFile later
            // reads back with getLastPathSegment. A failed insert appends -1.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, row)));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor c = db.rawQuery("select _data from images where _id = ?", new String[]{uri.getLastPathSegment()})) {
                // An id with no row throws FileNotFoundException.
                if (!c.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                // parseMode turns a mode string such as r or rw into ParcelFileDescriptor flags,
                // and the file is opened straight from the stored path.
                return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Updates and deletes change nothing and report zero rows.
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports image/jpeg, whatever row it names.
            return "image/jpeg";
        }
    }
}
