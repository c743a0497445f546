package stick;

import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

/**
 * The list adapter of a pinned-posts row and the modules (one per post) it shows, for its divider.
 */
public class StickAdapterBundle {

    private final RecyclerView.Adapter adapter;

    private final List<QfModuleAdapter> dividerAdapter;

    public StickAdapterBundle(RecyclerView.Adapter adapter, List<QfModuleAdapter> dividerAdapter) {
        this.adapter = adapter;
        this.dividerAdapter = dividerAdapter;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public List<QfModuleAdapter> getDividerAdapter() {
        return dividerAdapter;
    }
}
