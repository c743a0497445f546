/*
 * Only String constants, each of which is a route name. The private constructor means the class is
 * never instantiated. A value is the name itself, so changing it changes which route any code or
 * link using the old string reaches.
 */
package com.qianfanyun.base.router;

/**
 * Route names: RouterUtil.getActivityClass(name) gives a route's screen, and a direct link
 * scheme://name/?params opens it. Names of in-app links the code builds (user, photoseeandsavechat)
 * are the links' own.
 */
public final class QfRouterClass {

    public static final String Login = "login";
    public static final String SystemWebviewActivity = "webview";
    public static final String PersonHomeActivity = "user";
    public static final String PhotoSeeAndSaveChatActivity = "photoseeandsavechat";
    public static final String PhotoSeeAndSaveActivity = "photoseeandsave";
    public static final String VideoFullScreenActivity = "videofullscreen";
    /**
     * GroupJoinHelper passes this to RouterUtil.getActivityClass to build the Intent that opens a
     * group chat.
     */
    public static final String ChatActivity = "chat";
    public static final String PowerfulSearchActivity = "powerfulsearch";
    public static final String PaiLikeListActivity = "pailikelist";
    public static final String GiftListActivity = "giftlist";
    public static final String SearchCityActivity = "searchcity";
    public static final String PopularityListActivity = "popularitylist";
    public static final String ForumSearchActivity = "forumsearch";
    public static final String CircleMemberActivity = "circlemember";
    public static final String WeatherDetailActivity = "weatherdetail";
    public static final String RewardActivity = "reward";
    public static final String RankListActivity = "ranklist";
    public static final String PersonDetailActivity = "persondetail";
    public static final String PaiTagActivity = "paitag";
    public static final String PaiNewTopicActivity = "painewtopic";
    public static final String PaiMyTopicActivity = "paimytopic";
    public static final String OtherZhibuActivity = "otherzhibu";
    public static final String ForumPlateActivity = "forumplate";
    public static final String BaiduMapActivity = "baidumap";

    /**
     * Private, so no instance can be made; the constants are read statically.
     */
    private QfRouterClass() {
    }
}
