package listener;

/**
 * What a list's RecyclerViewMoreLoader asks of its page: whether a page is loading, whether the last
 * page has come, and to load the next one. getEndViewType is how many rows from the end count as the
 * end (the next page starts when one of them shows); enableLoadMoreEndClick whether the end footer
 * takes taps.
 */
public abstract class LoadMoreListener {

    public abstract boolean isLoading();

    public abstract boolean isLoadEnd();

    public abstract void loadMore();

    public int getEndViewType() {
        return 1;
    }

    public boolean enableLoadMoreEndClick() {
        return false;
    }
}
