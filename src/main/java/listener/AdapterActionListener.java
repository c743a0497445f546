package listener;

import com.qianfanyun.base.module.base.QfModuleAdapter;

/**
 * Handed to a module by the feed: the module asks through it to be taken out of the feed (its close button).
 */
public interface AdapterActionListener {
    void onDelete(QfModuleAdapter adapter);
}
