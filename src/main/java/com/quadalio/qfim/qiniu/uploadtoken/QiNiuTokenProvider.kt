/*
 * Hands out upload tokens for a space type, a position and a set of media kinds, and keeps results
 * in memory so repeated asks are answered without a network call. requestToken first tries
 * findCachedToken. On a miss it lets only one identical request reach the server at a time: later
 * identical callers are parked in waitingQueue. When the response arrives, each non-empty token is
 * cached with the response deadline. The original caller is answered first, then the request is
 * dropped from requestQueue and every parked caller with the same key is answered. All three lists
 * live in this singleton and are shared by every caller.
 */
package com.quadalio.qfim.qiniu.uploadtoken

import com.qianfanyun.base.entity.BaseEntity
import com.quadalio.qfim.entity.UploadTokenEntity
import api.MediaInfoApi
import com.wangjing.utilslibrary.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import network.ApiClient

object QiNiuTokenProvider {
    const val LOG_TAG = "token_log"
    /**
     * One entry per space type, position and media kind; find returns the first match.
     */
    private var cachedTokens: MutableList<TokenCache> = mutableListOf()
    /**
     * Keys compare mineType with contentEquals, so order counts: [IMG, VIDEO] and [VIDEO, IMG] are
     * different requests.
     */
    private var requestQueue: MutableList<TokenRequest?> = mutableListOf()
    /**
     * Callers whose identical request was already in flight; they never cause their own call and
     * are answered by notifySuccess or notifyFailure.
     */
    private var waitingQueue: MutableList<TokenRequest> = mutableListOf()
    /**
     * Sent to the server: SINGLE asks for one upload_token of a given kind, while DOUBLE reads the
     * separate img and video fields.
     */
    const val MODE_SINGLE = 0
    const val MODE_DOUBLE = 1

    fun clearCache() {
        cachedTokens.clear()
    }

    /**
     * Returns a token only if every requested kind is cached and not near expiry; one miss makes
     * the whole lookup null. An empty array yields a token with empty strings, rename 0 and an
     * empty host.
     */
    fun findCachedToken(
        spaceType: SpaceType,
        position: Position,
        mineType: Array<TokenMineType>
    ): QiNiuToken? {
        var img = ""
        var video = ""
        var zip = ""
        var rename = 0
        var host = ""
        for (type in mineType) {
            val cachedToken = cachedTokens.find {
                it.spaceType == spaceType && it.position == position && it.mineType == type
            } ?: return null
            // deadline is in epoch seconds, and less than 60 seconds left counts as expired. With
            // a deadline of 1000 and a time of 950 seconds, 50 < 60, so the entry is dropped and
            // null is returned.
            if (cachedToken.deadline - System.currentTimeMillis() / 1000 < 60) {
                cachedTokens.remove(cachedToken)
                Logger.log(LOG_TAG,"token已经过期")
                return null
            }
            when (type) {
                TokenMineType.IMG -> {
                    img = cachedToken.token
                }

                TokenMineType.VIDEO -> {
                    video = cachedToken.token
                }

                TokenMineType.ZIP -> {
                    zip = cachedToken.token
                }

                else -> {}
            }
            // These are overwritten on each pass, so the entry for the last kind in the array
            // decides rename and host.
            rename = cachedToken.rename
            host = cachedToken.host
        }
        return QiNiuToken(img, video, zip, rename, host)
    }

