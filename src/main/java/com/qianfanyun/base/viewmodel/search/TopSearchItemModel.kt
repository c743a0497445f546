package com.qianfanyun.base.viewmodel.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qianfanyun.base.entity.TopSearchItemEntity

/**
 * One hot search row's state: the search, the list's style and whether the row is in the left column.
 */
class TopSearchItemModel : ViewModel() {

    val entity = MutableLiveData<TopSearchItemEntity?>()

    val style = MutableLiveData<Int?>()

    val evenPosition = MutableLiveData<Boolean>()
}
