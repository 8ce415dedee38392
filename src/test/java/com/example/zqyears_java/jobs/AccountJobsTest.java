package com.example.zqyears_java.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.greendao.bean.BuyRequest;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.activity.StartPageActivity;
import com.example.zqyears_java.view.activity.SubscriptionActivity;
import com.example.zqyears_java.view.login.ZQLoginActivity;
import com.example.zqyears_java.wxapi.WXEntryActivity;
import com.example.zqyears_java.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Jobs 11 (membership screen), 12 (purchase confirmation) and 17 (login), from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void loginFromTheMineHeaderStoresTheWeChatUserAndTheAppServerAccount() {
        MainActivity main = mainScreen();
        click(main, R.id.navMe);
        click(main, R.id.llLogin);
        ActivityController<ZQLoginActivity> login = follow(main, ZQLoginActivity.class);

        // The agreement box is still unticked: nothing is asked of WeChat.
        click(login.get(), R.id.activity_wechat_login);
        assertEquals("请勾选已阅读用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        signIn(login, "code-login");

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
        click(subscription, R.id.activity_subscription_content_month);
        assertEquals(View.GONE, subscription.findViewById(R.id.activity_subscription_content_text1_year_top_text).getVisibility());

        // Buying asks for a login first.
        click(subscription, R.id.subscription_bottom_btn);
        assertEquals(app.getString(R.string.login_prompt), ShadowToast.getTextOfLatestToast());
        signIn(follow(subscription, ZQLoginActivity.class), "code-member");

        String order = buy(screen, "com.android.ZQYearsCN.1Month");
        StandInServer.markPaid(order);
        screen.pause().resume();
        waitFor(subscription::isFinishing);

        assertEquals("1", RXSPTool.getString(app, "vip"));
        assertEquals(19, RXSPTool.getString(app, "endTime").length());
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
        List<BuyRequest> kept = DaoManager.getInstance().getDaoSession().getBuyRequestDao().loadAll();
        assertEquals(1, kept.size());
        assertEquals(order, kept.get(0).getOutTradeNo());

        // Once the order is paid, the next start confirms it.
        StandInServer.markPaid(order);
        mainScreen();
        waitFor(() -> "1".equals(RXSPTool.getString(app, "vip")));
        assertEquals(19, RXSPTool.getString(app, "endTime").length());
        waitFor(() -> DaoManager.getInstance().getDaoSession().getBuyRequestDao().count() == 0);
    }

    @Test
    public void memberWhoSignsInAgainGetsTheMembershipEndFromTheLogin() {
        MainActivity main = mainScreen();
        ActivityController<SubscriptionActivity> screen = membershipScreen(main);
        click(screen.get(), R.id.subscription_bottom_btn);
        signIn(follow(screen.get(), ZQLoginActivity.class), "code-again");
        StandInServer.markPaid(buy(screen, "com.android.ZQYearsCN.12Month"));
        screen.pause().resume();
        waitFor(screen.get()::isFinishing);
        String end = RXSPTool.getString(app, "endTime");

        // Signed out on this phone only; the next login brings the membership back.
        click(main, R.id.navMe);
        click(main, R.id.mine_sign_out_layout);
        shadowOf((Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.mine_sign_out_popup_confirm).performClick();
        assertTrue(RXSPTool.getString(app, "endTime").isEmpty());
        click(main, R.id.llLogin);
        signIn(follow(main, ZQLoginActivity.class), "code-again");

        assertEquals("1", RXSPTool.getString(app, "vip"));
        assertEquals(end, RXSPTool.getString(app, "endTime"));
    }

    /** The main screen, reached from the launcher on a later run. */
    private MainActivity mainScreen() {
        RXSPTool.putBoolean(app, "isGuide", true);
        Activity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return follow(start, MainActivity.class).get();
    }

    /** The membership screen, from the Home tab's VIP tile. */
    private ActivityController<SubscriptionActivity> membershipScreen() {
        return membershipScreen(mainScreen());
    }

    private ActivityController<SubscriptionActivity> membershipScreen(MainActivity main) {
        click(main, R.id.homeVip);
        return follow(main, SubscriptionActivity.class);
    }

    /** Ticks the agreement, signs in as WeChat would answer, and lets the app server log in. */
    private void signIn(ActivityController<ZQLoginActivity> login, String code) {
        click(login.get(), R.id.activity_login_bottom_select_img);
        click(login.get(), R.id.activity_wechat_login);
        // This device has no WeChat app; what it would answer is delivered to WXEntryActivity.
        assertEquals(app.getString(R.string.login_wechat_no_text), ShadowToast.getTextOfLatestToast());
        login.pause();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Activity entry = fromWeChat(WXEntryActivity.class, resp);
        waitFor(entry::isFinishing);
        login.resume();
        waitFor(login.get()::isFinishing);
    }

    /** Buys the chosen membership: WeChat Pay's order is placed, and WeChat answers that it was paid. */
    private String buy(ActivityController<SubscriptionActivity> screen, String product) {
        click(screen.get(), R.id.subscription_bottom_btn);
        waitFor(() -> product.equals(RXSPTool.getString(app, "productId")));
        String order = RXSPTool.getString(app, "outTradeNo");
        screen.pause();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(fromWeChat(WXPayEntryActivity.class, resp).isFinishing());
        assertEquals(order, RXSPTool.getString(app, "orderId"));
        return order;
    }

    /** Starts the app's WeChat callback with the reply intent the WeChat app would send. */
    private Activity fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        Intent intent = new Intent(app, entry).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, Build.SDK_INT, "com.tencent.mm"));
        return Robolectric.buildActivity(entry, intent).setup().get();
    }

    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Taps a view; ButterKnife takes the next tap only once the main looper has run. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the app's requests are answered. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
