package com.qianfanyun.base.wedgit.PreLoader;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listener.LoadMoreListener;

/**
 * Starts the next page when the list is scrolled down to its end rows (the listener's
 * getEndViewType rows), unless a page is loading or the last page has come.
 */
public class RecyclerViewMoreLoader extends RecyclerView.OnScrollListener {

    private final LoadMoreListener listener;

    public RecyclerViewMoreLoader(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || listener.isLoading() || listener.isLoadEnd()) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int count = manager.getItemCount();
        if (manager.findLastVisibleItemPosition() >= count - listener.getEndViewType()) {
            listener.loadMore();
        }
    }
}
