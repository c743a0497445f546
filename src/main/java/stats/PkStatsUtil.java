package stats;

import com.wangjing.dbhelper.model.NewDraftEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Remembers which feed items the user has opened (by id), so their titles show as read, and holds
 * the saved drafts the entrance badges count.
 */
public class PkStatsUtil {

    /** The user's saved drafts: video drafts, and drafts of every other kind. */
    private static final List<NewDraftEntity> DRAFTS = Collections.synchronizedList(new ArrayList<NewDraftEntity>());
    private static final List<NewDraftEntity> OTHER_DRAFTS = Collections.synchronizedList(new ArrayList<NewDraftEntity>());

    private static final Set<String> READ_IDS = Collections.synchronizedSet(new HashSet<String>());

    public static void markRead(String id) {
        READ_IDS.add(id);
    }

    public static boolean isRead(String id) {
        return READ_IDS.contains(id);
    }

    public static List<NewDraftEntity> getDrafts() {
        return DRAFTS;
    }

    public static List<NewDraftEntity> getOtherDrafts() {
        return OTHER_DRAFTS;
    }
}
