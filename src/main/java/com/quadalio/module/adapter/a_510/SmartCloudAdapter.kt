/*
 * Shows one ad slot as a single row in a vlayout module list. On the first bind it asks the ad
 * service for the site's own ad for this slot's position type; if none comes back it falls back to
 * the ad that CloudAdUtils resolves from smartCloudAdEntity. Later binds go by loadState: 0
 * rebinds the own ad through bindAdContent and 1 rebinds the fallback through bindGdtAd. An own ad
 * either fills the holder's FrameLayout with one of seven native layouts or loads an HTML template
 * into a WebView taken from a ViewStub. state and closed, set by closeAd and SmartCloudAdCallback,
 * hide or empty the row on its next bind.
 */
package com.quadalio.module.adapter.a_510

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import stats.PkStatsUtil
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quadalio.module.R
import com.quadalio.module.databinding.ItemAdThreeImageBinding
import com.quadalio.module.databinding.ItemSmartAdTwoImageRetractBinding
import com.qianfanyun.base.util.AvatarUtils
import com.wangjing.base.databinding.SmartCloudAdCommonBottomBinding
import imageutil.ImageLoadHelper
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView
import com.qianfanyun.base.BaseView
import com.qianfanyun.base.entity.cloudad.AdContentEntity
import com.qianfanyun.base.entity.cloudad.CloudAdBaseEntity
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity
import com.qianfanyun.base.entity.gdt.GdtAdEntity
import com.qianfanyun.base.module.base.QfModuleAdapter
import com.qianfanyun.base.util.CloudAdUtils
import com.qianfanyun.base.util.ModuleStatHelper
import com.qianfanyun.base.util.ViewGroupUtils
import com.qianfanyun.base.wedgit.NestedScrollWebView
import com.qianfanyun.base.wedgit.SmartAdTag
import com.qianfanyun.qfui.rlayout.RImageView
import com.wangjing.utilslibrary.ActivityUtils
import com.wangjing.utilslibrary.DensityUtils
import com.wangjing.utilslibrary.LogUtils
import ad.AdLoadCallback
import imageloader.ImageLoader
import imageloader.ImageOptions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import config.AppConfig
import api.CloudAdService
import router.RouterUtil
import network.ApiClient

/**
 * 广告位id默认为  5_5
 */
