/*
 * Uploads a local image or video file to Qiniu storage and reports the outcome through callbacks.
 * getTokenAndGetUrl asks QiNiuTokenProvider for tokens for the public or private space, then
 * passes the host name, rename flag and the image or video token to uploadFileWithListener, which
 * calls uploadFile. After a successful put, public uploads get a URL built from the host name and
 * stored key. Private uploads instead post the key and sizes to MediaInfoApi and deliver the first
 * URL it returns. Every upload goes through the single shared uploadManager.
 */
package com.quadalio.qfim.qiniu.uploadtoken

import com.quadalio.qfim.core.ImClient
import com.qianfanyun.base.entity.BaseEntity
import com.quadalio.qfim.entity.PrivateUrlsEntity
import com.quadalio.qfim.entity.QiNiuMediaInfoEntity
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import api.MediaInfoApi
import config.AppConfig
import utils.ImageCompressor
import com.wangjing.utilslibrary.Logger
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import network.ApiClient
import java.text.SimpleDateFormat
import java.util.Date

object QiNiuUploader {
    const val MEDIA_TYPE_IMAGE = 0
    const val MEDIA_TYPE_VIDEO = 1

    /**
     * Builds the yyyyMMdd day, the account uid and the current epoch millis joined by underscores,
     * plus a suffix; it is only called when the token's rename flag is 1.
     */
    private fun generateFileName(mediaType: Int, filePath: String): String {
        val dateStr = SimpleDateFormat("yyyyMMdd").format(Date())
        return if (mediaType == MEDIA_TYPE_IMAGE) {
            // endsWith is case-sensitive, so a ".GIF" path takes the ImageCompressor.getFileSuffix
            // branch instead.
            if (filePath.endsWith(".gif"))
                dateStr + "_" + ImClient.accountProvider.uid + "_" + System.currentTimeMillis() + ".gif"
            else
                dateStr + "_" + ImClient.accountProvider.uid + "_" + System.currentTimeMillis() + ImageCompressor.getFileSuffix(
                    filePath
                )
        } else {
            // Any mediaType other than MEDIA_TYPE_IMAGE is named as ".mp4", whatever the source
            // file's suffix.
            dateStr + "_" + ImClient.accountProvider.uid + "_" + System.currentTimeMillis() + ".mp4"
        }
    }

    /**
     * When uploadFile is given a KeyListener, it receives the stored key and sizes right after the
     * put, and the URL building and private URL lookup are skipped.
     */
    interface KeyListener {
        fun onSuccess(info: QiNiuMediaInfoEntity)
        fun onFailure(reason: String)
        fun onProgress(progress: Int)
    }

    /**
     * Receives the final entity with URLs; progress stops at 99 and completion arrives as
     * onSuccess.
     */
    interface UploadCallback {
        fun onSuccess(info: QiNiuMediaInfoEntity)
        fun onFailure(reason: String)
        fun onProgress(progress: Int)
    }


    /**
     * Uploads go to the UPLOAD_HOST setting. Connect timeout is 30 and response timeout is 120, in seconds. The response limit is longer
     * so large video uploads have time to finish.
     */
    private val uploadConfig = Configuration.Builder()
        .zone(FixedZone(arrayOf(AppConfig.UPLOAD_HOST)))
        .useHttps(false)
        .connectTimeout(30)
        .responseTimeout(120)
        .build()

    /**
     * A single instance built from uploadConfig, so all uploads share its zone and timeout
     * settings.
     */
    val uploadManager = UploadManager(uploadConfig)

    /**
     * @param tokenType
     *   0-公共
     *   1-私有
     * @param mediaType
     *  0-图片
     *  1-视频
     * @param filePath 待上传文件本地路径
     * @param getUrlListener 获取到的对象Url
     */
    internal fun getTokenAndGetUrl(
        position: Position, tokenType: Int, mediaType: Int,
        filePath: String, thumbSize: Int, getUrlListener: UploadCallback,
    ) {
        // Any tokenType other than SpaceType.PUBLIC.value is treated as PRIVATE; both image and
        // video tokens are requested and one is picked by mediaType.
        QiNiuTokenProvider.requestToken(if (tokenType == SpaceType.PUBLIC.value) SpaceType.PUBLIC else SpaceType.PRIVATE,
            position,
            arrayOf(TokenMineType.IMG, TokenMineType.VIDEO),
            { qiNiu ->
                uploadFileWithListener(
                    tokenType,
                    qiNiu.hostName,
                    qiNiu.renameValue,
                    mediaType,
                    filePath,
                    if (mediaType == MEDIA_TYPE_IMAGE) qiNiu.imgToken else qiNiu.videoToken,
                    thumbSize,
                    getUrlListener
                )
            },
            {
               // A token request failure goes to the same callback as an upload failure, with the
               // provider's reason string.
               getUrlListener.onFailure(it)
            }
        )
    }


