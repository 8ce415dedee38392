/*
 * Runs processing and the result screen that follows it, including the paywall and a paid one-time
 * purchase. processScreen confirms a crop for a type and builds ZQPictureProcessActivity from the
 * intent the crop started; runService then runs the GetPictureService that screen started, as the
 * system would, and the result screen comes from the next intent. History rows are read through
 * the DAO session, and purchase state through the RXSPTool preferences, which the main screen's
 * start requests and the payment answer fill. StandInServer answers processing and payment, is
 * stopped to force a failure, and is told which orders are paid.
 */
package com.example.zqyears_java.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.TestPhotos;
import com.example.zqyears_java.greendao.bean.User;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.activity.ExhibitionPaymentActivity;
import com.example.zqyears_java.view.activity.ZQCropImageActivity;
import com.example.zqyears_java.view.home.activity.ZQPictureProcessActivity;
import com.example.zqyears_java.view.login.ZQLoginActivity;
import com.example.zqyears_java.view.service.GetPictureService;
import com.example.zqyears_java.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import standin.StandInServer;

/** Processing, and the result and paywall. */
public class ResultJobsTest extends JobTest {
    private final File photos = gallery();

    @Test
    public void processingStepsOnAndOpensTheResultWithTheNewHistoryRow() throws Exception {
        // Colouring (type 17), from the 黑白照上色 tile.
        ZQPictureProcessActivity process = processScreen(TestPhotos.write(photos, true), 17);
        // One step a second; at 40 seconds left the second step's text (for types 13 and 17).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ProgressBar progress = process.findViewById(R.id.process_progressBar);
        assertTrue(progress.getProgress() >= 10);
        assertEquals(app.getString(R.string.process_type0_step2),
                ((TextView) process.findViewById(R.id.picture_process_text)).getText().toString());

        // Processing finishes only once the service started by the screen has run.
        runService(process);
        waitFor(process::isFinishing);
        Intent result = shadowOf(process).getNextStartedActivity();
        assertEquals(ExhibitionPaymentActivity.class.getName(), result.getComponent().getClassName());
        // The _id extra names the new history row; it records two treatments, type 17 and a
        // written result file.
        User row = DaoManager.getInstance().getDaoSession().getUserDao().load(result.getLongExtra("_id", -1));
        assertEquals(2, (int) row.getTreatmentCount());
        assertEquals(17, row.getType());
        assertTrue(new File(row.getResultPath()).length() > 0);
    }

