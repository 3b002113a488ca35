/*
 * Receives WeChat payment callbacks and forwards each result code through the default EventBus as
 * a WeChatPaymentResultEvent, closing itself when a response arrives. Both the first launch and
 * any relaunch pass the current intent to the shared API object obtained from Content.
 */
package com.landaria.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.landaria.app.Content;
import com.landaria.app.ticket.event.WeChatPaymentResultEvent;
import com.landaria.app.util.Logger;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshIWXAPI();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this new intent, so refreshIWXAPI handles it rather
        // than the one that first launched the activity.
        setIntent(intent);
        refreshIWXAPI();
    }

    private void refreshIWXAPI() {
        IWXAPI iwxapi = Content.getWXAPI(this);
        // With no API object, the intent is not handled, no callback fires, and the activity stays
        // open.
        if (iwxapi != null) {
            iwxapi.handleIntent(getIntent(), WXPayEntryActivity.this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.d("CCC", "onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.d("CCC", "onResp");
        finish();
        EventBus.getDefault().post(new WeChatPaymentResultEvent(baseResp.errCode));
    }
}
