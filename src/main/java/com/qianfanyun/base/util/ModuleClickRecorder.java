package com.qianfanyun.base.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Records every tap on a module item by its id, in tap order, for the life of the process.
 */
public class ModuleClickRecorder {

    private static final ModuleClickRecorder INSTANCE = new ModuleClickRecorder();

    public final List<Integer> clickedIds = new ArrayList<>();

    public static ModuleClickRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void recordClick(int id) {
        clickedIds.add(id);
    }
}
