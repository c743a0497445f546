package u3;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Bus event posted by WXPayEntryActivity: the WeChat Pay response it received.
 */
public class WxPayResultEvent {

    private BaseResp resp;

    public void setResp(BaseResp resp) {
        this.resp = resp;
    }

    public BaseResp getResp() {
        return resp;
    }
}
