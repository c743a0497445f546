// Stand-in for the novel SDK's service locator (the SDK is a service not rebuilt here). Its
// service lists a small shelf of novels, counts shows and clicks per novel, and opens a novel's
// link through RouterUtil (the route stand-in screen shows it), as the SDK opens its reader.
package novel;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
        public final Map<String, Integer> shows = new HashMap<>();
        public final Map<String, Integer> clicks = new HashMap<>();
        private final List<NovelItem> shelf = Arrays.asList(
                new NovelItem("n1", "山河故人", "", "1.2万人在读", "novel://read/n1"),
                new NovelItem("n2", "长夜将明", "", "8630人在读", "novel://read/n2"),
                new NovelItem("n3", "江湖旧梦", "", "5210人在读", "novel://read/n3"));

        public void loadNovelList(NovelListCallback callback) {
            callback.onNovelList(shelf);
        }

        public void onNovelShow(String novelId) {
            shows.merge(novelId, 1, Integer::sum);
        }

        public void onNovelClick(String novelId) {
            clicks.merge(novelId, 1, Integer::sum);
        }

        public void openNovel(Context context, String link) {
            RouterUtil.jump(context, link, false);
        }
    }
}
