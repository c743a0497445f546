/*
 * Shows one single video card row in a vlayout module list: a title header from the entity above
 * cloudContainer, which the cloud content loader fills through loadSingleCard. Creating the holder
 * sets the container visibilities and starts the first load. Each later bind refreshes the header
 * and reloads only while the shared dataLoaded flag is false. SingleCardListener sets that flag
 * once the loader reports data, which stops reloading for holders of every instance of this
 * adapter at once.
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

class VideoSingleCardAdapter(val mContext: Context, val mEntity: CloudConCardEntity) :
    QfModuleAdapter<CloudConCardEntity, VideoSingleCardAdapter.ItemHolder>() {
    /**
     * Being in the companion object, this flag has one value for all instances of the adapter.
     */
    companion object {
        // Set once the listener reports loaded data; binding then skips reloading
        var dataLoaded = false
    }

    /**
     * Cast at construction, so the adapter must receive an Activity context or it throws
     * ClassCastException.
     */
    private var activity: Activity = mContext as Activity

    /**
     * Always one row, because the module is a single card.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * The same for every position, and different from the big (1043) and small (1044) card
     * adapters, so their holders are not mixed.
     */
    override fun getItemViewType(position: Int): Int {
        return 1045
    }

    override fun getEntity(): CloudConCardEntity {
        return mEntity
    }


    /**
     * Uses the same layout as the big and small adapters; ItemHolder's init picks the visible
     * container.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_cloud_con_card_module, parent, false)
        return ItemHolder(view)
    }

    /**
     * Unlike the big and small holders, this one shows cloudContainer and hides novelContainer.
     */
    inner class ItemHolder(itemView: View) : BaseViewHolder(itemView) {

        var novelContainer: FrameLayout = getView(R.id.rl_cloud_con)
        var cloudContainer: FrameLayout = getView(R.id.rl_single_cloud_con)
        var topView: ClassicModuleTopView = getView(R.id.top_cloud_con)
        var singleCloudContainer: LinearLayout = getView(R.id.ll_novel_cloud_con)
        val listener: CloudContentListener

        init {
            topView.visibility = View.VISIBLE
            singleCloudContainer.visibility = View.GONE
            novelContainer.visibility = View.GONE
            cloudContainer.visibility = View.VISIBLE
            // Created before the first load so that every loadSingleCard call from this holder
            // reports to the same object.
            listener = SingleCardListener()
            // The single card load takes only the container and listener, with no Activity
            // argument.
            CloudContentLoader.getInstance().loadSingleCard(cloudContainer, listener)
        }

        /**
         * bindData calls this only while dataLoaded is false.
         */
        fun reloadAd() {
            CloudContentLoader.getInstance().loadSingleCard(cloudContainer, listener)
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
        // Before any data is reported, the first bind after holder creation takes this branch and
        // asks for the card a second time.
        if (!dataLoaded) {
            holder.reloadAd()
        }
    }


}
