package share.sdk;

/**
 * Stand-in for the third-party share SDK (WeChat, Moments, QQ, Weibo), which is a service this
 * build does not rebuild. ShareHelper hands each share to it; it answers that the platform took it.
 */
public class ShareSdk {

    public static boolean share(String platform, String title, String link, String text, String image) {
        return true;
    }
}
