/*
 * Builds the nested list for a row of pinned posts. createAdapter makes a DelegateAdapter and
 * returns it in a StickAdapterBundle together with its live module list, so the divider reads the
 * same modules the list shows. addItems appends one single-line InfoFlowSingleAdapter per post and
 * clear empties the list; both then rebuild the delegate from the modules.
 */
package stick;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.quadalio.module.adapter.a_110.InfoFlowSingleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the inner list of a pinned-posts row: a DelegateAdapter with one pinned-post module
 * (InfoFlowSingleAdapter, a line each) per post, filled and emptied through addItems and clear.
 */
public class StickAdapterHelper {

    public static final StickAdapterHelper INSTANCE = new StickAdapterHelper();

    private static class StickAdapter extends DelegateAdapter {
        final Context context;
        final List<QfModuleAdapter> modules = new ArrayList<>();

        StickAdapter(Context context, VirtualLayoutManager layoutManager) {
            super(layoutManager, true);
            this.context = context;
        }

        /**
         * Replaces the delegate's adapters with a copy of modules and redraws. Posts therefore
         * accumulate: addItems with 2 posts, then with 3, shows all 5, and only clear starts the
         * list over.
         */
        void show() {
            clear();
            addAdapters(new ArrayList<Adapter>(modules));
            notifyDataSetChanged();
        }
    }

    public StickAdapterBundle createAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        StickAdapter adapter = new StickAdapter(context, layoutManager);
        return new StickAdapterBundle(adapter, adapter.modules);
    }

    public void addItems(RecyclerView.Adapter adapter, List<InfoFlowListEntity> items) {
        // The adapter must be one that createAdapter returned; any other type fails this cast with
        // ClassCastException.
        StickAdapter stickAdapter = (StickAdapter) adapter;
        for (InfoFlowListEntity item : items) {
            stickAdapter.modules.add(new InfoFlowSingleAdapter(stickAdapter.context, item).setLine(1));
        }
        stickAdapter.show();
    }

    public void clear(RecyclerView.Adapter adapter) {
        StickAdapter stickAdapter = (StickAdapter) adapter;
        stickAdapter.modules.clear();
        stickAdapter.show();
    }
}
