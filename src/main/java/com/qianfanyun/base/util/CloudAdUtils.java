package com.qianfanyun.base.util;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;

import api.CloudAdService;
import callback.ApiCallback;
import config.AppConfig;
import network.ApiClient;
import retrofit2.Call;

/**
 * Helpers of the cloud ad slots (module 510): the device facts sent with an ad request, the
 * fallback ad of a slot, and the report of what the user did with an ad.
 */
public class CloudAdUtils {

    /**
     * The slot's fallback ad, shown when the cloud ad server has no ad of its own for it; null when
     * the slot names none.
     */
    public static Object getFallbackAd(SmartCloudAdEntity entity) {
        return entity == null ? null : entity.getGdt_ad();
    }

    /** The device facts the cloud ad server picks ads by, as JSON. */
    public static String getRequestParam() {
        JSONObject param = new JSONObject();
        param.put("os", "android");
        param.put("os_version", Build.VERSION.RELEASE);
        param.put("model", Build.MODEL);
        param.put("screen_width", AppConfig.SCREEN_WIDTH);
        return param.toJSONString();
    }

    /** Tells the cloud ad server what the user did with an ad (event 1: a tap). */
    public static void reportAdEvent(int adId, int adType, int event) {
        ApiClient.getInstance().create(CloudAdService.class).reportEvent(adId, adType, event).enqueue(new ApiCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> response) {
            }

            @Override
            public void onOtherRet(BaseEntity<Void> response, int ret) {
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int httpCode) {
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
