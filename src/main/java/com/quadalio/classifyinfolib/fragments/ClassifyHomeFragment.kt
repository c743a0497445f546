/*
 * Shows a paged classified-info home feed in a swipe-to-refresh list, and routes floating-menu
 * taps to login or to web pages. Loading runs as a chain. loadFirstPage resets the paging state
 * and fetches the home data. Its success hands the data to the adapter and calls loadModules,
 * whose onAfter calls loadMoreItems to append info pages. The scroll listener later calls
 * loadMoreItems again, reading the shared loading and hasMore flags that its callback sets.
 * initViews must run before any load, because the callbacks use the lateinit views and adapter it
 * assigns.
 */
package com.quadalio.classifyinfolib.fragments

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.vlayout.VirtualLayoutManager
import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.quadalio.classifyinfolib.R
import com.quadalio.classifyinfolib.adapter.ClassifyHomeAdapter
import com.quadalio.module_delegate_adapter.BaseQfDelegateAdapter
import com.qianfanyun.base.base.fragment.BaseHomeFragment
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.event.LoginEvent
import com.qianfanyun.base.entity.event.LoginOutEvent
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity
import com.qianfanyun.base.router.QfRouterClass
import com.qianfanyun.base.util.EventBusHelper
import com.qianfanyun.base.util.PostCheckUtil
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader
import com.qianfanyun.skinlibrary.bean.config.Module

import user.UserManager

import callback.ApiCallback

import listener.LoadMoreListener

import retrofit2.Call

import config.AppConfig

import router.RouterUtil

import api.ClassifyService

import entity.ClassifyHomeData
import entity.ClassifyModuleData
import info.InfoEntity

import network.ApiClient

class ClassifyHomeFragment : BaseHomeFragment() {

    private lateinit var tabBar: MainTabBar
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ClassifyHomeAdapter
    private lateinit var actionsMenu: FloatingActionsMenu
    private lateinit var publishButton: FloatingActionButton
    private lateinit var myButton: FloatingActionButton
    private lateinit var circleButton: FloatingActionButton
    private var tabTitle: String? = null

    /**
     * Paging cursor from the previous info response. When either is null, the next loadMoreItems
     * uses getInfoList; otherwise it uses getMoreInfoList.
     */
    private var firstId: Int? = null
    private var lastId: Int? = null
    /**
     * pageSize is both the request size and the threshold for hasMore. page is 1-based and
     * advances only after a successful info response.
     */
    private var pageSize = 20
    private var page = 1
    /**
     * hasMore starts false, so the scroll loader reports the end until the first info page
     * arrives. loading is true while an info request is in flight.
     */
    private var hasMore = false
    private var loading = false

    override fun getLayoutId(): Int = R.layout.fragment_classify_home

    override fun applySkin(module: Module?) {
        tabBar.changeSkin(module)
    }

    override fun onFragmentResume() {

    }

    override fun onFragmentPause() {

    }

    override fun initData() {

    }

    /**
     * Balances the EventBusHelper.register call made in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    fun onEvent(event: String) {
    }

    /**
     * Both login events only ask the tab bar to refresh its login-dependent state; the feed itself
     * is not reloaded.
     */
    fun onEventMainThread(event: LoginEvent?) {//登录完成刷新
        tabBar.onLoginStateChanged()
    }

    fun onEventMainThread(event: LoginOutEvent?) {
        tabBar.onLoginStateChanged()
    }


    /**
     * The menu toggles first in every case. A guest is sent to the login screen and stops there. A
     * logged-in user must also pass PostCheckUtil before the choose-type page opens.
     */
    private fun onPublishClick(view: View) { //发布
        actionsMenu.toggle()
        if (!UserManager.getInstance().isLogin()) { //没有登录
            mContext.startActivity(Intent(mContext, RouterUtil.getActivityClass(QfRouterClass.Login)))
            return
        }
        if(!PostCheckUtil.check(mContext ,6))return
        RouterUtil.jump(mContext, AppConfig.APP_URL + "wap-view/fenlei/chooseType", true)


    }

    /**
     * Unlike publishing, a guest skips both login and PostCheckUtil and goes straight to the page;
     * only a logged-in user can be stopped by the check.
     */
    private fun onMyClick(view: View) {//我的
        actionsMenu.toggle()
        if (UserManager.getInstance().isLogin()) { //已登录
            if(!PostCheckUtil.check(mContext,6))return
        }
        RouterUtil.jump(mContext, AppConfig.APP_URL + "wap-view/fenlei/homepage", true)

    }

    private fun onCircleClick(view: View) {
        RouterUtil.jump(mContext, AppConfig.APP_URL + "wap-view/business/business", false)
        // Collapses rather than toggles, so the menu ends closed whatever its state was.
        actionsMenu.collapse()


    }

