package com.qianfanyun.base.entity.cloudad;

import com.qianfanyun.base.entity.gdt.GdtAdEntity;

/**
 * Module 510: a smart cloud ad slot. position_type names the slot on the cloud ad server (0 drops
 * the module); gdt_ad is the fallback shown when the server has no own ad.
 */
public class SmartCloudAdEntity {
    private int position_type;
    private GdtAdEntity gdt_ad;

    public int getPosition_type() {
        return position_type;
    }

    public void setPosition_type(int position_type) {
        this.position_type = position_type;
    }

    public GdtAdEntity getGdt_ad() {
        return gdt_ad;
    }

    public void setGdt_ad(GdtAdEntity gdt_ad) {
        this.gdt_ad = gdt_ad;
    }
}