    /**
     * Builds the form for MediaInfoApi; when thumbSize is positive it adds a size scaled so the
     * longer side is 800, e.g. 1600x900 gives 800x450 and 900x1600 gives 450x800.
     */
    private fun buildUploadParams(
        mediaType: Int,
        thumbSize: Int,
        infoEntity: QiNiuMediaInfoEntity
    ): Map<String, Any> {

        val isVideo = if (mediaType == MEDIA_TYPE_VIDEO) 1 else 0
        // A one-element list holding the entity, which is never null here.
        val keys = listOfNotNull(infoEntity)


        return hashMapOf<String, Any>().apply {
            put("is_video", isVideo)
            put("keys", keys)

            if (thumbSize > 0) {
                var width = 0
                var height = 0

                // Square images take the else branch and become 800x800; a 0x0 entity divides 0f
                // by 0, and NaN.toInt() yields 0, giving 0x800.
                if (infoEntity.width > infoEntity.height) {
                    width = 800
                    height = (800 * (infoEntity.height.toFloat() / infoEntity.width)).toInt()
                } else {
                    width = (800 * (infoEntity.width.toFloat() / infoEntity.height)).toInt()
                    height = 800
                }

                put("width", width)
                put("height", height)
            }
        }

    }


    private fun uploadFile(
        tokenType: Int,
        hostName: String?,
        rename: Int, mediaType: Int,
        filePath: String, token: String,
        thumbSize: Int,
        keyListener: KeyListener?,
        urlListener: UploadCallback?
    ) {
        // With rename other than 1, a null key is passed to put.
        var fileName: String? = null
        if (rename == 1)
            fileName = generateFileName(mediaType, filePath)
        uploadManager.put(filePath, fileName, token, object : UpCompletionHandler {
            override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
                if (info != null)
                    if (info.isOK) {
                        // Prefers the "name" field of the server response and falls back to the
                        // callback key; a null response leaves name null.
                        val name = response?.optString("name", key)
                        val qiNiuMediaInfoEntity = QiNiuMediaInfoEntity().also {
                            it.key = name
                            if (response != null) {
                                // w, h and size are copied only when present and not JSON null,
                                // otherwise the entity keeps its defaults.
                                if (response.has("w") && !response.isNull("w")) {
                                    it.width = response.getInt("w")
                                }
                                if (response.has("h") && !response.isNull("h")) {
                                    it.height = response.getInt("h")
                                }
                                if (response.has("size") && !response.isNull("size")) {
                                    it.size = response.getLong("size")
                                }
                            }
                        }
                        // The return means a KeyListener caller never receives URLs and
                        // urlListener is not called.
                        if (keyListener != null) {
                            keyListener.onSuccess(qiNiuMediaInfoEntity)
                            return
                        }
                        if (tokenType == SpaceType.PUBLIC.value) {
                            // Public files use the same host/name URL for both the full and
                            // thumbnail URL.
                            qiNiuMediaInfoEntity.url = hostName + "/" + name
                            qiNiuMediaInfoEntity.thumbnailUrl = hostName + "/" + name
                            urlListener?.onSuccess(qiNiuMediaInfoEntity)
                        } else {
                            // Private files need a server call to get their URLs, so success is
                            // only reported once that request finishes.
                            val formMap = buildUploadParams(
                                mediaType,
                                thumbSize,
                                qiNiuMediaInfoEntity
                            )

                            ApiClient.retrofit.create(MediaInfoApi::class.java).getMediaInfo(formMap)
                                .enqueue(object : Callback<BaseEntity<PrivateUrlsEntity>> {
                                    override fun onResponse(
                                        call: Call<BaseEntity<PrivateUrlsEntity>>,
                                        response: Response<BaseEntity<PrivateUrlsEntity>>
                                    ) {
                                        // A null body or a missing URL reports failure. Only the
                                        // first returned URL entry is delivered.
                                        val first = response.body()?.data?.urls?.firstOrNull()
                                        if (first != null) {
                                            urlListener?.onSuccess(first)
                                        } else {
                                            urlListener?.onFailure("上传失败")
                                        }
                                    }

                                    override fun onFailure(
                                        call: Call<BaseEntity<PrivateUrlsEntity>>,
                                        t: Throwable
                                    ) {
                                        urlListener?.onFailure(t.cause.toString())
                                    }
                                })
                        }
                    } else {
                        // A completed but failed put reports ResponseInfo.error to whichever
                        // listeners are present.
                        keyListener?.onFailure(info.error)
                        urlListener?.onFailure(info.error)
                    }
                else {
                    // A missing ResponseInfo is reported with a fixed generic message.
                    keyListener?.onFailure("上传失败")
                    urlListener?.onFailure("上传失败")
                }
            }
        }, UploadOptions(null, null, false, object : UpProgressHandler {
            override fun progress(key: String?, percent: Double) {
                Logger.log("percent-->${percent}")
                // percent is a fraction from 0 to 1, so 0.456 is reported as 45.
                keyListener?.onProgress((percent * 100).toInt())
                // urlListener never sees 100, because the last step is left to onSuccess after any
                // URL lookup finishes.
                if (percent < 1.0)
                    urlListener?.onProgress((percent * 100).toInt())
            }


        }, null))
    }

    /**
     * Public entry point that passes a null KeyListener, so results always go through the URL
     * path.
     */
    fun uploadFileWithListener(
        tokenType: Int,
        hostName: String?,
        rename: Int,
        mediaType: Int,
        filePath: String, token: String,
        thumbSize: Int,
        listener: UploadCallback
    ) {
        uploadFile(tokenType, hostName, rename, mediaType, filePath, token, thumbSize, null, listener)
    }
}