    fun requestToken(
        spaceType: SpaceType = SpaceType.PUBLIC,
        position: Position,
        mineType: Array<TokenMineType> = arrayOf(TokenMineType.IMG, TokenMineType.VIDEO),
        onSuccess: (QiNiuToken) -> Unit,
        onFailure: (String) -> Unit
    ) {
        Logger.log(
            LOG_TAG,
            "申请七牛token:\nspaceType:${spaceType.value}\nposition:${position.value}\nmineType:${mineType.contentToString()}"
        )
        //查询缓存
        val token = findCachedToken(spaceType, position, mineType)
        // A cache hit calls onSuccess synchronously, before requestToken returns.
        if (token != null) {
            Logger.log(LOG_TAG,"存在缓存，使用缓存")
            onSuccess(token)
            return
        } else {
            Logger.log(LOG_TAG,"未获取到token缓存，重新请求")
        }

        //查询请求池
        val tokenRequest = requestQueue.find {
            it?.spaceType == spaceType && it.position == position && it.mineType.contentEquals(
                mineType
            )
        }
        // A duplicate adds no network call; its callbacks fire only after the first request
        // finishes.
        if (tokenRequest != null) {
            //存在相同的请求，添加进等待池
            waitingQueue.add(
                TokenRequest(
                    spaceType,
                    position,
                    mineType,
                    onSuccess,
                    onFailure
                )
            )
            Logger.log(LOG_TAG,"请求池中存在相同请求，添加到等待池中\n请求池:$requestQueue\n等待池:$waitingQueue")
            return
        } else {
            requestQueue.add(TokenRequest(spaceType, position, mineType, onSuccess, onFailure))
            Logger.log(LOG_TAG,"请求池中没有相同请求，添加到请求池中\n请求池:$requestQueue\n等待池:$waitingQueue")
        }

        //请求回调处理操作
        fun cacheToken(
            type: SpaceType,
            position: Position,
            response: Response<BaseEntity<UploadTokenEntity.Data>>,
            rename: Int,
            host: String,
            mineType: TokenMineType,
            token: String
        ) {
            // Kinds the server did not fill come back as empty strings and are not cached. Every
            // cached kind shares the single deadline of this response.
            if (token.isNotEmpty()) {
                // This is only reached from the success path, where body was already checked for
                // null.
                val deadline = response.body()!!.data.deadline
                cachedTokens.add(
                    TokenCache(
                        type, mineType, position,
                        deadline,
                        token,
                        rename,
                        host
                    )
                )
            }
        }

        fun notifySuccess(qiNiuToken: QiNiuToken) {
            // Matches on the spaceType, position and mineType captured from this requestToken
            // call. Each matched waiter is called once and then removed.
            val iterator = waitingQueue.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.spaceType == spaceType && next.position == position && next.mineType.contentEquals(
                        mineType
                    )
                ) {
                    Logger.log(LOG_TAG,"token请求成功，回调相同请求")
                    next.onSuccess.invoke(qiNiuToken)
                    iterator.remove()
                }
            }
        }

        fun notifyFailure(reason: String) {
            val iterator = waitingQueue.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.spaceType == spaceType && next.position == position && next.mineType.contentEquals(
                        mineType
                    )
                ) {
                    next.onFailure.invoke(reason)
                    iterator.remove()
                }
            }
        }

        fun removeRequest() {
            // Removes every in-flight entry with this key, not just the one this call added.
            requestQueue.removeAll {
                it?.spaceType == spaceType && it.position == position && it.mineType.contentEquals(
                    mineType
                )
            }
        }

        //发起请求
        var mode = MODE_DOUBLE
        var singleType = TokenMineType.IMG
        // A single kind is requested as that kind in SINGLE mode. Two kinds use DOUBLE, which
        // reads only img and video, so [IMG, ZIP] yields an empty zip. Any other size keeps DOUBLE
        // with IMG.
        if (mineType.size == 1) {
            mode = MODE_SINGLE
            singleType = mineType[0]
        } else if (mineType.size == 2) {
            mode = MODE_DOUBLE
            singleType = TokenMineType.IMG
        }
        val call = ApiClient.getInstance().create(MediaInfoApi::class.java).getUploadToken(
            spaceType.value,
            singleType.value,
            mode,
            position.value
        )
        // The result arrives asynchronously, so callers must not expect onSuccess or onFailure
        // before this method returns.
        call.enqueue(object : Callback<BaseEntity<UploadTokenEntity.Data>> {
            override fun onFailure(call: Call<BaseEntity<UploadTokenEntity.Data>>, t: Throwable) {
                // The request is dropped before the callbacks run. A caller that retries from
                // inside onFailure then starts a fresh call instead of waiting on one that has
                // already failed.
                removeRequest()
                onFailure.invoke(t.cause.toString())
                notifyFailure(t.cause.toString())
            }

            override fun onResponse(
                call: Call<BaseEntity<UploadTokenEntity.Data>>,
                response: Response<BaseEntity<UploadTokenEntity.Data>>
            ) {
                val body = response.body()
                if (body == null) {
                    removeRequest()
                    onFailure.invoke("获取失败,返回body为空")
                    notifyFailure("获取失败,返回body为空")
                } else {
                    // A ret of 0 means success; any other value passes body.text to the caller and
                    // to all waiters.
                    if (body.ret == 0) {
                        val data = body.data
                        Logger.log(
                            LOG_TAG,"请求成功：" +
                                    "\nimg:${data.img}" +
                                    "\nvideo:${data.video}" +
                                    "\nupload_token:${data.upload_token}" +
                                    "\nrename:${data.rename}" +
                                    "\nhost:${data.host}" +
                                    "\ndeadline:${data.deadline}"
                        )

                        var img = ""
                        var video = ""
                        var zip = ""
                        val rename = data.rename
                        val host = data.host
                        // In SINGLE mode the one upload_token goes to the field of the requested
                        // kind, and the other two stay empty.
                        if (mode == MODE_SINGLE) {
                            when (singleType) {
                                TokenMineType.IMG -> {
                                    img = data.upload_token
                                }

                                TokenMineType.VIDEO -> {
                                    video = data.upload_token
                                }

                                TokenMineType.ZIP -> {
                                    zip = data.upload_token
                                }

                                else -> {}
                            }
                        } else {
                            img = data.img
                            video = data.video

                        }
                        // All three kinds are offered to the cache; cacheToken skips the empty
                        // ones.
                        cacheToken(
                            spaceType,
                            position,
                            response,
                            rename,
                            host,
                            TokenMineType.IMG,
                            img
                        )
                        cacheToken(
                            spaceType,
                            position,
                            response,
                            rename,
                            host,
                            TokenMineType.VIDEO,
                            video
                        )
                        cacheToken(
                            spaceType,
                            position,
                            response,
                            rename,
                            host,
                            TokenMineType.ZIP,
                            zip
                        )
                        val qiNiuToken = QiNiuToken(img, video, zip, rename, host)
                        // The tokens are already cached here, so a request made from inside
                        // onSuccess is served from the cache.
                        onSuccess.invoke(qiNiuToken)
                        removeRequest()
                        // Runs after removeRequest, so every caller parked while this request was
                        // in flight receives the same QiNiuToken instance.
                        notifySuccess(qiNiuToken)
                        //移除请求池相同请求，从等待池中回调相同请求
                    } else {
                        // A failure still removes the in-flight entry, so the next identical
                        // request goes to the server again.
                        removeRequest()
                        onFailure.invoke(body.text)
                        notifyFailure(body.text)
                    }
                }
            }

        })
    }
}
