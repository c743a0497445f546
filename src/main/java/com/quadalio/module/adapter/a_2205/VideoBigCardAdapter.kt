/*
 * Shows one big video card row in a vlayout module list: a title header built from the entity
 * above a container that the cloud content loader fills. Creating the holder fixes which
 * containers are visible and starts the first load. Each later bind refreshes the header and asks
 * the loader again only while the shared dataLoaded flag is false. BigCardListener flips that flag
 * when the loader reports data, so holders of every instance of this adapter stop reloading
 * together once any one load reports data.
 */
package com.quadalio.module.adapter.a_2205

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quadalio.module.R
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView
import com.qianfanyun.base.entity.CloudConCardEntity
import com.qianfanyun.base.module.base.QfModuleAdapter
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder

import cloudcon.CloudContentListener
import cloudcon.CloudContentLoader
import moduleconfig.ModuleConfig

class VideoBigCardAdapter(val mContext: Context, val mEntity: CloudConCardEntity) :
    QfModuleAdapter<CloudConCardEntity, VideoBigCardAdapter.ItemHolder>() {
    /**
     * Being in the companion object, this flag has one value for every instance of the adapter,
     * not one per card.
     */
    companion object {
        // Set once the listener reports loaded data; binding then skips reloading
        var dataLoaded = false
    }

    /**
     * Cast at construction, so the adapter must be built with an Activity context or it throws
     * ClassCastException.
     */
    private var activity: Activity = mContext as Activity

    /**
     * Always one row, because the whole module is a single card.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * The same for every position, and different from the small (1044) and single (1045) card
     * adapters, so the list keeps their holders apart.
     */
    override fun getItemViewType(position: Int): Int {
        return 1043
    }

    override fun getEntity(): CloudConCardEntity {
        return mEntity
    }

    /**
     * Uses the same layout as the other card adapters; the holder's init decides which of its
     * containers show.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_cloud_con_card_module, parent, false)
        return ItemHolder(view)
    }

    /**
     * Holds the header view, three content containers of which only novelContainer is shown for
     * the big card, and the listener that every load from this holder reuses.
     */
    inner class ItemHolder(itemView: View) : BaseViewHolder(itemView) {

        var novelContainer: FrameLayout = getView(R.id.rl_cloud_con)
        var cloudContainer: FrameLayout = getView(R.id.rl_single_cloud_con)
        var topView: ClassicModuleTopView = getView(R.id.top_cloud_con)
        var singleCloudContainer: LinearLayout = getView(R.id.ll_novel_cloud_con)

        var listener: CloudContentListener?

        init {
            // These visibilities are set once per holder; binding never changes them.
            topView.visibility = View.VISIBLE
            novelContainer.visibility = View.VISIBLE
            cloudContainer.visibility = View.GONE
            singleCloudContainer.visibility = View.GONE
            // Created before the first load so that this call and every later reload report to the
            // same listener.
            listener = BigCardListener()
            CloudContentLoader.getInstance().loadBigCard(
                activity,
                novelContainer,
                listener,
                true
            )
        }

        /**
         * Repeats the init load into the same container with the same listener; bindData calls it
         * only while dataLoaded is false.
         */
        fun reloadAd() {
            CloudContentLoader.getInstance().loadBigCard(
                activity,
                novelContainer,
                listener,
                true
            )
        }
    }

    /**
     * Rebuilds the header config from the entity on every bind.
     */
    override fun bindData(holder: ItemHolder, position: Int, offsetTotal: Int) {
        holder.topView.setConfig(
            ModuleConfig.ModuleConfigBuilder().title(mEntity.title)
                .showTitle(mEntity.show_title).descDirect(mEntity.direct).descStatus(mEntity.desc_status)
                .descContent(mEntity.desc_content).build()
        )
        // The first bind right after the holder is created, before any data is reported, takes
        // this branch, so loadBigCard is requested a second time.
        if (!dataLoaded) {
            holder.reloadAd()
        }
    }


}
