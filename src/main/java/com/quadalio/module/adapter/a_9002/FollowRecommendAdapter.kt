/*
 * Lists recommended people in a nested RecyclerView, where each row shows an avatar, a name, level
 * tags, a signature, a selection image and a follow button. Rows are read from persons, which
 * callers replace through updatePersons. The follow button follows the hasFollowed flag and the
 * selection image follows isSelect. Clicks are not handled here; they go, with the row position
 * and entity, to the listener given to setOnItemActionListener. convertFeeds builds PersonEntity
 * rows from feed beans.
 */
package com.quadalio.module.adapter.a_9002

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qianfanyun.base.entity.MyFriendsEntity
import com.qianfanyun.base.entity.PersonEntity
import com.qianfanyun.base.wedgit.LayerIconsAvatar
import com.qianfanyun.base.wedgit.UserLevelLayout
import com.wangjing.base.R
import com.wangjing.utilslibrary.StringUtils

class FollowRecommendAdapter(
    var mContext: Context,
    datas: ArrayList<PersonEntity>?,
) : RecyclerView.Adapter<FollowRecommendAdapter.ItemHolder>() {
    var persons: ArrayList<PersonEntity>?
    var listener: OnItemActionListener? = null

    init {
        persons = datas
        persons = ArrayList()
    }

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_FOOTER = 1

        /**
         * Returns a new list in feed order, and a null or empty input gives an empty list. Before
         * adding each bean's data object, it sets isSelect and selectType on that object from the
         * arguments.
         */
        fun convertFeeds(recommends:List<MyFriendsEntity.FeedBean>?,isSelect:Boolean,
                         selectType:Int):ArrayList<PersonEntity>{
            var feedLists = ArrayList<PersonEntity>()
            if(recommends.isNullOrEmpty()){
                return feedLists
            }else {
                for (i in 0 until recommends.size) {
                    var feedBean = recommends[i]
                    var personEntity = feedBean.data
                    personEntity.isSelect = isSelect
                    personEntity.selectType = selectType
                    feedLists.add(personEntity)
                }
            }
            return feedLists
        }
    }

    interface OnItemActionListener {
        fun onFollowClick(position: Int, data: PersonEntity?)
        fun onItemClick(position: Int, data: PersonEntity?)
    }

    /**
     * The button's background must be a GradientDrawable, or the cast throws. hasFollowed == 1
     * gets the d9d9d9 fill and the followed label, and any other value gets the 4B8DFF fill and
     * the follow label. A null entity leaves the button as it was.
     */
    fun bindFollowButton(tvFollow: TextView, personEntity: PersonEntity?) {
        val gradientDrawable = tvFollow.background as GradientDrawable
        personEntity?.apply {
            if (this.hasFollowed == 1) {
                gradientDrawable.setColor(tvFollow.context.resources.getColor(R.color.color_d9d9d9))
                tvFollow.text = "已关注"
            } else {
                gradientDrawable.setColor(tvFollow.context.resources.getColor(R.color.color_4B8DFF))
                tvFollow.text = "关注"
            }
        }
    }

    /**
     * Sets hasFollowed to 1 on every loaded person and then redraws the whole list; with a null or
     * empty list only the redraw happens.
     */
    fun markAllFollowed(){
        persons?.let {
            if(it.size>0){
                for(value in it){
                    value.hasFollowed=1
                }
            }
        }
        notifyDataSetChanged()
    }



    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = persons?.size ?: 0

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = persons?.get(position)
        // The selection image and the follow button both report onFollowClick, so the listener
        // cannot tell them apart by callback.
        holder.participate.setOnClickListener {
            listener?.onFollowClick(position, item)
        }

        holder.followButton.setOnClickListener {
            listener?.onFollowClick(position, item)
        }

        // The position and item are captured at bind time, so a later list change without a rebind
        // would report stale values.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(position, item)
        }

        var personEntity = item
        holder.avatar.loadAvatar(personEntity?.getAvatar(), null)
        holder.username.text = personEntity?.getUsername()
        holder.avatar.loadAvatar(personEntity?.getAvatar(), null)
        holder.userLevel.setTags(personEntity?.tags)
        // When StringUtils reports the signature as empty, a placeholder string resource is shown
        // in its place.
        if (StringUtils.isEmpty(personEntity?.getSignature())) {
            holder.sign.setText(com.quadalio.module.R.string.person_no_activity_info)
        } else {
            holder.sign.setText(personEntity?.getSignature())
        }
        // Only selectType 0 shows the selection image; any other type, or a null item, hides it.
        if(item?.selectType == 0){
            holder.participate.visibility = View.VISIBLE
            holder.followButton.visibility
        }else{
            holder.participate.visibility = View.GONE
            holder.followButton.visibility
        }
        bindSelectState(holder.participate, item)
        bindFollowButton(holder.followButton, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(mContext).inflate(com.quadalio.module.R.layout.item_follow_recommend, parent, false))
    }

    /**
     * Swaps in the caller's list reference itself, so later in-place edits to that list show after
     * the next notify, and markAllFollowed mutates the caller's objects.
     */
    fun updatePersons(followers: ArrayList<PersonEntity>?) {
        persons = followers
        notifyDataSetChanged()
    }

    fun setFootViewState(footviewStateHide: Int) {

    }

    fun setOnItemActionListener(listener: OnItemActionListener?) {
        this.listener = listener
    }

    /**
     * Looks up each row view once, using the module's R and not the base library R imported above.
     */
    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        var avatar:LayerIconsAvatar = view.findViewById(com.quadalio.module.R.id.ca_avatar)
        var username:TextView = view.findViewById<TextView>(com.quadalio.module.R.id.tv_username)
        var userLevel:UserLevelLayout =  view.findViewById(com.quadalio.module.R.id.user_level)
        var sign = view.findViewById<TextView>(com.quadalio.module.R.id.tv_sign)
        var followButton = view.findViewById<TextView>(com.quadalio.module.R.id.tv_follow)
        var participate = view.findViewById<ImageView>(com.quadalio.module.R.id.follow_participate)
    }

    /**
     * A null person or a null isSelect counts as unselected. The state is drawn as the image's
     * background, not its source.
     */
    fun bindSelectState(imageView: ImageView,person: PersonEntity?){
        if(person?.isSelect?:false){
            imageView.background =imageView.context.getDrawable(R.mipmap.icon_follow_selected)
        }else{
            imageView.background =imageView.context.getDrawable(R.mipmap.icon_follow_unselect)
        }
    }



}