    @Test
    public void noFaceAndFailureEndWithAToastAndViewInHistoryLeavesForTheHistory() throws Exception {
        // A photo without a face ends with the no-face toast.
        ZQPictureProcessActivity noFace = processScreen(TestPhotos.write(photos, false), 2);
        runService(noFace);
        waitFor(noFace::isFinishing);
        assertEquals(app.getString(R.string.no_face_detected), ShadowToast.getTextOfLatestToast());

        // The processing service does not answer: it fails.
        ZQPictureProcessActivity failed = processScreen(TestPhotos.write(photos, true), 2);
        // The server is stopped after the crop but before the service runs, so only processing
        // fails and no history row is written; it is started again for the rest of the test.
        StandInServer.stop();
        runService(failed);
        waitFor(failed::isFinishing);
        assertEquals(app.getString(R.string.picture_process_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, DaoManager.getInstance().getDaoSession().getUserDao().count());
        StandInServer.start();

        // Waiting out the steps offers the history.
        ZQPictureProcessActivity waiting = processScreen(TestPhotos.write(photos, true), 2);
        // 51 seconds runs out the steps, after which the history offer shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.process_history_layout).getVisibility());
        click(waiting.findViewById(R.id.activity_picture_process_btn));
        Intent history = shadowOf(waiting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), history.getComponent().getClassName());
        // The history button reopens the main screen with isHistory set and closes processing.
        assertTrue(history.getBooleanExtra("isHistory", false));
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void resultShowsBeforeAndAfterAndBuyingWhileLoggedOutAsksForTheLogin() throws Exception {
        ExhibitionPaymentActivity result = resultScreen().get();
        // The input and output both read 180x240px for this test photo.
        assertEquals("180x240px", text(result, R.id.exhibition_payment_input_text));
        assertEquals("180x240px", text(result, R.id.exhibition_payment_output_text));
        // The adjust text must read 150% to 199% or 200%, e.g. 175% matches, and 201% does not.
        assertTrue(text(result, R.id.exhibition_payment_adjust_text).matches("(1[5-9][0-9]|200)%"));
        // Without a home style the popup of style 1 opens at once for a non-member.
        View popup = result.findViewById(R.id.exhibition_subscription_layout1);
        assertEquals(View.VISIBLE, popup.getVisibility());

        // Saving is for members and buyers: the popup stays, and buying asks for the login.
        click(result.findViewById(R.id.exhibition_payment_share_save));
        assertEquals(View.VISIBLE, popup.getVisibility());
        click(result.findViewById(R.id.subscription1_popup_buy_btn));
        assertEquals(app.getString(R.string.purchase_after_logging_in), ShadowToast.getTextOfLatestToast());
        assertEquals(ZQLoginActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaidOneTimePurchaseOpensTheComparisonAndSavesToTheGallery() throws Exception {
        signIn();
        // The main screen's start-up requests fetch the home style and the products (s13).
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> !RXSPTool.getString(app, "CommodityInformation").isEmpty());
        waitFor(() -> !RXSPTool.getString(app, "showCommodity").isEmpty());
        ActivityController<ExhibitionPaymentActivity> controller = resultScreen();
        ExhibitionPaymentActivity result = controller.get();
        assertEquals(View.VISIBLE, result.findViewById(R.id.exhibition_subscription_layout1).getVisibility());
        // The one-time purchase button appears once products are stored.
        assertEquals(View.VISIBLE, result.findViewById(R.id.subscription1_popup_disposable_btn).getVisibility());

        click(result.findViewById(R.id.subscription1_popup_disposable_btn));
        click(result.findViewById(R.id.subscription1_popup_buy_btn));
        // Choosing the one-time purchase stores its price, 600, before the order exists.
        assertEquals(600, RXSPTool.getInt(app, "price"));
        // outTradeNo is set once the server has created the order.
        waitFor(() -> !RXSPTool.getString(app, "outTradeNo").isEmpty());
        String order = RXSPTool.getString(app, "outTradeNo");

        // WeChat Pay answers; the order is paid because this test says so at the app server.
        StandInServer.markPaid(order);
        PayResp resp = new PayResp();
        // errCode 0 is a successful payment in the WeChat SDK.
        resp.errCode = 0;
        resp.prepayId = "prepay-" + order;
        Activity entry = fromWeChat(WXPayEntryActivity.class, resp);
        // The pay entry screen records the order as orderId and closes.
        assertTrue(entry.isFinishing());
        assertEquals(order, RXSPTool.getString(app, "orderId"));
        // A pause and resume makes the result screen check the purchase again; the comparison then
        // shows and the paywall is gone.
        controller.pause().resume();
        View contrast = result.findViewById(R.id.contrast_layout);
        waitFor(() -> contrast.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, result.findViewById(R.id.exhibition_subscription_layout1).getVisibility());

        click(result.findViewById(R.id.contrast_close));
        // Sharing to WeChat now goes to WeChat (absent here) instead of the paywall.
        click(result.findViewById(R.id.exhibition_payment_share_wechat1));
        assertEquals(View.GONE, result.findViewById(R.id.exhibition_subscription_layout1).getVisibility());
        click(result.findViewById(R.id.exhibition_payment_share_save));
        // The save toast comes after the image has been written to the gallery, so the wait
        // precedes the query.
        waitFor(() -> app.getString(R.string.Failed_to_save_video_yes).equals(ShadowToast.getTextOfLatestToast()));
        // The last gallery row is the saved result, and try-with-resources closes the cursor.
        try (Cursor gallery = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            assertTrue(gallery.moveToLast());
            assertTrue(new File(gallery.getString(0)).length() > 0);
        }
    }

    // ---- the way there ----

    /** The processing screen that confirming a crop of the photo for a type opens. */
    private ZQPictureProcessActivity processScreen(File photo, int type) {
        Activity select = Robolectric.buildActivity(Activity.class).setup().get();
        ZQCropImageActivity.startActivity(select, Uri.fromFile(photo), type);
        ZQCropImageActivity crop = Robolectric.buildActivity(ZQCropImageActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        // Runs the crop screen's delayed work before confirming, as in PhotoJobsTest's cropScreen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(crop.findViewById(R.id.tvConfirm));
        waitFor(crop::isFinishing);
        return Robolectric.buildActivity(ZQPictureProcessActivity.class, shadowOf(crop).getNextStartedActivity())
                .setup().get();
    }

    /** Runs the service the processing screen started, as the system would. */
    private void runService(Activity process) {
        // The processing screen must have started GetPictureService.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(GetPictureService.class.getName(), intent.getComponent().getClassName());
        // Flags 0 and start id 1, as a first start would have.
        Robolectric.buildService(GetPictureService.class, intent).create().startCommand(0, 1);
    }

    /** The result screen for a freshly processed photo, as processing opens it. */
    private ActivityController<ExhibitionPaymentActivity> resultScreen() throws Exception {
        // A type-2 face photo is processed, so the result screen gets a history row and result
        // file.
        ZQPictureProcessActivity process = processScreen(TestPhotos.write(photos, true), 2);
        runService(process);
        waitFor(process::isFinishing);
        ActivityController<ExhibitionPaymentActivity> controller = Robolectric.buildActivity(
                ExhibitionPaymentActivity.class, shadowOf(process).getNextStartedActivity()).setup();
        // Idling lets the paywall popup and the size texts appear before the tests read them.
        idle();
        return controller;
    }
}
