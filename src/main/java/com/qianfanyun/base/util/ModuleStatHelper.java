package com.qianfanyun.base.util;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records the feed's statistics events (module exposure, module clicks, ad clicks), each as one line
 * "event:arguments", kept in order and written to the log.
 */
public class ModuleStatHelper {

    private static final String TAG = "ModuleStat";

    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    /** The events recorded so far, oldest first. */
    public static List<String> getEvents() {
        return EVENTS;
    }

    private static void record(String event, Object... args) {
        StringBuilder line = new StringBuilder(event).append(':');
        for (int i = 0; i < args.length; i++) {
            line.append(i == 0 ? "" : ",").append(args[i]);
        }
        EVENTS.add(line.toString());
        Log.d(TAG, line.toString());
    }

    /** A module came into view: the row's position, the module type, the shown entity and its link. */
    public static void reportExposure(int position, int moduleType, int id, String direct) {
        record("exposure", position, moduleType, id, direct);
    }

    /** An ad came into view. */
    public static void reportExposure(int adId, String position, String name) {
        record("adExposure", adId, position, name);
    }

    /** A module was tapped: the module type, a sub-type (0 none), the row's position and the tapped item's id. */
    public static void reportClick(int moduleType, int subType, int position, int id) {
        record("click", moduleType, subType, position, id);
    }

    /** An ad was tapped: its ad type, its place on the page (e.g. "4_2") and its id. */
    public static void reportAdClick(Context context, int adType, String position, String id) {
        record("adClick", adType, position, id);
    }

    /** An ad was tapped: its id, its place on the page and its title. */
    public static void reportAdClick(int adId, String position, String title) {
        record("adClickDetail", adId, position, title);
    }

    /** An ad was tapped: its id, its place on the page and the row's position. */
    public static void reportAdClick(int adId, String position, int row) {
        record("adClickDetail", adId, position, row);
    }
}
