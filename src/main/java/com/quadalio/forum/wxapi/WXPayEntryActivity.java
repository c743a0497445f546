/*
 * Receives WeChat Pay results. The activity builds an IWXAPI, which parses each delivered intent
 * and calls back into onReq or onResp. Each response is wrapped in a WxPayResultEvent and posted
 * on the app bus, and then the activity finishes. onCreate must run first, because onNewIntent
 * reuses the api field that onCreate assigns.
 */
package com.quadalio.forum.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quadalio.forum.MyApplication;
import com.quadalio.forum.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import u3.WxPayResultEvent;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wxpay_result);

    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        
        api.handleIntent(getIntent(), this);
    }

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// setIntent keeps getIntent in step with the newest delivery when the existing instance is
		// reused instead of recreated.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
        // Every request type falls through with no action; only responses in onResp lead to any
        // work.
        switch (req.getType()) {
        case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
            break;
        case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
            break;
        default:
            break;
        }
	}

	@Override
	public void onResp(BaseResp resp) {
        WxPayResultEvent weixinPayResultEvent = new WxPayResultEvent();
        weixinPayResultEvent.setResp(resp);
        MyApplication.getBus().post(weixinPayResultEvent);
		finish();
	}
}
