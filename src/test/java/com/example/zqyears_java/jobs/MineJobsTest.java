/*
 * Drives the Mine tab, the About screen and the Feedback screen as a user would, building each
 * activity with Robolectric and checking its views, toasts, popups and started intents.
 * StandInServer answers the app's requests and counts them per path, and the test reads those
 * counts to know when a screen start's requests are done. The preferences read through RXSPTool
 * (token, vip, endTime, WeXinOpenid) and the database session in db are shared by the app and the
 * test, so every step sees what the previous one left. Each new MainActivity fires its own start
 * requests, and the answers land asynchronously, which is why settle sits between steps that
 * change sign-in or membership.
 */
package com.example.zqyears_java.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.example.zqyears_java.BuildConfig;
import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.greendao.bean.ScanImage;
import com.example.zqyears_java.greendao.bean.User;
import com.example.zqyears_java.greendao.db.DaoSession;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.activity.SubscriptionActivity;
import com.example.zqyears_java.view.activity.WeiXinBuyYesRequest;
import com.example.zqyears_java.view.activity.ZQWebViewActivity;
import com.example.zqyears_java.view.mine.activity.ZQAboutActivity;
import com.example.zqyears_java.view.mine.activity.ZQOpinionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The Mine tab, About and Feedback. */
public class MineJobsTest extends JobTest {
    /**
     * One DAO session from the DaoManager singleton, used to seed and count User and ScanImage
     * rows so the clear-cache and cancellation checks see the tables the app writes.
     */
    private final DaoSession db = DaoManager.getInstance().getDaoSession();

