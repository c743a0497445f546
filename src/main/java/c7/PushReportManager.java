package c7;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.qianfanyun.base.entity.BaseEntity;
import com.quadalio.push.bean.ReportPushStateBean;
import com.quadalio.push.bean.ReportTokenBean;
import com.wangjing.utilslibrary.LogUtils;

import api.PushApi;
import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;
import user.UserManager;

/**
 * Sends the device's push token and push errors to the app server's push endpoints.
 */
public class PushReportManager {

    private static final String TAG = "PushReportManager";
    private static final PushReportManager INSTANCE = new PushReportManager();

    public static PushReportManager getInstance() {
        return INSTANCE;
    }

    /** Uploads the token a push vendor gave this device, for the signed-in user (uid 0 when none). */
    public void uploadToken(String token) {
        ReportTokenBean bean = new ReportTokenBean();
        bean.setUid(UserManager.getInstance().getUid());
        bean.setDeviceToken(token);
        bean.setOs("android");
        bean.setOsVer(Build.VERSION.RELEASE);
        ApiClient.getInstance().create(PushApi.class).uploadToken(bean).enqueue(new LogCallback("uploadToken"));
    }

    /** Reports a push error: cmd "error", the payload the code and message as JSON. */
    public void reportError(String code, String msg) {
        ReportPushStateBean bean = new ReportPushStateBean();
        bean.setCmd("error");
        bean.setPayload(new JSONObject().fluentPut("code", code).fluentPut("msg", msg).toJSONString());
        ApiClient.getInstance().create(PushApi.class).report(bean).enqueue(new LogCallback("reportError"));
    }

    /** The answer is only logged. */
    private static class LogCallback extends ApiCallback<BaseEntity<Void>> {

        private final String what;

        LogCallback(String what) {
            this.what = what;
        }

        @Override
        public void onSuc(BaseEntity<Void> response) {
            LogUtils.log(TAG, what + " ok");
        }

        @Override
        public void onOtherRet(BaseEntity<Void> response, int ret) {
            LogUtils.log(TAG, what + " ret " + ret + ": " + response.getText());
        }

        @Override
        public void onFail(Call<BaseEntity<Void>> call, Throwable t, int httpCode) {
            LogUtils.log(TAG, what + " failed: " + t);
        }

        @Override
        public void onAfter() {
        }
    }
}
