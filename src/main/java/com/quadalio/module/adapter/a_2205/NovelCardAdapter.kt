/*
 * Shows one card holding a horizontal list of novels, inside a shared card layout where only the
 * header and the novel section are visible. Creating an ItemHolder sets up the inner list with the
 * shared view pool and a new NovelModuleAdapter, then requests the novel list from
 * NovelServiceLocator's service. The callback posts back to the list view and shows either the
 * empty text or the items. bindData rewrites the header on every bind and reloads novels only
 * while the shared novelEmpty flag is set.
 */
package com.quadalio.module.adapter.a_2205

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quadalio.module.R
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView
import com.qianfanyun.base.entity.CloudConCardEntity
import com.qianfanyun.base.module.base.QfModuleAdapter
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder
import config.AppConfig
import moduleconfig.ModuleConfig
import novel.NovelItem
import novel.NovelServiceLocator

class NovelCardAdapter(
    val mContext: Context,
    private val mEntity: CloudConCardEntity,
    val recycledViewPool: RecyclerView.RecycledViewPool
) : QfModuleAdapter<CloudConCardEntity, NovelCardAdapter.ItemHolder>() {

    /**
     * Because the flag lives in the companion object, every NovelCardAdapter shares it, so one
     * card's empty result makes every card reload on its next bind.
     */
    companion object {
        // Set when the novel list came back empty, so the next bind loads it again
        var novelEmpty: Boolean = false
    }

    private var activity: Activity
    private var viewPool: RecyclerView.RecycledViewPool
    private var novelAdapter: NovelModuleAdapter? = null

    init {
        // Precondition: mContext must be an Activity, or this cast throws during construction.
        this.activity = mContext as Activity
        this.viewPool = recycledViewPool
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getEntity(): CloudConCardEntity {
        return cardEntity()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // The same constant is returned for every position, matching the single row from
        // getItemCount.
        return 1046
    }

    fun cardEntity(): CloudConCardEntity {
        return mEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val layout = LayoutInflater.from(mContext)
            .inflate(
                R.layout.layout_cloud_con_card_module,
                parent,
                false
            )
        return ItemHolder(layout)
    }

    override fun bindData(
        holder: ItemHolder,
        position: Int,
        offsetTotal: Int
    ) {
        holder.topView.setConfig(
            ModuleConfig.ModuleConfigBuilder()
                .title(mEntity.title)
                .showTitle(mEntity.show_title)
                .descDirect(AppConfig.APP_SCHEME + "://novel")
                .descStatus(mEntity.desc_status)
                .descContent("查看更多小说")
                .build()
        )
        // A successful load already ran when the holder was created, so later binds skip fetching.
        // Only after an empty result does each bind query the service again.
        if (novelEmpty) {
            holder.loadNovels()
        }
    }

    /**
     * Declared inner so the holder can read viewPool and mContext and can assign the outer
     * novelAdapter.
     */
    inner class ItemHolder(itemView: View) : BaseViewHolder(itemView) {
        var topView: ClassicModuleTopView
        var cloudConLayout: FrameLayout
        var singleCloudLayout: FrameLayout
        var novelLayout: LinearLayout
        var novelRecyclerView: RecyclerView
        var emptyView: TextView

        init {
            this.topView = getView(R.id.top_cloud_con) as ClassicModuleTopView
            // The shared layout contains several card variants. This card hides both cloud-content
            // frames and keeps only the header and the novel section visible.
            topView.visibility = View.VISIBLE
            this.cloudConLayout = getView(R.id.rl_cloud_con) as FrameLayout
            cloudConLayout.visibility = View.GONE
            this.singleCloudLayout = getView(R.id.rl_single_cloud_con) as FrameLayout
            singleCloudLayout.visibility = View.GONE
            this.novelLayout = getView(R.id.ll_novel_cloud_con) as LinearLayout
            novelLayout.visibility = View.VISIBLE
            this.novelRecyclerView = getView(R.id.rv_novel_cloud_con) as RecyclerView
            // Sharing the pool passed to the adapter lets other lists given the same pool reuse
            // this list's item views.
            novelRecyclerView.setRecycledViewPool(viewPool)
            val layoutManager =
                LinearLayoutManager(
                    mContext,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            novelRecyclerView.layoutManager = layoutManager
            // Each new ItemHolder replaces novelAdapter, and showNovels fills the adapter attached
            // to that holder's own list.
            novelAdapter =
                NovelModuleAdapter(mContext, NovelModuleAdapter.ItemType.INFO_MODELE)
            novelRecyclerView.adapter = novelAdapter
            this.emptyView = getView(R.id.tv_empty_novel_cloud_con) as TextView
            // Starting the fetch here means a new holder begins loading before its first bind,
            // whatever the state of novelEmpty.
            loadNovels()
        }

        fun loadNovels() {
            val c = NovelServiceLocator.getService()
            c.loadNovelList { list: List<NovelItem>? ->
                if (list == null || list.size == 0) {
                    novelEmpty = true
                    // post queues the view changes on the UI thread, whichever thread delivers the
                    // callback.
                    novelRecyclerView.post { showEmpty(this@ItemHolder) }
                } else {
                    novelRecyclerView.post { showNovels(this@ItemHolder, list) }
                }
            }
        }

        private fun showEmpty(holder: ItemHolder) {
            holder.novelRecyclerView.visibility = View.GONE
            holder.emptyView.visibility = View.VISIBLE
        }

        private fun showNovels(
            holder: ItemHolder,
            list: List<NovelItem>
        ) {
            holder.emptyView.visibility = View.GONE
            holder.novelRecyclerView.visibility = View.VISIBLE
            (holder.novelRecyclerView.adapter as? NovelModuleAdapter)?.setData(list)
        }

    }

}
