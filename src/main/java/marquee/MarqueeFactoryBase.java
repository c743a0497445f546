package marquee;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the views a MarqueeView turns through, one per data item, and hands taps on them to its
 * listener with the item.
 */
public abstract class MarqueeFactoryBase<V extends View, E> {

    public interface OnItemClickListener<V extends View, E> {
        void onItemClick(View view, MarqueeItem<V, E> data);
    }

    /** A made view with its data and its place in the list. */
    public static class MarqueeItem<V extends View, E> {

        public final V view;
        public final E data;
        public final int position;

        public MarqueeItem(V view, E data, int position) {
            this.view = view;
            this.data = data;
            this.position = position;
        }
    }

    protected final Context context;

    private final List<MarqueeItem<V, E>> items = new ArrayList<>();

    private OnItemClickListener<V, E> listener;

    public MarqueeFactoryBase(Context context) {
        this.context = context;
    }

    /** The view showing one item. */
    protected abstract V createView(E data);

    public void setData(List<E> data) {
        items.clear();
        for (int i = 0; i < data.size(); i++) {
            final MarqueeItem<V, E> item = new MarqueeItem<>(createView(data.get(i)), data.get(i), i);
            item.view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, item);
                }
            });
            items.add(item);
        }
    }

    public List<V> getViews() {
        List<V> views = new ArrayList<>();
        for (MarqueeItem<V, E> item : items) {
            views.add(item.view);
        }
        return views;
    }

    public void setOnItemClickListener(OnItemClickListener<V, E> listener) {
        this.listener = listener;
    }
}
