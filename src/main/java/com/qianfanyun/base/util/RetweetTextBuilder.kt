package com.qianfanyun.base.util

import com.qianfanyun.base.entity.AttachesEntity
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity
import com.qianfanyun.base.entity.pai.PaiZhuanFaEntity
import com.qianfanyun.base.entity.pai.TopicEntity
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity

/**
 * Builds the one text of a chain of retweets: the post's own text first, then each retweet as
 * "//[qf_at=uid]name:[/qf_at]text". Alongside, each segment's pictures go to imgList (one list per
 * segment, in the same order) and the topics of all segments to tagList.
 */
@JvmSuppressWildcards
object RetweetTextBuilder {

    fun appendEntity(buffer: StringBuffer, imgList: MutableList<List<PhotoPreviewEntity>>, entity: InfoFlowPaiEntity,
                     tagList: MutableList<TopicEntity.DataEntity>) {
        buffer.append(entity.content ?: "")
        imgList.add(previews(entity.attaches))
        entity.tags?.let { tagList.addAll(it) }
    }

    fun appendEntity(buffer: StringBuffer, imgList: MutableList<List<PhotoPreviewEntity>>, entity: PaiNewDetailEntity,
                     tagList: MutableList<TopicEntity.DataEntity>) {
        buffer.append(entity.content ?: "")
        imgList.add(entity.attaches.orEmpty().map { PhotoPreviewEntity().apply { src = it.url; big_src = it.origin_url } })
        entity.topics?.let { tagList.addAll(it) }
    }

    /**
     * withSeparator puts "//" before the retweet, as every retweet after the first segment has.
     */
    fun appendRetweet(buffer: StringBuffer, imgList: MutableList<List<PhotoPreviewEntity>>, retweet: PaiZhuanFaEntity,
                      tagList: MutableList<TopicEntity.DataEntity>, withSeparator: Boolean) {
        if (withSeparator) {
            buffer.append("//")
        }
        val user = retweet.user
        if (user != null && !user.username.isNullOrEmpty()) {
            buffer.append("[qf_at=").append(user.user_id).append("]").append(user.username).append(":[/qf_at]")
        }
        buffer.append(retweet.content ?: "")
        imgList.add(previews(retweet.attaches))
        retweet.tags?.let { tagList.addAll(it) }
    }

    private fun previews(attaches: List<AttachesEntity>?): List<PhotoPreviewEntity> =
        attaches.orEmpty().map {
            PhotoPreviewEntity().apply {
                src = it.url ?: it.thumb_url
                big_src = it.big_url ?: it.origin_url
            }
        }
}