    private fun onSwipeRefresh() {
        loadFirstPage()
    }

    override fun initViews() {
        EventBusHelper.register(this)

        actionsMenu = viewRoot.findViewById(R.id.fam_classify_home)
        publishButton = viewRoot.findViewById(R.id.publish_classify_home)
        myButton = viewRoot.findViewById(R.id.my_classify_home)
        circleButton = viewRoot.findViewById(R.id.circle_classify_home)

        tabBar = viewRoot.findViewById(R.id.mainTabBar_classify_home)
        refreshLayout = viewRoot.findViewById(R.id.sw_classify_home)
        recyclerView = viewRoot.findViewById(R.id.rv_classify_home)

        // The adapter gets the same VirtualLayoutManager the list uses and shares the list's
        // recycled view pool.
        val layoutManager = VirtualLayoutManager(mContext)
        recyclerView.layoutManager = layoutManager

        adapter = ClassifyHomeAdapter(mContext, recyclerView.recycledViewPool, layoutManager)

        recyclerView.adapter = adapter
        publishButton.setOnClickListener(::onPublishClick)
        myButton.setOnClickListener(::onMyClick)
        circleButton.setOnClickListener(::onCircleClick)


        refreshLayout.setColorSchemeResources(
            R.color.holo_blue_bright,
            R.color.holo_green_light,
            R.color.holo_orange_light,
            R.color.holo_red_light
        )

        refreshLayout.setOnRefreshListener(::onSwipeRefresh)


        // The loader's callback reports state from the loading and hasMore fields, which
        // loadMoreItems and its callback keep up to date.
        recyclerView.addOnScrollListener(
            RecyclerViewMoreLoader(
                object : LoadMoreListener() {
                    override fun isLoading(): Boolean {
                        return loading
                    }

                    override fun isLoadEnd(): Boolean {
                        return !hasMore
                    }

                    override fun loadMore() {
                        // footer: loading
                        adapter.setFooterState(1103)
                        loadMoreItems()
                    }

                    override fun getEndViewType(): Int {
                        return 4
                    }

                    override fun enableLoadMoreEndClick(): Boolean = true

                }
            )
        )
        // The loading view is dismissed only in loadMoreItems' success, so it stays up through the
        // home data and module steps.
        mLoadingView.showLoading(false)
        loadFirstPage()

    }


    /**
     * Middle link of the load chain, called from loadFirstPage's success. It appends the modules
     * with addData and starts the first info page from onAfter.
     */
    fun loadModules() {
        val callApi = ApiClient.getInstance().create(ClassifyService::class.java)
            .getModuleData(0)
        callApi.enqueue(object : ApiCallback<BaseEntity<ClassifyModuleData>>() {


            override fun onSuc(response: BaseEntity<ClassifyModuleData>?) {
                adapter.addData(response?.data?.modules)
            }

            override fun onOtherRet(
                response: BaseEntity<ClassifyModuleData>?,
                ret: Int
            ) {

            }

            override fun onFail(
                call: Call<BaseEntity<ClassifyModuleData>>?,
                t: Throwable?,
                httpCode: Int
            ) {
            }

            override fun onAfter() {
                loadMoreItems()
            }


        })
    }