class SmartCloudAdapter(var mContext: Context, var smartCloudAdEntity: SmartCloudAdEntity?) :
    QfModuleAdapter<SmartCloudAdEntity, BaseView>() {
    /**
     * 优量汇广告的加载方式，只取 0 或 1
     */
    private var layoutType = 0


    private var loadState = 0////0为自己的广告 1为优量汇广告 包括兜底的广告 广告位兜底用
    /**
     * Set only by closeAd; once true, bindData empties the container and returns without
     * requesting or rebinding, so a closed slot stays blank for the adapter's life.
     */
    private var closed = false

    /**
     * 设置类型
     *
     * @param layoutType
     */
    fun setLayoutType(layoutType: Int) {
        // Out-of-range values become 0, e.g. setLayoutType(2) stores 0, so loadGdtAd only ever
        // sees 0 or 1.
        this.layoutType = if (layoutType < 0 || layoutType > 1) 0 else layoutType
    }

    fun getLayoutType(): Int {
        return layoutType
    }


    private val logTag = "SmartCloudAdapter"

    /**
     * Last own ad taken from the response; an ad_id of 0 means there is none, and bindAdContent
     * returns early on it.
     */
    private var adContent = AdContentEntity()

    /**
     * Cached fallback ad; after its first load SmartCloudAdCallback stores the rendered ViewGroup
     * on it, and bindGdtAd reattaches that view on later binds.
     */
    var gdtAd = GdtAdEntity()
    /**
     * Sent with every click report in SmartCloudAdCallback.onClick.
     */
    private var positionId = "5_5"
    /**
     * Lets bindData request own ad content only on the first bind; every later bind reads
     * loadState instead.
     */
    private var firstLoad = true//第一次加载
    /**
     * Stays true until the fallback ad is first taken and loaded; after that bindGdtAd reuses
     * gdtAd rather than fetching it again.
     */
    private var firstGdtLoad = true//第一次加载
    /**
     * Picks the layout by img_show_type: 1 single image, 2 banner, 3 and 4 two-image layouts
     * sharing bindAdTwoImage, 5 and 6 text-and-image layouts sharing bindTxtWithImage, 7 three
     * images, anything else an empty View. Each binder gets a callback that closes the ad when its
     * ad tag is tapped.
     */
    private fun bindAdLayout(adContentEntity: AdContentEntity, holder: SmartCloudHolder) {
        when (adContentEntity.img_show_type) {
            1 //单图
            -> {
                holder.contentView =
                    LayoutInflater.from(mContext).inflate(R.layout.item_smart_cloud_only_image, null, false)
                holder.bindOnlyImage(mContext, holder.contentView!!, adContentEntity) { closeAd(holder) }
            }
            2 //长图 上下布局
            -> {
                holder.contentView =
                    LayoutInflater.from(mContext).inflate(R.layout.item_smart_cloud_banner, null, false)
                holder.bindAdImgUpTxtDown(mContext, holder.contentView, adContentEntity) { closeAd(holder) }
            }
            3 //双图 缩进
            -> {
                holder.contentView = LayoutInflater.from(mContext).inflate(R.layout.item_smart_ad_two_image_retract, null, false)
                holder.bindAdTwoImage(mContext, holder.contentView, adContentEntity) { closeAd(holder) }
            }
            4 //双图 舒展
            -> {
                holder.contentView = LayoutInflater.from(mContext).inflate(R.layout.item_smart_ad_two_image_bespread, null, false)
                holder.bindAdTwoImage(mContext, holder.contentView, adContentEntity) { closeAd(holder) }
            }
            5 //左文右图
            -> {
                holder.contentView = LayoutInflater.from(mContext).inflate(R.layout.item_ad_txt_left_image_right, null, false)
                holder.bindTxtWithImage(mContext, holder.contentView, adContentEntity) { closeAd(holder) }
            }
            6 //左图右文
            -> {
                holder.contentView = LayoutInflater.from(mContext).inflate(R.layout.item_ad_image_left_txt_right, null, false)
                holder.bindTxtWithImage(mContext, holder.contentView, adContentEntity) { closeAd(holder) }
            }
            7 //三图
            -> {
                holder.contentView = LayoutInflater.from(mContext).inflate(R.layout.item_ad_three_image, null, false)
                holder.bindAdThreeImage(mContext, holder.contentView, adContentEntity) { closeAd(holder) }
            }
            else -> holder.contentView = View(mContext)
        }
        // Clears the previous ad view so that rebinding does not stack layouts inside the
        // container.
        if (hasChildViews(holder.frameContainer)) {
            holder.frameContainer.removeAllViews()
        }
        holder.frameContainer.addView(holder.contentView)
        // A tap anywhere on the container opens link_url, marks the ad read by its id and reports
        // event 1 for it.
        holder.frameContainer.setOnClickListener {
            RouterUtil.jump(mContext, adContentEntity.link_url, false)
            PkStatsUtil.markRead(adContentEntity.ad_id.toString() + "")
            CloudAdUtils.reportAdEvent(adContentEntity.ad_id, adContentEntity.ad_type, 1)
        }
    }

    /**
     * 0 hides the slot (closed, or no ad of any kind for it), 1 shows it; applied as its row is bound.
     */
    private var state = 1

    fun updateState(state: Int) {
        this.state = state
    }

    override fun onBindViewHolder(holder: BaseView, position: Int, offsetTotal: Int) {
        super.onBindViewHolder(holder, position, offsetTotal)
        // Applied after the base bind, so a state set to 0 by closeAd, a missing fallback or an ad
        // error takes effect only when this row is bound again.
        holder.itemView.visibility = if (state == 0) View.GONE else View.VISIBLE
    }

    fun loadHtml(webView: NestedScrollWebView, htmlContent: String) {
        // Loads the template as an HTML string in UTF-8 with no base URL.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
    }

    /**
     * 关闭广告
     *
     * @param smartCloudHolder
     */
    fun closeAd(smartCloudHolder: SmartCloudHolder) {
        // Sets both flags and then notifies, so onBindViewHolder runs again: the row is hidden and
        // bindData empties its container.
        closed = true
        updateState(0)
        notifyDataSetChanged()
    }

    override fun getEntity(): SmartCloudAdEntity {
        // A null constructor entity is replaced with a new empty one, so callers never receive
        // null.
        var adContentEntity = smartCloudAdEntity
        if (adContentEntity == null) {
            adContentEntity = SmartCloudAdEntity()
        }
        return adContentEntity
    }

    private fun hasChildViews(viewGroup: ViewGroup): Boolean {
        return viewGroup.childCount != 0
    }

    private fun loadGdtAd(gdtAd: GdtAdEntity, holder: SmartCloudHolder) {
        // With layoutType 0 an express ad is loaded and SmartCloudAdCallback caches and attaches
        // its view. With 1, gdtAd and the container go to loadCustomAd under slot "5_3" with no
        // callback from this class, so no state change or caching happens here.
        when (layoutType) {
            0 -> // 母版视图的
                ViewGroupUtils.loadExpressAd(
                    mContext,
                    gdtAd.android_ad_id,
                    SmartCloudAdCallback(gdtAd, holder, this)
                )
            1 -> { // 自定义布局
                ViewGroupUtils.loadCustomAd(
                    ActivityUtils.getTopActivity(),
                    gdtAd,
                    holder.frameContainer,
                    "5_3"
                )
            }
            else -> {
            }
        }
    }

    private fun requestAdContent(b: SmartCloudHolder) {
        // With a null entity nothing is requested, and because bindData has already cleared
        // firstLoad, the slot stays empty on later binds.
        if (smartCloudAdEntity != null) {
            // Asks for one ad of the entity's position_type for this site, with the shared request
            // parameters.
            ApiClient.getInstance().create(CloudAdService::class.java)
                .getSmartAd(AppConfig.SITE_ID, smartCloudAdEntity!!.position_type, 1, CloudAdUtils.getRequestParam())
                .enqueue(object : Callback<CloudAdBaseEntity<AdContentEntity>> {
                    override fun onResponse(
                        call: Call<CloudAdBaseEntity<AdContentEntity>>,
                        response: Response<CloudAdBaseEntity<AdContentEntity>>
                    ) {
                        try {
                            // A missing body or missing data counts as "no own ad": loadState
                            // becomes 1 so later binds also use the fallback.
                            if (response.body() == null || response.body()?.getData() == null) {
                                loadState = 1
                                bindGdtAd(b)
                                return
                            }
                            adContent = response.body()!!.data!!
                            // An ad_id of 0 in a returned body also means no own ad, e.g. data
                            // with ad_id 0 goes to bindGdtAd.
                            if (adContent.ad_id != 0) {
                                loadState = 0
                                bindAdContent(b)
                            } else {
                                loadState = 1
                                bindGdtAd(b)
                            }
                        } catch (e: Exception) {
                            // An exception while binding is only printed; loadState keeps whatever
                            // value was set before the exception.
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<CloudAdBaseEntity<AdContentEntity>>, t: Throwable) {
                        // A network failure takes the same fallback path as an empty response.
                        loadState = 1
                        bindGdtAd(b)
                    }
                })
        }
    }

    private fun bindGdtAd(cloudHolder: SmartCloudHolder?) {
        // The container is emptied and its click listener cleared first, so the own-ad click
        // target does not remain on the fallback. Without a fallback the row is marked hidden. On
        // the first call the fallback is fetched and loaded. Later calls reload only when no view
        // is cached, and otherwise move the cached view into this container.
        if (cloudHolder != null) {
            cloudHolder.frameContainer.removeAllViews()
            cloudHolder.frameContainer.setOnClickListener(null)
            if (CloudAdUtils.getFallbackAd(smartCloudAdEntity) == null) {
                updateState(0)
                return
            }
            if (CloudAdUtils.getFallbackAd(smartCloudAdEntity) is GdtAdEntity) {
                if (firstGdtLoad) {
                    gdtAd = CloudAdUtils.getFallbackAd(smartCloudAdEntity) as GdtAdEntity
                    firstGdtLoad = false
                    loadGdtAd(gdtAd, cloudHolder)
                } else {
                    if (cloudHolder.frameContainer.childCount <= 0) {
                        if (gdtAd.getViewGroup() == null) {
                            loadGdtAd(gdtAd, cloudHolder)
                        } else {
                            if (ViewGroupUtils.isViewGroupValid(gdtAd.getViewGroup())) {
                                val viewGroup: ViewGroup = gdtAd.getViewGroup()
                                // 放入其他显示区域前先将其从父View移除
                                if (viewGroup.getParent() != null) {
                                    val parent: ViewGroup = viewGroup.getParent() as ViewGroup
                                    // Android lets a view have only one parent and addView throws
                                    // if it already has one, so the old parent is emptied before
                                    // the cached view is moved here.
                                    parent.removeAllViews()
                                }
                                cloudHolder.frameContainer.addView(viewGroup)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun bindAdContent(cloudHolder: SmartCloudHolder?) {
        // show_type 0 shows the container and builds a layout only for placement_type 1 or 2.
        // show_type 1 hides the container and renders the template in the WebView. Other values
        // are only logged.
        if (adContent.ad_id == 0) return
        if (cloudHolder != null) {
            when (adContent.show_type) {
                0 -> { // 母版展示
                    cloudHolder.frameContainer.setVisibility(View.VISIBLE)
                    when (adContent.placement_type) {
                        1, 2 -> {
                            bindAdLayout(adContent, cloudHolder)
                        }
                        else -> {
                        }
                    }
                }
                1 -> { // 模板页面展示
                    cloudHolder.frameContainer.setVisibility(View.GONE)
                    //直接绑定
                    if (cloudHolder.viewStub.parent != null) {
                        cloudHolder.viewStub.inflate()
                    }
                    val webView =
                        cloudHolder.getView(R.id.webview) as NestedScrollWebView
                    loadHtml(webView, adContent.template)
                }
                else -> {
                    LogUtils.log(logTag, "暂不支持这个showType：" + adContent.show_type)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartCloudHolder {
        // Each holder inflates item_smart_cloud_layout with parent's layout params, without
        // attaching it.
        return SmartCloudHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_smart_cloud_layout, parent, false)
        )
    }

    override fun bindData(holder: BaseView, position: Int, offsetTotal: Int) {
        val smartCloudHolder = holder as SmartCloudHolder
        // After closeAd the row is kept empty and no request or rebind happens.
        if (closed) {
            smartCloudHolder.frameContainer.removeAllViews()
            return
        }
        when {
            firstLoad -> {
                requestAdContent(smartCloudHolder)
                // Logged before the asynchronous response can arrive, so this shows the initial
                // empty entity.
                LogUtils.log(logTag, adContent.toString())
                firstLoad = false
            }
            loadState == 0 -> {
                bindAdContent(smartCloudHolder)
            }
            loadState == 1 -> {
                bindGdtAd(smartCloudHolder)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseView) {
        super.onViewDetachedFromWindow(holder)
        val smartCloudHolder = holder as SmartCloudHolder
        // A detached row loses its ad view. The cached fallback view is reattached by bindGdtAd on
        // the next bind, and own ads are rebuilt by bindAdContent.
        smartCloudHolder.frameContainer.removeAllViews();
    }

    override fun getItemCount(): Int {
        // One row for the single slot; getItemViewType gives it type 510.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 510
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * Receives results of the express load started in loadGdtAd and writes back into gdtAd, the
     * holder's container and the adapter's state.
     */
    class SmartCloudAdCallback(val gdtAd: GdtAdEntity, val holder: SmartCloudHolder, val adapter: SmartCloudAdapter) : AdLoadCallback {

        override fun onAdLoaded(view: ViewGroup) {
            // The view is stored for reuse and the container cleared; the view is added to the
            // container in onAdViewAttached.
            gdtAd.setViewGroup(view)
            if (holder.frameContainer.childCount > 0) {
                holder.frameContainer.removeAllViews()
            }
        }

        override fun onAdError(error: Error?) {
            // A load error hides the row, which takes effect when it is next bound.
            adapter.updateState(0)
        }

        override fun onAdViewAttached(view: View) {
            holder.frameContainer.addView(view)
        }

        override fun onClick() {
            // Two click reports are sent with the same ad id and positionId: one with the context
            // and ad type, one with an empty last argument.
            ModuleStatHelper.reportAdClick(
                adapter.mContext,
                gdtAd.ad_type,
                adapter.positionId,
                gdtAd.android_ad_id.toString()
            )
            ModuleStatHelper.reportAdClick(gdtAd.android_ad_id, adapter.positionId, "")
        }

        override fun onClose() {
            // Dropping the cached view makes the next bindGdtAd load a new ad instead of
            // reattaching this one.
            gdtAd.setViewGroup(null)
            holder.frameContainer.removeAllViews()
        }
    }

    class SmartCloudHolder(itemView: View) : BaseView(itemView) {
        /**
         * Last own-ad layout inflated by bindAdLayout; the three views below are looked up once,
         * when the holder is created.
         */
        var contentView: View? = null
        val topView: ClassicModuleTopView = getView(R.id.top) as ClassicModuleTopView
        val viewStub: ViewStub = getView(R.id.vb_webview) as ViewStub
        val frameContainer: FrameLayout = getView(R.id.framelayout) as FrameLayout


        fun bindOnlyImage(context: Context?, adContentView: View, entity: AdContentEntity, callback: BaseView.ImageClickListener) {

            var imageView: RImageView = adContentView.findViewById(R.id.iv_ad_only_image)
            var imvPlay: ImageView? = adContentView.findViewById(R.id.imv_play)
            var smartTag: SmartAdTag = adContentView.findViewById(R.id.smart_ad_tag)
            var vedioTime: TextView? = adContentView.findViewById(R.id.tv_video_time)
            // The single image fills the width. Its height follows the first attachment's aspect
            // ratio at screen width, e.g. 600 wide and 300 high on a 1080-pixel screen gives scale
            // 0.5 and a height of 540. A missing or zero size falls back to 150dp.
            var defaultHeight = DensityUtils.dp2px(context, 150f)

            val attach = entity.attach;
            var url = ""
            var width = 0
            var height = 0
            if (attach != null && attach.size > 0) {
                url = attach[0].url
                width = attach[0].width
                height = attach[0].height
            }
            url += ""
            val lp = imageView.layoutParams as ConstraintLayout.LayoutParams
            if (width == 0 || height == 0) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = defaultHeight
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                val scale = height.toFloat() / width.toFloat()
                lp.height = (AppConfig.SCREEN_WIDTH * scale).toInt()
            }
            imageView.layoutParams = lp

            ImageLoader.loadImage(imageView, url,  ImageOptions.builder().placeholder(R.color.color_f2f2f2).error(R.color.color_f2f2f2).build())


            // The tag is shown unless show_tag is 0; tapping it calls back, which closes the ad.
            if (entity.show_tag==0) smartTag.visibility = View.GONE
            else smartTag.visibility = View.VISIBLE
            smartTag.bindTag(entity.tag_text){
                callback.onClick(it)
            }

        }

        /** The picture of the ad's attach at index, its title and the bottom bar with the ad tag. */
        private fun bindPicture(imageView: ImageView?, entity: AdContentEntity, index: Int) {
            val attach = entity.attach
            // Skips a missing view or a too-short attach list, e.g. index 2 with two pictures
            // leaves the third image untouched.
            if (imageView != null && attach != null && attach.size > index) {
                ImageLoader.loadImage(imageView, attach[index].url + "", ImageOptions.builder().placeholder(R.color.color_f2f2f2).error(R.color.color_f2f2f2).centerCrop().build())
            }
        }

        private fun bindBottom(adContentView: View, bottomId: Int, entity: AdContentEntity, callback: BaseView.ImageClickListener) {
            // Binds the shared bottom bar: the ad name, and the ad tag unless show_tag is 0.
            // Tapping the tag closes the ad.
            val bottom = SmartCloudAdCommonBottomBinding.bind(adContentView.findViewById(bottomId))
            bottom.tvAdName.text = entity.name
            bottom.smartAdTag.visibility = if (entity.show_tag == 0) View.GONE else View.VISIBLE
            bottom.smartAdTag.bindTag(entity.tag_text) { callback.onClick(it) }
        }

        /** Long picture above, title and bottom bar below. */
        fun bindAdImgUpTxtDown(context: Context?, adContentView: View?, entity: AdContentEntity, callback: BaseView.ImageClickListener) {
            // A null content view binds nothing.
            val view = adContentView ?: return
            bindPicture(view.findViewById(R.id.iv_image), entity, 0)
            view.findViewById<TextView>(R.id.tv_title).text = entity.title
            bindBottom(view, R.id.ll_smart_cloud_ad_bottom, entity, callback)
        }

        /** The advertiser's avatar and name beside the title, one picture under them. */
        fun bindAdTwoImage(context: Context?, adContentView: View?, entity: AdContentEntity, callback: BaseView.ImageClickListener) {
            val view = adContentView ?: return
            // Both two-image layouts, 3 and 4, are bound with this binding, and ViewBinding.bind
            // throws when a required id is absent, so the bespread layout must carry the same ids.
            val binding = ItemSmartAdTwoImageRetractBinding.bind(view)
            AvatarUtils.loadAvatar(binding.rivAvatar, entity.avatar)
            bindPicture(binding.rivRetract, entity, 0)
            binding.tvName.text = entity.name
            binding.tvTitle.text = entity.title
            bindBottom(view, R.id.ll_smart_cloud_ad_bottom, entity, callback)
        }

        /** Title beside one picture; the count of pictures when there are more. */
        fun bindTxtWithImage(context: Context?, adContentView: View?, entity: AdContentEntity, callback: BaseView.ImageClickListener) {
            val view = adContentView ?: return
            bindPicture(view.findViewById(R.id.iv_image), entity, 0)
            view.findViewById<TextView>(R.id.tv_title).text = entity.title
            // The count badge appears only for more than one picture, e.g. three attachments show
            // "3图" and one hides it.
            val count = entity.attach?.size ?: 0
            val num = view.findViewById<TextView>(R.id.tv_image_num)
            num.visibility = if (count > 1) View.VISIBLE else View.GONE
            num.text = count.toString() + "图"
            view.findViewById<View>(R.id.imv_play).visibility = View.GONE
            // The GIF icon follows only the first attachment's URL; the play icon is always hidden
            // in this layout.
            view.findViewById<View>(R.id.icon_gif).visibility =
                if (count > 0 && ImageLoadHelper.isGif(entity.attach[0].url)) View.VISIBLE else View.GONE
            bindBottom(view, R.id.ll_bottom, entity, callback)
        }

        /** Title over three pictures. */
        fun bindAdThreeImage(context: Context?, adContentView: View?, entity: AdContentEntity, callback: BaseView.ImageClickListener) {
            val view = adContentView ?: return
            val binding = ItemAdThreeImageBinding.bind(view)
            binding.layoutTitle.tvTitle.text = entity.title
            binding.layoutTitle.tvTitleTag.visibility = View.GONE
            binding.layoutTitle.imvRedpkg.visibility = View.GONE
            bindPicture(binding.imageFirst, entity, 0)
            bindPicture(binding.imageSecond, entity, 1)
            bindPicture(binding.imageThird, entity, 2)
            val count = entity.attach?.size ?: 0
            // The count badge appears only beyond the three shown pictures, e.g. five attachments
            // show "5图".
            binding.tvImageNum.visibility = if (count > 3) View.VISIBLE else View.GONE
            binding.tvImageNum.text = count.toString() + "图"
            bindBottom(view, R.id.ll_smart_cloud_ad_bottom, entity, callback)
        }
    }
}
