package com.qianfanyun.base.entity.infoflowmodule;

/**
 * Paid topic module (2112): buy_status 1 bought, 0 not yet (price and the price before), sid the topic.
 */
public class InfoFlowTopicBuyInfoEntity {

    public int sid;
    public int buy_status;
    public String price;
    public String price_origin;
}