    fun loadMoreItems() {
        // Set before the request and cleared in onAfter, so isLoading stays true for the whole
        // request.
        loading = true
        val callback = object : ApiCallback<BaseEntity<ClassifyHomeData>>() {
            override fun onSuc(response: BaseEntity<ClassifyHomeData>?) {


                mLoadingView?.dismissLoadingView()
                // Missing ids become 0, not null. After any success the next call therefore goes
                // through getMoreInfoList; only loadFirstPage puts them back to null.
                firstId = response?.data?.firstId ?: 0
                lastId = response?.data?.extra?.lastId ?: 0
                val moduleInfoList = response?.data?.infoList
                if (moduleInfoList != null) {
                    // Checked before the page-1 entity is inserted, so only server items count.
                    // With pageSize 20, 20 items set hasMore true and footer 1104, while 15 items
                    // set it false and footer 1105.
                    if (moduleInfoList.size >= pageSize) {
                        // footer: more to load
                        adapter.setFooterState(1104)
                        hasMore = true
                    } else {
                        // footer: no more
                        adapter.setFooterState(1105)
                        hasMore = false
                    }
                } else {
                    adapter.setFooterState(1105)
                    hasMore = false
                }
                // On the first page a type 0 entity goes in front of the items. page is 1 here
                // only right after loadFirstPage has reset it.
                if (page == 1) {
                    val entity1 = ModuleItemEntity()
                    entity1.type = 0
                    moduleInfoList?.add(0, entity1)
                }
                val list = arrayListOf<InfoEntity>()
                val sizeInfo = moduleInfoList?.size ?: 0
                // Collects the InfoEntity payloads of type 322 items for setInfoData. The type 0
                // entity just inserted is also scanned but never matches.
                for (i in 0 until sizeInfo) {
                    val entity = moduleInfoList?.get(i)
                    if (entity != null) {
                        // modules of type 322 carry an InfoEntity
                        if (322 == entity.type) {
                            val infoEntity =
                                BaseQfDelegateAdapter.getInfoFlowEntity<InfoEntity>(
                                    entity.data,
                                    InfoEntity::class.java
                                )
                            if (infoEntity != null) {
                                list.add(infoEntity);
                            }
                        }
                    }
                }
                // A trailing type 1 entity is added only when at least one InfoEntity was found.
                // Because it is added after the loop, it is never scanned itself.
                if (list.size > 0) {
                    val entity = ModuleItemEntity()
                    entity.type = 1
                    moduleInfoList?.add(entity)
                }
                val activityListener = response?.data?.extra
                adapter.setInfoData(activityListener, list)
                adapter.addData(moduleInfoList)
                // Example: the first success moves page from 1 to 2, so the next request is
                // getMoreInfoList(firstId, 20, lastId, 2).
                page++
            }

            override fun onOtherRet(
                response: BaseEntity<ClassifyHomeData>?,
                ret: Int
            ) {
                // A failure leaves page and the cursor unchanged, but the retry tap restarts from
                // loadFirstPage instead of repeating this page.
                mLoadingView.showFailed(true, ret)
                mLoadingView.setOnFailedClickListener {
                    loadFirstPage()
                }
            }

            override fun onFail(
                call: Call<BaseEntity<ClassifyHomeData>>?,
                t: Throwable?,
                httpCode: Int
            ) {
                mLoadingView.showFailed(true, httpCode)
                mLoadingView.setOnFailedClickListener {
                    loadFirstPage()
                }
            }

            override fun onAfter() {
                loading = false
                // Clears a pull-to-refresh spinner here, because a successful loadFirstPage leaves
                // it spinning until this info step ends.
                if (refreshLayout.isRefreshing) {
                    refreshLayout.isRefreshing = false
                }
            }

        };
        if (firstId == null || lastId == null) {
            val callApi = ApiClient.getInstance().create(ClassifyService::class.java)
                .getInfoList(pageSize, page)
            callApi.enqueue(callback)
        } else {
            val callApi = ApiClient.getInstance().create(ClassifyService::class.java)
                .getMoreInfoList(firstId!!, pageSize, lastId!!, page)
            callApi.enqueue(callback)

        }
    }

    /**
     * Resets all paging state before the request, so the next info load starts from page 1 with no
     * cursor even if this request fails.
     */
    fun loadFirstPage() {
        firstId = null
        pageSize = 20
        lastId = null
        page = 1
        val callApi = ApiClient.getInstance().create(ClassifyService::class.java)
            .getHomeData()
        callApi.enqueue(object : ApiCallback<BaseEntity<ClassifyHomeData>>() {
            override fun onSuc(response: BaseEntity<ClassifyHomeData>?) {
                tabTitle = response?.data?.search?.keyword
                val moduleInfoList = response?.data?.moduleList
                val entity = ModuleItemEntity()
                entity.type = -1
                // A type -1 entity is put at the front. This list goes through setData, while the
                // later module and info steps go through addData.
                moduleInfoList?.add(0, entity)
                adapter.setKeyword(tabTitle)
                adapter.setData(moduleInfoList)
                loadModules()
            }

            override fun onOtherRet(
                response: BaseEntity<ClassifyHomeData>?,
                ret: Int
            ) {
                // The spinner is stopped here because the chain, and with it the onAfter in
                // loadMoreItems, is not reached from this branch.
                refreshLayout.isRefreshing = false
                mLoadingView.showFailed(true, ret)
                mLoadingView.setOnFailedClickListener {
                    loadFirstPage()
                }
            }

            override fun onFail(
                call: Call<BaseEntity<ClassifyHomeData>>?,
                t: Throwable?,
                httpCode: Int
            ) {
                refreshLayout.isRefreshing = false
                mLoadingView.showFailed(true, httpCode)
                mLoadingView.setOnFailedClickListener {
                    loadFirstPage()
                }
            }

            override fun onAfter() {
                // Modules are requested from onSuc, so a failed home data step ends the chain.
            }

        })

    }

    /**
     * Shows the spinner first. It is cleared by loadFirstPage's failure branches or by the onAfter
     * in loadMoreItems.
     */
    override fun refreshData() {
        refreshLayout.isRefreshing = true
        loadFirstPage();
    }

}
