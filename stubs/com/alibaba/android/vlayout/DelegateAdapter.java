/*
 * Stand-in for vlayout's DelegateAdapter (com.alibaba.android.vlayout, not served): one RecyclerView adapter
 * made of sub-adapters in order. A global position is mapped to its sub-adapter's own position; view types
 * pass through unchanged when the item types are consistent, else each (sub-adapter, type) pair gets its own.
 * A sub-adapter's notify calls reach the RecyclerView at the global positions. Called members only.
 */
package com.alibaba.android.vlayout;

import android.util.Pair;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A sub-adapter: its rows are laid out by the helper it creates. */
    public static abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();

        /** offsetTotal is the row's position in the whole DelegateAdapter. */
        public void onBindViewHolder(@NonNull VH holder, int position, int offsetTotal) {
            onBindViewHolder(holder, position);
        }
    }

    private final boolean hasConsistItemType;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();
    private final SparseArray<Pair<Adapter, Integer>> types = new SparseArray<>();

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this(layoutManager, false);
    }

    /** The rows are laid out by the given layout manager, which the RecyclerView uses. */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.hasConsistItemType = hasConsistItemType;
    }

    public void addAdapters(List<Adapter> list) {
        for (Adapter adapter : list) {
            RecyclerView.AdapterDataObserver observer = new SubObserver(adapter);
            adapter.registerAdapterDataObserver(observer);
            adapters.add(adapter);
            observers.add(observer);
        }
    }

    public void removeAdapter(Adapter adapter) {
        int index = adapters.indexOf(adapter);
        if (index >= 0) {
            adapter.unregisterAdapterDataObserver(observers.remove(index));
            adapters.remove(index);
            }
    }

    public void clear() {
        for (int i = 0; i < adapters.size(); i++) {
            adapters.get(i).unregisterAdapterDataObserver(observers.get(i));
        }
        adapters.clear();
        observers.clear();
    }

    /** First global position of the given sub-adapter. */
    private int offsetOf(Adapter adapter) {
        int offset = 0;
        for (Adapter a : adapters) {
            if (a == adapter) {
                return offset;
            }
            offset += a.getItemCount();
        }
        return -1;
    }

    /** The sub-adapter holding a global position, with the position's offset inside it. */
    private Pair<Adapter, Integer> find(int position) {
        int offset = 0;
        for (Adapter a : adapters) {
            int count = a.getItemCount();
            if (position < offset + count) {
                return new Pair<>(a, position - offset);
            }
            offset += count;
        }
        return null;
    }

    /** The sub-adapter holding a global position, with its observer; null past the last row. */
    public Pair<RecyclerView.AdapterDataObserver, Adapter> findAdapterByPosition(int position) {
        Pair<Adapter, Integer> found = find(position);
        return found == null ? null : new Pair<>(observers.get(adapters.indexOf(found.first)), found.first);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter a : adapters) {
            count += a.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Pair<Adapter, Integer> found = find(position);
        if (found == null) {
            return RecyclerView.INVALID_TYPE;
        }
        int subType = found.first.getItemViewType(found.second);
        int type = subType;
        if (!hasConsistItemType) {
            type = types.size();
            for (int i = 0; i < types.size(); i++) {
                Pair<Adapter, Integer> known = types.valueAt(i);
                if (known.first == found.first && known.second == subType) {
                    type = types.keyAt(i);
                }
            }
        }
        types.put(type, new Pair<>(found.first, subType));
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Pair<Adapter, Integer> owner = types.get(viewType);
        return owner.first.onCreateViewHolder(parent, owner.second);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Pair<Adapter, Integer> found = find(position);
        if (found != null) {
            found.first.onBindViewHolder(holder, found.second, position);
        }
    }

    /** The sub-adapter behind a holder: the one at its position while it shows the holder's type there, else
     *  the one that last gave out that type. */
    private Adapter ownerOf(RecyclerView.ViewHolder holder) {
        Pair<Adapter, Integer> owner = types.get(holder.getItemViewType());
        if (owner == null) {
            return null;
        }
        Pair<Adapter, Integer> found = holder.getLayoutPosition() >= 0 ? find(holder.getLayoutPosition()) : null;
        if (found != null && found.first.getItemViewType(found.second) == owner.second) {
            return found.first;
        }
        return owner.first;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = ownerOf(holder);
        if (adapter != null) {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = ownerOf(holder);
        if (adapter != null) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = ownerOf(holder);
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
    }

    /** Hands a sub-adapter's notifications on at its global positions. */
    private class SubObserver extends RecyclerView.AdapterDataObserver {
        private final Adapter adapter;

        SubObserver(Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            int offset = offsetOf(adapter);
            if (offset >= 0) {
                notifyItemRangeChanged(offset + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            int offset = offsetOf(adapter);
            if (offset >= 0) {
                notifyItemRangeChanged(offset + positionStart, itemCount, payload);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            int offset = offsetOf(adapter);
            if (offset >= 0) {
                notifyItemRangeInserted(offset + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            int offset = offsetOf(adapter);
            if (offset >= 0) {
                notifyItemRangeRemoved(offset + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    }
}
