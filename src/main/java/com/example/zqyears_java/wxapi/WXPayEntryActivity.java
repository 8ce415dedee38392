/*
 * Handles only the intent WeChat delivers after a payment. MyApp.apiBuy.handleIntent dispatches
 * that intent to onReq or onResp. Every path finishes the activity at once, so nothing is ever
 * shown.
 */
package com.example.zqyears_java.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.utils.RXSPTool;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat Pay's callback. A paid order stores its number (the "outTradeNo" that wxPay placed) as
 * "orderId", which ExhibitionPaymentActivity and SubscriptionActivity confirm with the server on
 * resume. A cancelled or failed payment stores nothing.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that is no WeChat reply closes the screen at once.
        if (!MyApp.apiBuy.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the reply just handled, for a running instance that is
        // reused by a later reply.
        setIntent(intent);
        MyApp.apiBuy.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The type check stops replies to other commands from marking an order as paid. The copied
        // value is whatever outTradeNo holds at this moment, so it must still be the order that
        // was paid.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RXSPTool.putString(this, "orderId", RXSPTool.getString(this, "outTradeNo"));
        }
        finish();
    }
}
