// Stand-in for the novel SDK's service locator (the SDK is a service not rebuilt here). Its
// service lists a small shelf of novels, takes the SDK's show and click reports, and opens a novel's
// link through RouterUtil (the route stand-in screen shows it), as the SDK opens its reader.
package novel;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import router.RouterUtil;

public class NovelServiceLocator {
    private static final NovelService service = new NovelService();

    public static NovelService getService() {
        return service;
    }

    /**
     * Hears the novel list, null when it could not be loaded.
     */
    public interface NovelListCallback {
        void onNovelList(List<NovelItem> list);
    }

    public static class NovelService {
        private final List<NovelItem> shelf = Arrays.asList(
                new NovelItem("n1", "山河故人", "", "1.2万人在读", "novel://read/n1"),
                new NovelItem("n2", "长夜将明", "", "8630人在读", "novel://read/n2"),
                new NovelItem("n3", "江湖旧梦", "", "5210人在读", "novel://read/n3"));

        public void loadNovelList(NovelListCallback callback) {
            callback.onNovelList(shelf);
        }

        public void onNovelShow(String novelId) {
        }

        public void onNovelClick(String novelId) {
        }

        public void openNovel(Context context, String link) {
            RouterUtil.jump(context, link, false);
        }
    }
}
