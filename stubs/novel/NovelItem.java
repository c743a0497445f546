// Stand-in for the novel SDK's list entry (the SDK is a service not rebuilt here).
package novel;

public class NovelItem {
    public final String novelId;
    public final String title;
    public final String cover;
    public final String num;
    public final String link;

    public NovelItem(String novelId, String title, String cover, String num, String link) {
        this.novelId = novelId;
        this.title = title;
        this.cover = cover;
        this.num = num;
        this.link = link;
    }
}
