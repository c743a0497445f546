package statistics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records user actions on content for the site's statistics, one line each
 * "uid,targetId,title,action,source" (action 1 do, 2 undo; source e.g. "6" a pai post, "4" a thread),
 * kept in order and written to the log.
 */
public class StatisticsReporter {
    private static final StatisticsReporter INSTANCE = new StatisticsReporter();

    private final List<String> reports = Collections.synchronizedList(new ArrayList<String>());

    public static StatisticsReporter getInstance() {
        return INSTANCE;
    }

    public void report(String uid, String targetId, String title, int action, String source) {
        String line = uid + "," + targetId + "," + title + "," + action + "," + source;
        reports.add(line);
        Log.d("Statistics", line);
    }

    public List<String> getReports() {
        return reports;
    }
}
