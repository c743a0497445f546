package com.qianfanyun.base.entity.event.forum;

/**
 * Asks the forum plate's list to scroll so the module at position shows at the top (smooth or at once).
 */
public class ForumPlateScrollTopEvent {

    private final int position;

    private final boolean smooth;

    public ForumPlateScrollTopEvent(int position, boolean smooth) {
        this.position = position;
        this.smooth = smooth;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSmooth() {
        return smooth;
    }
}
