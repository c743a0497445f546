/*
 * Feeds a horizontal novel list. Each row shows a NovelItem's cover with corner radius 4, its
 * title and its count, and reports show and click events to the novel service. Rows come only from
 * setData, which swaps in a whole list and redraws. Before setData is called the adapter has zero
 * rows. The ItemType chosen at construction selects the row layout.
 */
package com.quadalio.module.adapter.a_2205

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadalio.module.R
import imageloader.ImageLoader
import imageloader.ImageOptions
import novel.NovelItem
import novel.NovelServiceLocator

class NovelModuleAdapter(mContext: Context, type: ItemType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context?
    private var items: List<NovelItem>? = null

    private var itemType: ItemType

    enum class ItemType {
        INFO_MODELE,
        SEARCH_MODULE
    }

    init {
        this.context = mContext
        this.itemType = ItemType.INFO_MODELE
        this.itemType = type
    }

    override fun getItemCount(): Int {
        // For example, a null or empty list gives 0 rows and a list of three items gives 3.
        return if (items == null || items?.size == 0) 0 else items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses one view type, so all rows are inflated from the same layout.
        return 2205

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemHolder
        val bean = items?.get(position)
        // A missing item or cover passes an empty string to the image loader.
        ImageLoader.loadImage(viewHolder.imageView, bean?.cover ?: "", ImageOptions.builder().roundCorner(4).build())
        viewHolder.titleView.text = bean?.title
        viewHolder.numView.text = bean?.num
        // On a click, the click is reported first and then the novel's link is opened.
        viewHolder.itemView.setOnClickListener {
            NovelServiceLocator.getService().onNovelClick(bean?.novelId ?: "")
            NovelServiceLocator.getService().openNovel(context!!, bean?.link ?: "")
        }
        // This runs on every bind, so a row that scrolls back into view reports a show again.
        NovelServiceLocator.getService().onNovelShow(bean?.novelId ?: "")

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var layout = LayoutInflater.from(context).inflate(R.layout.item_novel_card, parent, false)

        // Both layouts must contain the three ids ItemHolder looks up, or the casts in its init
        // fail.
        when (this.itemType) {
            ItemType.INFO_MODELE ->
                layout = LayoutInflater.from(context).inflate(R.layout.item_novel_card, parent, false)
            ItemType.SEARCH_MODULE ->
                layout = LayoutInflater.from(context).inflate(R.layout.item_novel_search, parent, false)
        }

        return ItemHolder(layout)
    }

    fun setData(datas: List<NovelItem>) {
        this.items = datas
        // The list is replaced as a whole with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView
        val titleView: TextView
        val numView: TextView

        init {
            this.imageView = itemView.findViewById(R.id.iv_item_novel_card) as ImageView
            this.titleView = itemView.findViewById(R.id.title_item_novel_card) as TextView
            this.numView = itemView.findViewById(R.id.num_item_novel_card) as TextView
        }

    }

}
