package com.example.zqyears_java.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.example.zqyears_java.greendao.bean.BuyRequest;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.model.bean.LoginBean;
import com.example.zqyears_java.network.NetUtil;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.GsonUtils;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.SignUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WeiXinBuyYesRequestTest {
    private static final String MONTH = "com.android.ZQYearsCN.1Month";
    private Activity activity;
    private boolean answered;
    private LoginBean answer;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Signs in on the app's server as the program does and gives the user's token. */
    private static String login(String openId) {
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> map = new TreeMap<>();
        map.put("appKey", "picPlatform");
        map.put("bundleId", deviceInfo.get("bundleId"));
        map.put("openId", openId);
        map.put("timestamp", deviceInfo.get("timestamp"));
        map.put("token", "login");
        map.put("sign", SignUtils.getRequestSign(map));
        LoginBean bean = NetUtil.getHomeApi().getMineLoginData(NetUtil.getJsonRequestBody(GsonUtils.toJson(map)))
                .blockingFirst();
        assertEquals(200, bean.code);
        return bean.result.token;
    }

    private void confirm(String openId, String token, String outTradeNo) throws InterruptedException {
        WeiXinBuyYesRequest.replaceToken(activity, openId, MONTH, "", token, outTradeNo, bean -> {
            answered = true;
            answer = bean;
        });
        long end = System.currentTimeMillis() + 20000;
        while (!answered && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(answered);
    }

    @Test
    public void unpaidOrderGivesNullAndCountsTheTry() throws Exception {
        String token = login("openid-unpaid");
        RXSPTool.putInt(activity, "buyRequestCount", 2);

        confirm("openid-unpaid", token, "order-unpaid");

        assertNull(answer);
        assertEquals(3, RXSPTool.getInt(activity, "buyRequestCount"));
    }

    @Test
    public void paidOrderGivesTheMember() throws Exception {
        String token = login("openid-paid");
        RXSPTool.putInt(activity, "buyRequestCount", 3);
        StandInServer.markPaid("order-paid");

        confirm("openid-paid", token, "order-paid");

        assertNotNull(answer);
        assertEquals(200, answer.code);
        assertEquals("1", answer.result.vip);
        assertNotNull(answer.result.deadTime);
        assertEquals(0, RXSPTool.getInt(activity, "buyRequestCount"));
    }

    @Test
    public void failedConfirmationIsStoredForLater() {
        WeiXinBuyYesRequest.addBuyFail("token-1", MONTH, "order-stored", "openid-stored", 7L);

        List<BuyRequest> rows = DaoManager.getInstance().getDaoSession().getBuyRequestDao().queryBuilder().list();
        assertEquals(1, rows.size());
        BuyRequest row = rows.get(0);
        assertEquals("order-stored", row.getOutTradeNo());
        assertEquals("openid-stored", row.getOpenId());
        assertEquals(MONTH, row.getProductId());
        assertEquals("token-1", row.getToken());
        assertEquals(7L, (long) row.getUserId());
        assertEquals("picPlatform", row.getAppKey());
    }
}
