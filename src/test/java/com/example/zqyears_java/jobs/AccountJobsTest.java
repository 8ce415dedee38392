/*
 * Drives the account flows from end to end against StandInServer through JobTest's helpers: login,
 * buying a membership, a purchase that is never confirmed, and signing in again after signing out.
 * WeChat's sign-in and payment replies are handed straight to the app's callback activities.
 * Results are read back from RXSPTool preferences and from the greenDAO BuyRequest table. Each
 * purchase follows the same order: open the membership screen, sign in, buy, pause the screen for
 * the payment reply, then resume it so that it confirms the order.
 */
package com.example.zqyears_java.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.greendao.bean.BuyRequest;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.activity.SubscriptionActivity;
import com.example.zqyears_java.view.activity.adapter.SubscriptionRecyclerAdapter;
import com.example.zqyears_java.view.login.ZQLoginActivity;
import com.example.zqyears_java.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandInServer;

/** The membership screen, purchase confirmation and login, from the launcher. */
public class AccountJobsTest extends JobTest {
    @Test
    public void loginFromTheMineHeaderStoresTheWeChatUserAndTheAppServerAccount() {
        MainActivity main = mainScreen();
        click(main, R.id.navMe);
        click(main, R.id.llLogin);
        ActivityController<ZQLoginActivity> login = follow(main, ZQLoginActivity.class);

        // The agreement box is still unticked: nothing is asked of WeChat.
        click(login.get(), R.id.activity_wechat_login);
        // Without the agreement ticked, the tap only shows this toast; signIn ticks the box before
        // it taps again.
        assertEquals("请勾选已阅读用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        signIn(login, "code-login");

        // WXEntryActivity writes the same openid under both keys. The token, vip and loginId
        // values come from the login to the app's server that the login screen makes when it
        // resumes, and a new account is not a member.
        assertEquals(RXSPTool.getString(app, "WeXinOpenid"), RXSPTool.getString(app, "openid"));
        assertTrue(RXSPTool.getString(app, "userInfo").contains("nickname"));
        assertFalse(RXSPTool.getString(app, "token").isEmpty());
        assertEquals("0", RXSPTool.getString(app, "vip"));
        assertFalse(RXSPTool.getString(app, "loginId").isEmpty());
        assertEquals(app.getString(R.string.login_yes), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void membershipBoughtOnTheMembershipScreenIsConfirmedOnReturn() {
        ActivityController<SubscriptionActivity> screen = membershipScreen();
        SubscriptionActivity subscription = screen.get();
        RecyclerView showcase = subscription.findViewById(R.id.activity_subscription_recycler);
        assertEquals(10, showcase.getAdapter().getItemCount());
        // A showcase row's tap reaches the listener registered for it.
        int[] tapped = {-1};
        ((SubscriptionRecyclerAdapter) showcase.getAdapter()).setOnItemClickListener(position -> tapped[0] = position);
        // The list is measured and laid out by hand at 1080x400 so that row 0 has a view holder.
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out.
        showcase.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        showcase.layout(0, 0, 1080, 400);
        showcase.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, tapped[0]);
        click(subscription, R.id.activity_subscription_content_month);
        // Choosing the monthly plan hides the yearly plan's top label.
        assertEquals(View.GONE, subscription.findViewById(R.id.activity_subscription_content_text1_year_top_text).getVisibility());

        // Buying asks for a login first.
        click(subscription, R.id.subscription_bottom_btn);
        assertEquals(app.getString(R.string.login_prompt), ShadowToast.getTextOfLatestToast());
        // The login screen followed here is the one the buy tap started while no one was signed
        // in.
        signIn(follow(subscription, ZQLoginActivity.class), "code-member");

        String order = buy(screen, "com.android.ZQYearsCN.1Month");
        // A confirmation succeeds only once StandInServer marks the order paid. Resuming the
        // screen starts that confirmation, because the payment callback stored orderId.
        StandInServer.markPaid(order);
        screen.pause().resume();
        waitFor(subscription::isFinishing);

        assertEquals("1", RXSPTool.getString(app, "vip"));
        assertEquals(19, RXSPTool.getString(app, "endTime").length());
        // The confirmed order is cleared from orderId, so a later resume finds nothing left to
        // confirm.
        assertTrue(RXSPTool.getString(app, "orderId").isEmpty());
    }

    @Test
    public void unconfirmedPurchaseIsRetriedThenKeptAndReplayedOnTheNextStart() {
        ActivityController<SubscriptionActivity> screen = membershipScreen();
        click(screen.get(), R.id.subscription_bottom_btn);
        signIn(follow(screen.get(), ZQLoginActivity.class), "code-unpaid");
        String order = buy(screen, "com.android.ZQYearsCN.12Month");

        // Billing never pays by itself: five confirmations fail, then the order is kept.
        screen.pause().resume();
        waitFor(screen.get()::isFinishing);
        assertEquals("会员同步失败，退出应用清理后台重新进入添加会员", ShadowToast.getTextOfLatestToast());
        assertEquals("0", RXSPTool.getString(app, "vip"));
        // The unconfirmed order is kept as a BuyRequest row that holds its outTradeNo.
        List<BuyRequest> kept = DaoManager.getInstance().getDaoSession().getBuyRequestDao().loadAll();
        assertEquals(1, kept.size());
        assertEquals(order, kept.get(0).getOutTradeNo());

        // Once the order is paid, the next start confirms it.
        StandInServer.markPaid(order);
        mainScreen();
        // Building the main screen again acts as the next start. The BuyRequest table becoming
        // empty shows that the kept order was confirmed and removed.
        waitFor(() -> DaoManager.getInstance().getDaoSession().getBuyRequestDao().count() == 0);
        assertEquals(19, RXSPTool.getString(app, "endTime").length());
        // That start's user info may have been answered before the confirmation; the next start's
        // reports the member.
        mainScreen();
        waitFor(() -> "1".equals(RXSPTool.getString(app, "vip")));
    }

    @Test
    public void memberWhoSignsInAgainGetsTheMembershipEndFromTheLogin() {
        MainActivity main = mainScreen();
        ActivityController<SubscriptionActivity> screen = membershipScreen(main);
        click(screen.get(), R.id.subscription_bottom_btn);
        signIn(follow(screen.get(), ZQLoginActivity.class), "code-again");
        // buy returns the order number, which is marked paid before the screen resumes to confirm
        // it.
        StandInServer.markPaid(buy(screen, "com.android.ZQYearsCN.12Month"));
        screen.pause().resume();
        waitFor(screen.get()::isFinishing);
        // This purchase's end date, to be compared with the one the later login brings back.
        String end = RXSPTool.getString(app, "endTime");

        // Signed out on this phone only; the next login brings the membership back.
        click(main, R.id.navMe);
        click(main, R.id.mine_sign_out_layout);
        // The confirm button lives in the popup's content view, not in the activity's view tree,
        // so it is clicked there directly.
        popup().getContentView().findViewById(R.id.mine_sign_out_popup_confirm).performClick();
        // Signing out clears the stored membership end on this phone.
        assertTrue(RXSPTool.getString(app, "endTime").isEmpty());
        click(main, R.id.llLogin);
        signIn(follow(main, ZQLoginActivity.class), "code-again");

        assertEquals("1", RXSPTool.getString(app, "vip"));
        assertEquals(end, RXSPTool.getString(app, "endTime"));
    }

    /** The membership screen, from the Home tab's VIP tile. */
    private ActivityController<SubscriptionActivity> membershipScreen() {
        return membershipScreen(mainScreen());
    }

    private ActivityController<SubscriptionActivity> membershipScreen(MainActivity main) {
        click(main, R.id.homeVip);
        return follow(main, SubscriptionActivity.class);
    }

    /** Buys the chosen membership: WeChat Pay's order is placed, and WeChat answers that it was paid. */
    private String buy(ActivityController<SubscriptionActivity> screen, String product) {
        click(screen.get(), R.id.subscription_bottom_btn);
        // Polling until productId names the chosen plan waits for the order to be placed, so the
        // outTradeNo read next is that order's number.
        waitFor(() -> product.equals(RXSPTool.getString(app, "productId")));
        String order = RXSPTool.getString(app, "outTradeNo");
        // The screen is paused as it would be while WeChat Pay is in front, so that its later
        // resume is what starts the confirmation.
        screen.pause();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // Only errCode is set; the type that PayResp reports is enough for WXPayEntryActivity to
        // treat it as a payment, and the activity must already have finished.
        assertTrue(fromWeChat(WXPayEntryActivity.class, resp).isFinishing());
        assertEquals(order, RXSPTool.getString(app, "orderId"));
        return order;
    }
}
