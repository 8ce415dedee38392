/*
 * Drives the main screen under Robolectric: the start-up requests and what they store, the scan
 * tab's red dot and leaving on a second back press, every Home tab entry, the free old-photo
 * sample and the two web pages. Requests go to StandInServer, whose answered counters are read
 * before each step so the checks compare increments. Its markPaid turns an order recorded through
 * WeiXinBuyYesRequest.addBuyFail into a paid one, which the start-up then confirms. Stored answers
 * are read back through RXSPTool. The banner helper lays the banner list out itself, so its item
 * views exist before they are clicked.
 */
package com.example.zqyears_java.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.zqyears_java.BuildConfig;
import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.greendao.bean.User;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.activity.SubscriptionActivity;
import com.example.zqyears_java.view.activity.WeiXinBuyYesRequest;
import com.example.zqyears_java.view.activity.ZQAiRepairWebActivity;
import com.example.zqyears_java.view.activity.ZQBigPictureImageActivity;
import com.example.zqyears_java.view.activity.ZQPhotoSelectActivity;
import com.example.zqyears_java.view.activity.ZQWebViewActivity;
import com.example.zqyears_java.view.home.activity.ZQBeCarefulActivity;
import com.example.zqyears_java.view.home.activity.ZQFreeAfterActivity;
import com.example.zqyears_java.view.home.activity.ZQPictureProcessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.security.Permission;
import java.time.Duration;

import standin.StandInServer;

/** The main screen, the Home tab, the free old-photo samples and the web pages. */
public class StartAndHomeJobsTest extends JobTest {

