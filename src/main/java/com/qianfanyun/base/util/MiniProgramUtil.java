package com.qianfanyun.base.util;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wangjing.utilslibrary.ActivityUtils;

/**
 * Opens a WeChat mini program through the WeChat OpenSDK.
 */
public class MiniProgramUtil {

    /**
     * Asks WeChat to launch the released mini program gid (its original id) at path; returns
     * whether WeChat took the request.
     */
    public static boolean open(String gid, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = gid;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }
}
