package stats;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which feed items the user has opened (by id), so their titles show as read.
 */
public class PkStatsUtil {

    private static final Set<String> READ_IDS = Collections.synchronizedSet(new HashSet<String>());

    public static void markRead(String id) {
        READ_IDS.add(id);
    }

    public static boolean isRead(String id) {
        return READ_IDS.contains(id);
    }
}
