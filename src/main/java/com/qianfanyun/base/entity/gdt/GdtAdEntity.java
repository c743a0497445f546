package com.qianfanyun.base.entity.gdt;

import android.view.ViewGroup;

/**
 * A third-party ad slot (module 501, and the fallback of module 510). The loaded ad view is kept
 * here so it can be shown again or released.
 */
public class GdtAdEntity {
    private int android_ad_id;
    private int ad_type;
    private transient ViewGroup viewGroup;

    public int getAndroid_ad_id() {
        return android_ad_id;
    }

    public void setAndroid_ad_id(int android_ad_id) {
        this.android_ad_id = android_ad_id;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
}
