package share.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the third-party share SDK (WeChat, Moments, QQ, Weibo), which is a service this
 * build does not rebuild. ShareHelper hands each share to it; it keeps what was shared, in order,
 * and answers that the platform took it.
 */
public class ShareSdk {

    /** One share handed over: the platform and what went with it. */
    public static class Shared {
        public final String platform;
        public final String title;
        public final String link;
        public final String text;
        public final String image;

        Shared(String platform, String title, String link, String text, String image) {
            this.platform = platform;
            this.title = title;
            this.link = link;
            this.text = text;
            this.image = image;
        }
    }

    public static final List<Shared> SHARED = new ArrayList<>();

    public static boolean share(String platform, String title, String link, String text, String image) {
        SHARED.add(new Shared(platform, title, link, text, image));
        return true;
    }
}