    /** The start-up requests, for a signed-in user with a paid purchase still unconfirmed. */
    @Test
    public void mainScreenStartUpRequestsStoreTheirAnswers() {
        // Baseline count, since the server's counters may already include requests from earlier
        // tests.
        int activations = StandInServer.answered("/api/device/active");
        signIn();
        String openId = RXSPTool.getString(app, "WeXinOpenid");
        // Records an unconfirmed purchase of the 1Month product for the signed-in token and
        // openId; -1L ties it to no history photo.
        WeiXinBuyYesRequest.addBuyFail(RXSPTool.getString(app, "token"), "com.android.ZQYearsCN.1Month",
                "order-j3", openId, -1L);
        StandInServer.markPaid("order-j3");
        int logins = StandInServer.answered("/api/user/login");
        int updates = StandInServer.answered("/api/user/update");
        int infos = StandInServer.answered("/api/user/info");
        int logs = StandInServer.answered("/api/user/log");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the pending-purchase table is empty, the log, update and info requests were
        // answered and three preference keys are filled, so nothing below asserts on a
        // half-finished start.
        waitFor(() -> DaoManager.getInstance().getDaoSession().getBuyRequestDao().count() == 0
                && StandInServer.answered("/api/user/log") > logs && StandInServer.answered("/api/user/update") > updates
                && StandInServer.answered("/api/user/info") > infos
                && !RXSPTool.getString(app, "CommodityInformation").isEmpty()
                && !RXSPTool.getString(app, "openAiToken").isEmpty() && !RXSPTool.getString(app, "showCommodity").isEmpty());

        // Exactly one activation and one login for this start.
        assertEquals(activations + 1, StandInServer.answered("/api/device/active"));
        assertEquals(logins + 1, StandInServer.answered("/api/user/login"));
        assertEquals(BuildConfig.VERSION_NAME, RXSPTool.getString(app, "VersionNumber"));
        assertEquals("stand-in-config-s10", RXSPTool.getString(app, "openAiToken"));
        assertTrue(RXSPTool.getString(app, "CommodityInformation").contains("week"));
        assertEquals("1", RXSPTool.getString(app, "showCommodity"));
        // The replayed confirmation stored the membership's end.
        String endTime = RXSPTool.getString(app, "endTime");
        // Nineteen characters; the Home tab later shows the first ten as the membership date.
        assertEquals(19, endTime.length());

        // The next start sends neither the activation nor the login refresh again; a one-time
        // purchase confirmed then marks its history photo as bought.
        User photo = new User();
        photo.setPath("/photo.jpg");
        long photoId = DaoManager.getInstance().getDaoSession().getUserDao().insert(photo);
        // The Disposable product with the new photo's id instead of -1L ties this purchase to that
        // history row.
        WeiXinBuyYesRequest.addBuyFail(RXSPTool.getString(app, "token"), "com.android.ZQYearsCN.Disposable",
                "order-j3-once", openId, photoId);
        StandInServer.markPaid("order-j3-once");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This start's user info, answered after the first confirmation, reports the member (the
        // first start's may have been answered before it); the Home tab shows the end date.
        waitFor(() -> StandInServer.answered("/api/user/log") > logs + 1
                && DaoManager.getInstance().getDaoSession().getBuyRequestDao().count() == 0
                && "1".equals(RXSPTool.getString(app, "vip")));
        TextView homeDate = main.findViewById(R.id.homeDate);
        // A member sees the end date and no vip badge, the reverse of the fresh start in
        // homeTabOpensEachFeature.
        assertEquals(View.VISIBLE, homeDate.getVisibility());
        assertEquals(endTime.substring(0, 10), homeDate.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.home_vip_icon).getVisibility());
        // Confirming the one-time purchase writes this marker text into the photo's resultPathTwo.
        assertEquals("已购买单次", DaoManager.getInstance().getDaoSession().getUserDao().load(photoId).getResultPathTwo());
        assertEquals(activations + 1, StandInServer.answered("/api/device/active"));
        assertEquals(logins + 1, StandInServer.answered("/api/user/login"));
    }

    /** The scan tab's red dot lasts until the first tap on it; back twice leaves the app. */
    @Test
    public void scanRedDotGoesAtFirstTapAndBackTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.navScanRed).getVisibility());
        click(main.findViewById(R.id.navScan));
        assertEquals(View.GONE, main.findViewById(R.id.navScanRed).getVisibility());
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new MainActivity hides the dot too, so the first tap is remembered beyond the activity
        // instance.
        assertEquals(View.GONE, later.findViewById(R.id.navScanRed).getVisibility());

        later.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(app.getString(R.string.Exit_program), ShadowToast.getTextOfLatestToast());
        // The first back press only shows the exit toast.
        assertFalse(later.isFinishing());
        SecurityManager before = System.getSecurityManager();
        int[] exitStatus = {-1};
        // Swaps in a security manager so System.exit can be observed: checkPermission allows
        // everything, which keeps the swap itself and other calls working, and checkExit records
        // the status, then throws so the JVM running the tests keeps going.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            later.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException expected) {
            // the process would end here
        } finally {
            // The previous manager returns even if the press throws something other than the
            // expected exception.
            System.setSecurityManager(before);
        }
        assertTrue(later.isFinishing());
        // The second press finished the activity and asked to exit with status 0; -1 would mean
        // exit was never reached.
        assertEquals(0, exitStatus[0]);
    }

    /** Badge, banner items and every tile of the Home tab. */
    @Test
    public void homeTabOpensEachFeature() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Before any purchase the badge shows and the date is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_vip_icon).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.homeDate).getVisibility());

        banner(main, 0).performClick();
        Intent careful = shadowOf(main).getNextStartedActivity();
        assertEquals(ZQBeCarefulActivity.class.getName(), careful.getComponent().getClassName());
        // Banner item 0 opens the notes screen with type 13, the same type the homeOldRepair tile
        // sends.
        assertEquals(13, careful.getIntExtra("type", 0));
        banner(main, 1).performClick();
        idle();
        // Banner item 1 starts nothing; it switches the bottom bar to the scan tab.
        assertTrue(main.findViewById(R.id.navScan).isSelected());
        click(main.findViewById(R.id.navHome));
        idle();

        // tiles and types are parallel arrays: tile i must start the photo picker with types[i],
        // e.g. homeNightScene with 21 and homeOldRepair with 13, so a tile added to one needs its
        // type at the same index in the other.
        int[] tiles = {R.id.homeNightScene, R.id.homeSuperHd, R.id.homeStretch, R.id.homeEnhance, R.id.homeOpenEyes,
                R.id.homeUnblur, R.id.homeBgRemover, R.id.homePhotoMove, R.id.homeHitchcock, R.id.homeDemon,
                R.id.homeAngel, R.id.homePixar, R.id.home3dCartoon, R.id.homeBlackWhite, R.id.homeDespeckle,
                R.id.homePhotoFlow, R.id.homeAnimation, R.id.homeSkinBeauty, R.id.homeOldRepair};
        int[] types = {21, 20, 8, 7, 5, 22, 10, 23, 11, 27, 26, 24, 25, 17, 3, 12, 6, 2, 13};
        for (int i = 0; i < tiles.length; i++) {
            // tap returns the intent the tile started.
            Intent select = tap(main, tiles[i]);
            assertEquals(ZQPhotoSelectActivity.class.getName(), select.getComponent().getClassName());
            assertEquals(types[i], select.getIntExtra("type", -1));
        }
        assertEquals(SubscriptionActivity.class.getName(), tap(main, R.id.homeVip).getComponent().getClassName());
        Intent repair = tap(main, R.id.homeAIRepair);
        assertEquals(ZQAiRepairWebActivity.class.getName(), repair.getComponent().getClassName());
        assertEquals("http://repair.example/app/#/dama", repair.getStringExtra("webUrl"));

        // A second tap within a second is dropped.
        tap(main, R.id.homeOldRepair);
        // tap already took the first tap's intent, so the null check sees only what this immediate
        // second click started.
        click(main.findViewById(R.id.homeOldRepair));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** From banner item 0 through a free sample to its before/after slider. */
    @Test
    public void oldPhotoNotesRunAFreeSample() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        banner(main, 0).performClick();
        Activity careful = follow(main, ZQBeCarefulActivity.class).get();
        click(careful.findViewById(R.id.activity_be_careful_btn));
        // The notes screen's button sends the picker the same type 13 as the banner.
        Intent select = shadowOf(careful).getNextStartedActivity();
        assertEquals(ZQPhotoSelectActivity.class.getName(), select.getComponent().getClassName());
        assertEquals(13, select.getIntExtra("type", 0));

        click(careful.findViewById(R.id.activity_be_careful_big_picture_img2));
        Activity preview = follow(careful, ZQBigPictureImageActivity.class).get();
        // The preview's button both closes the preview and starts the free sample.
        click(preview.findViewById(R.id.big_picture_layoutbtn));
        assertTrue(preview.isFinishing());
        Intent sample = shadowOf(preview).getNextStartedActivity();
        // A sample left before its end opens nothing.
        ActivityController<ZQPictureProcessActivity> left = open(sample, ZQPictureProcessActivity.class);
        left.pause().stop().destroy();
        // Five seconds pass after the destroy, longer than a live run takes below, yet the
        // destroyed screen starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
        Activity process = open(sample, ZQPictureProcessActivity.class).get();
        // A live run is still going at 1.5 seconds and done by 4.5, so its delay lies between the
        // two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(process.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(process.isFinishing());
        Intent after = shadowOf(process).getNextStartedActivity();
        // For the sample reached through the second big picture, the result screen receives
        // freePosition 2.
        assertEquals(2, after.getIntExtra("freePosition", 0));
        Activity result = open(after, ZQFreeAfterActivity.class).get();

        // Dragging the handle moves the split with the finger.
        View handle = result.findViewById(R.id.activity_after_treatment_bottomDrag);
        View split = result.findViewById(R.id.activity_after_treatment_pathLayout);
        int width = split.getLayoutParams().width;
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, width, 10, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, width - 100, 10, 0));
        // The drag starts at the split's right edge, x = width, and moves 100 pixels left; the new
        // width must land within half the handle's width plus one pixel of width − 100, e.g. near
        // 440 for a start of 540.
        assertEquals(width - 100, split.getLayoutParams().width, handle.getWidth() / 2 + 1);
        // The left image closes the result screen.
        click(result.findViewById(R.id.activity_after_treatment_leftImg));
        assertTrue(result.isFinishing());
    }

    /** A plain page with its title, and the repair page with its data and save bridge. */
    @Test
    public void webPagesShowTheirPageAndSaveWhatThePageHands() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navMe));
        idle();
        click(main.findViewById(R.id.mine_PrivacyPolicy_layout));
        Activity page = follow(main, ZQWebViewActivity.class).get();
        // The privacy row opens the plain web screen with this title and loads the policy page.
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("http://h5.example/policy/privacyPolicy.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        click(main.findViewById(R.id.navHome));
        // The repair tile's intent is built into a real activity here.
        Activity repair = open(tap(main, R.id.homeAIRepair), ZQAiRepairWebActivity.class).get();
        WebView web = repair.findViewById(R.id.aiWebView);
        assertEquals("人工精修", ((TextView) repair.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("http://repair.example/app/#/dama", shadowOf(web).getLastLoadedUrl());
        // After a second of looper time the page is handed the package name and the stored
        // UserOnly value through setAppFn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("javascript:setAppFn({\"bundleId\":\"" + app.getPackageName() + "\",\"userId\":\""
                + RXSPTool.getString(app, "UserOnly") + "\"})", shadowOf(web).getLastEvaluatedJavascript());

        // A 20 by 20 PNG, Base64-encoded without line breaks into a data URL, stands for what a
        // page's save call passes.
        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The bridge registered as "save" is called reflectively; setAccessible lets the call
        // through even when the bridge's class is not public.
        Object bridge = shadowOf(web).getJavascriptInterface("save");
        Method save = bridge.getClass().getMethod("save", String.class);
        save.setAccessible(true);
        save.invoke(bridge, "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        // The save ends with the Failed_to_save_video_yes toast, the same string the share screen
        // shows.
        waitFor(() -> app.getString(R.string.Failed_to_save_video_yes).equals(ShadowToast.getTextOfLatestToast()));
        // Only the authority is compared: the first insert went to the MediaStore images provider.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getAuthority(),
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri().getAuthority());
    }

    /**
     * Scrolls the banner to the position, then measures and lays it out at 1080 by 400 so the
     * layout manager creates that item's view; without the layout pass findViewByPosition returns
     * null.
     */
    private static View banner(Activity main, int position) {
        idle();
        RecyclerView banner = main.findViewById(R.id.mBannerRecyclerView);
        banner.scrollToPosition(position);
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        View item = banner.getLayoutManager().findViewByPosition(position);
        assertNotNull(item);
        return item;
    }
}
