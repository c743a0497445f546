/*
 * Binds ranked hot-search entries into rows. setData replaces the list and refreshes everything.
 * Each bind builds a fresh TopSearchItemModel, writes the 1-based rank into the entity, then sets
 * the rank text and visibility, content, mark and divider from it. A row click reports the bound
 * position and the current item to the listener.
 */
package com.quadalio.module.adapter.a_2203

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadalio.module.R
import com.quadalio.module.databinding.ItemHotSearchBinding
import com.qianfanyun.base.entity.TopSearchItemEntity
import com.qianfanyun.base.viewmodel.search.TopSearchItemModel
import helper.TopSearchMarkHelper
import listener.OnItemClickListener

class TopSearchAdapter : RecyclerView.Adapter<TopSearchViewHodler> {
    /**
     * Style 0 takes the setVisible branch for the rank; any other value, including null, takes the
     * setGone branch.
     */
    var style: Int? = null
    var mContext: Context
    private var clickListener: OnItemClickListener<TopSearchItemEntity>? = null
    /**
     * Entries may be null; the bind reads them through ?. and passes them on as they are.
     */
    private val items = ArrayList<TopSearchItemEntity?>()

    constructor(mContext: Context, style: Int? = 0) {
        this.mContext = mContext
        this.style = style
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 1037
    }

    override fun onBindViewHolder(holder: TopSearchViewHodler, position: Int) {
        val topSearchItemModel = TopSearchItemModel()
        val topSearchItemEntity = items[position]
        topSearchItemModel.entity.value = topSearchItemEntity
        // Writes the rank into the entity object itself, e.g. position 0 becomes cursor 1, so the
        // rank follows the list order of the last setData.
        topSearchItemModel.entity.value?.cursor = position + 1
        topSearchItemModel.style.value = style
        // Even positions are the left column of the two-column grid, e.g. positions 0 and 2. They
        // get setGone(divider, true), while odd positions get false.
        topSearchItemModel.evenPosition.value = position % 2 == 0
        holder.setText(R.id.tv_sort, topSearchItemModel.entity.value?.cursor.toString())
        if (topSearchItemModel.style.value != 0) {
            holder.setGone(R.id.tv_sort, false)
        } else {
            holder.setVisible(R.id.tv_sort, true)
        }
        holder.setText(R.id.tv_content, topSearchItemModel.entity.value?.content)
        val ivMark = holder.getView(R.id.iv_mark) as TextView
        TopSearchMarkHelper.setMark(ivMark, topSearchItemModel.entity.value)
        // The position is captured at bind time, but the item is read from items when clicked, so
        // it reflects the list at that moment.
        holder.itemView.setOnClickListener { clickListener?.onItemClick(position, items[position]) }
        if (topSearchItemModel.evenPosition.value == true) {
            holder.setGone(R.id.divider, true)
        } else {
            holder.setGone(R.id.divider, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSearchViewHodler {
        val binding = ItemHotSearchBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return TopSearchViewHodler(binding.root)
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener<TopSearchItemEntity>?) {
        this.clickListener = clickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(topSearchItemList: List<TopSearchItemEntity?>?) {
        // A null or empty list is ignored, so the previously shown rows stay instead of being
        // cleared.
        if (topSearchItemList.isNullOrEmpty()) {
            return
        }
        items.clear()
        items.addAll(topSearchItemList)
        notifyDataSetChanged()
    }
}
