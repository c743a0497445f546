package share;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the server's answers to thumbs-ups, in order, for the share and like statistics.
 */
public class ShareRecorder {
    public static final List<Object> RECORDS = new ArrayList<>();

    public static void record(Object answer) {
        RECORDS.add(answer);
    }
}