    /** The header follows sign-in and membership; signing out is local. */
    @Test
    public void mineHeaderFollowsLoginAndMembership() {
        // Signed out: the nickname shows the login prompt and the sign-out row is hidden.
        MainActivity main = mineTab();
        assertEquals(app.getString(R.string.mine_head_login), text(main, R.id.tvNickname));
        assertEquals(View.GONE, main.findViewById(R.id.mine_sign_out_layout).getVisibility());

        signIn();
        // Counts are taken before the next start so that settle waits for this start's answers
        // rather than earlier ones.
        int logins = StandInServer.answered("/api/user/login");
        int infos = StandInServer.answered("/api/user/info");
        main = mineTab();
        String nickname = text(main, R.id.tvNickname);
        // The nickname is passed as the failure message so a wrong name shows up in the report.
        assertTrue(nickname, nickname.startsWith("微信用户"));
        assertEquals(app.getString(R.string.my_title_desc), text(main, R.id.tvVipTime));
        assertEquals(app.getString(R.string.mine_vip_layout_btn_text2), text(main, R.id.openMember));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_sign_out_layout).getVisibility());

        // Waits for this start's login and user-info answers, plus one second, so neither can
        // rewrite token or vip after the paid state below is set.
        settle(() -> StandInServer.answered("/api/user/login") > logins && StandInServer.answered("/api/user/info") > infos);

        // A paid membership confirmed with the app's server; the next start's user info brings it.
        int confirmed = StandInServer.answered("/api/pay/callback");
        // The order is marked paid before the callback so the server confirms it.
        StandInServer.markPaid("order-j16");
        // The stored openid and token make the callback count for the signed-in user.
        WeiXinBuyYesRequest.replaceToken(main, RXSPTool.getString(app, "WeXinOpenid"),
                "com.android.ZQYearsCN.12Month", "", RXSPTool.getString(app, "token"), "order-j16", null);
        waitFor(() -> StandInServer.answered("/api/pay/callback") > confirmed);
        // A fresh start re-fetches user info, which now carries the membership; settle waits until
        // vip is "1".
        Robolectric.buildActivity(MainActivity.class).setup();
        settle(() -> "1".equals(RXSPTool.getString(app, "vip")));
        main = mineTab();
        // The validity line appends only the first ten characters of the stored endTime.
        assertEquals(app.getString(R.string.mine_vip_the_period_of_validity)
                + RXSPTool.getString(app, "endTime").substring(0, 10), text(main, R.id.tvVipTime));
        assertEquals(app.getString(R.string.mine_vip_layout_btn_text), text(main, R.id.openMember));

        settle(() -> StandInServer.answered("/api/user/info") > infos + 2);
        click(main.findViewById(R.id.mine_sign_out_layout));
        click(popup().getContentView().findViewById(R.id.mine_sign_out_popup_confirm));
        // Sign-out clears token and vip locally; no server request is awaited.
        assertEquals("", RXSPTool.getString(app, "token"));
        assertEquals("", RXSPTool.getString(app, "vip"));
        assertEquals(app.getString(R.string.mine_head_login), text(main, R.id.tvNickname));
        assertEquals(View.GONE, main.findViewById(R.id.mine_sign_out_layout).getVisibility());
    }

    /** Each entry of the Mine tab. */
    @Test
    public void mineEntriesOpenTheirScreensAndTools() {
        MainActivity main = mineTab();
        // next returns the intent the tapped row starts; only the target class is compared.
        assertEquals(SubscriptionActivity.class.getName(), next(main, R.id.openMember).getComponent().getClassName());
        assertEquals(ZQOpinionActivity.class.getName(), next(main, R.id.mine_opinion_layout).getComponent().getClassName());
        assertEquals(ZQAboutActivity.class.getName(), next(main, R.id.mine_aboutus_layout).getComponent().getClassName());
        Intent agreement = next(main, R.id.mine_serviceAgreement_layout);
        assertEquals(ZQWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("http://h5.example/policy/userPolicy.html", agreement.getStringExtra("webUrl"));
        assertEquals("用户协议", agreement.getStringExtra("title"));

        // No app market on this device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(main.findViewById(R.id.mine_praise_layout));
        assertEquals(app.getString(R.string.no_app_market), ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // The QR code is saved once storage access is granted.
        click(main.findViewById(R.id.mine_customer_service_layout));
        PopupWindow qr = popup();
        click(qr.getContentView().findViewById(R.id.popup_bottom_btn));
        // The first tap only asks for storage access; index 1 of the requested permissions is the
        // storage one, and the popup stays open.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[1]);
        assertTrue(qr.isShowing());
        // Once the permission is granted, a second tap saves the image: the popup closes and the
        // first insert goes to the external images table.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(qr.getContentView().findViewById(R.id.popup_bottom_btn));
        assertFalse(qr.isShowing());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());

        // Clearing the cache also clears the history and the scans.
        User photo = new User();
        photo.setPath("/photo.jpg");
        db.getUserDao().insert(photo);
        db.getScanImageDao().insert(new ScanImage(null, 1L, "/scan.jpg"));
        click(main.findViewById(R.id.mine_clear_layout));
        Dialog clear = ShadowDialog.getLatestDialog();
        click(clear.findViewById(R.id.confirm));
        assertFalse(clear.isShowing());
        assertEquals(0, db.getUserDao().count());
        assertEquals(0, db.getScanImageDao().count());
    }

    /** Version, debug info, and account cancellation, refused until signed in. */
    @Test
    public void aboutCancelsTheAccountOnlyWhenSignedIn() {
        Activity about = about();
        assertEquals("v" + BuildConfig.VERSION_NAME, text(about, R.id.about_version_number));
        // A long press on the logo reveals the debug lines; stid shows the UserOnly preference.
        assertTrue(about.findViewById(R.id.about_img).performLongClick());
        assertEquals("stid:" + RXSPTool.getString(app, "UserOnly"), text(about, R.id.activity_about_stid_text));
        click(about.findViewById(R.id.cancellation_text));
        // Signed out, cancellation only shows the login toast and never opens a popup.
        assertEquals(app.getString(R.string.login_prompt), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        signIn();
        // A scan row, to prove that cancellation deletes the scans.
        db.getScanImageDao().insert(new ScanImage(null, 1L, "/scan.jpg"));
        about = about();
        assertTrue(about.findViewById(R.id.about_img).performLongClick());
        assertEquals(RXSPTool.getString(app, "WeXinOpenid"), text(about, R.id.activity_about_token_text));
        click(about.findViewById(R.id.cancellation_text));
        // Confirming cancellation closes About and clears the token, the openid and the scans.
        click(popup().getContentView().findViewById(R.id.cancellation_btn_yes));
        assertTrue(about.isFinishing());
        assertEquals("", RXSPTool.getString(app, "token"));
        assertEquals("", RXSPTool.getString(app, "WeXinOpenid"));
        assertEquals(0, db.getScanImageDao().count());
    }

    /** The count follows the text, an empty text is refused, a text is taken with thanks. */
    @Test
    public void feedbackCountsRefusesEmptyAndThanks() {
        Activity opinion = Robolectric.buildActivity(ZQOpinionActivity.class,
                next(mineTab(), R.id.mine_opinion_layout)).setup().get();
        // An empty text is refused with a toast and the screen stays open.
        click(opinion.findViewById(R.id.opinion_btn));
        assertEquals(app.getString(R.string.opinion_contentNOnull), ShadowToast.getTextOfLatestToast());
        assertFalse(opinion.isFinishing());

        EditText edit = opinion.findViewById(R.id.opinion_edit);
        edit.requestFocus();
        // The text 照片修复得很好 is seven characters, hence 7/300.
        edit.append("照片修复得很好");
        assertEquals("7/300字", text(opinion, R.id.edit_count));
        // Appending 294 'a' characters would give 7 + 294 = 301; the field stops at 300 and the
        // count reads 300/300.
        edit.append(new String(new char[294]).replace('\0', 'a'));
        assertEquals("300/300字", text(opinion, R.id.edit_count));
        // A further character is dropped, so the length stays at 300.
        edit.append("b");
        assertEquals(300, edit.length());
        assertEquals("300/300字", text(opinion, R.id.edit_count));

        click(opinion.findViewById(R.id.opinion_btn));
        assertEquals(app.getString(R.string.opinion_btn_reply), ShadowToast.getTextOfLatestToast());
        assertTrue(opinion.isFinishing());
    }

    /**
     * Waits for the app server's answers to a start, then lets them reach the app: each start's
     * user info and login refresh store the token and "vip" as they were when answered, in no fixed
     * order, so one that came late would undo a later step.
     */
    private static void settle(BooleanSupplier answered) {
        // Waits until the given answers have arrived, then polls a deadline one second later
        // instead of sleeping, letting those answers reach the app before the caller goes on.
        waitFor(answered);
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The main screen with its Mine tab shown. */
    private static MainActivity mineTab() {
        // Each call builds a new MainActivity, so each call also fires that screen's start
        // requests.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navMe));
        return main;
    }

    private Activity about() {
        // The About screen is built from the intent that the Mine tab's About row starts, so each
        // call also starts a new main screen.
        return Robolectric.buildActivity(ZQAboutActivity.class, next(mineTab(), R.id.mine_aboutus_layout)).setup().get();
    }
}
