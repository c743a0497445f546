/*
 * Handles requests that WeChat sends into the app through the Umeng WXCallbackActivity parent. A
 * request may ask the app to show a message whose media object is a WXAppExtendObject. In that
 * case the code first makes sure MainTabActivity exists, then opens the extInfo link from the
 * activity now on top, then sets MyApplication.showAd to false. Every request and response still
 * reaches the parent class afterwards.
 */
package com.quadalio.forum.wxapi;

import android.content.Intent;

import com.quadalio.forum.MainTabActivity;
import com.quadalio.forum.MyApplication;
import com.quadalio.forum.util.UrlJumpUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.wangjing.utilslibrary.ActivityUtils;
import com.wangjing.utilslibrary.Logger;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onReq(BaseReq req) {
        Logger.d("onReq");
        // Only the show-message command is inspected; any other request type goes straight to the
        // parent handler at the end.
        if(req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX){
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
            WXMediaMessage wxMsg = showReq.message;
            if(wxMsg!=null){
                WXAppExtendObject obj = null;
                if(wxMsg.mediaObject!=null&&wxMsg.mediaObject instanceof WXAppExtendObject){
                    obj = (WXAppExtendObject) wxMsg.mediaObject;
                    Logger.d("obj.extInfo : "+obj.extInfo);

                    // 主界面不在时先启动应用
                    if(!ActivityUtils.isActivityExist(MainTabActivity.class)){
                        Intent intent =getPackageManager().getLaunchIntentForPackage(getPackageName());
                        startActivity(intent);
                    }

                    UrlJumpUtil.jump(ActivityUtils.getTopActivity(), obj.extInfo, false);

                    MyApplication.showAd=false;


                }

            }

        }
        // This runs for every request, including one just handled above, so the parent callback
        // activity sees it as well.
        super.onReq(req);
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.d("onResp");

        super.onResp(resp);
    }
}
