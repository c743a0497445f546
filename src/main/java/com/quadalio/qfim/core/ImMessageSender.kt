/*
 * Builds outgoing chat messages (image, voice, video, location, text), fills their JSON content
 * and passes them to sendMessage or sendMessageUnsaved from MessageSender. Each media sender
 * follows the same path. It writes provisional content that points at local files and, for new
 * messages, calls ConversationManager.getConversationForMessage. It then requests a Qiniu token
 * and uploads the file. On upload success it rewrites the content with the remote data and sends;
 * a failure at either step goes to markSendFailed. A non-null reSendMessage means the message is
 * reused and sent through sendMessageUnsaved. The *FromMessage methods read recipient data back
 * from a stored message and hand it to these senders for resending.
 */
package com.quadalio.qfim.core

import android.graphics.BitmapFactory
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.quadalio.qfim.core.ImClient.MessageSendListener
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import com.quadalio.qfim.db.dbhelper.model.im.content.QfImageMessageContent
import com.quadalio.qfim.db.dbhelper.model.im.content.QfLocationMessageContent
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVideoMessageContent
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent
import com.quadalio.qfim.entity.QiNiuMediaInfoEntity
import com.quadalio.qfim.qiniu.uploadtoken.Position
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuTokenProvider
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuUploader
import com.quadalio.qfim.qiniu.uploadtoken.SpaceType
import com.quadalio.qfim.qiniu.uploadtoken.TokenMineType
import dao.MessageDao
import factory.MessageFactory
import java.io.File
import java.io.FileInputStream
import storage.StoragePaths
import utils.ImageCompressor
import utils.ImageTypeChecker
import com.wangjing.utilslibrary.Logger

/**
 * 消息发送工具类，处理各类消息的发送逻辑。
 *
 * 图片、视频、语音等上传完成后通过 [sendMessage] / [sendMessageUnsaved] 发送。
 */
object ImMessageSender : MessageSender() {

    /**
     * 发送图片消息
     */
    @JvmOverloads
    fun sendImageMessage(
        conversationType: Int,
        reSendMessage: QfMessage? = null,//传入则使用该消息发送，否则新建
        filePath: String,
        width: String,
        height: String,
        toUid: String,
        toUsername: String,
        toHeadImage: String,
        imToUid: String,
        ignoreNotification: Boolean,
        sendListener: MessageSendListener
    ) {
        // A new message is built only when reSendMessage is null. Otherwise the passed message is
        // reused as is, so a resend keeps its identity and existing extensions, and the recipient
        // arguments are not read at all.
        val imageMessage: QfMessage
        if (reSendMessage == null) {
            imageMessage = MessageFactory.createMessage(
                conversationType,
                2,
                "",
                imToUid,
                toUid,
                toUsername,
                toHeadImage
            )
            // Only new messages get this extension. The *FromMessage methods read it back with
            // getBoolExt, so a resent message keeps the value it was first sent with.
            imageMessage.putExt("em_ignore_notification", ignoreNotification)
        } else {
            imageMessage = reSendMessage
        }
        // Nothing is uploaded here. filePath goes into cover, url and local_path unchanged, width
        // and height keep the caller's strings, and size and is_gif are written as 0.
        val jsonObject = JSONObject()
        jsonObject.put("cover", filePath)
        jsonObject.put("width", width)
        jsonObject.put("height", height)
        jsonObject.put("size", 0)
        jsonObject.put("url", filePath)
        jsonObject.put("is_gif",0)
        jsonObject.put("local_path",filePath)
        imageMessage.setContent(jsonObject.toJSONString())
        // Every sender in this object ends with this same split: sendMessage for a newly built
        // message, sendMessageUnsaved for a reused one.
        if (reSendMessage == null) {
            sendMessage(conversationType, imageMessage, sendListener)
        } else {
            sendMessageUnsaved(conversationType, imageMessage, sendListener)
        }
    }

    /**
     * 发送图片文件
     */
    @JvmOverloads
    fun sendImageFileMessage(
        conversationType: Int,
        reSendMessage: QfMessage? = null,//传入则使用该消息发送，否则新建
        filePath: String,
        toUid: String,
        toUsername: String,
        toHeadImage: String,
        imToUid: String,
        ignoreNotification: Boolean,
        sendListener: MessageSendListener
    ) {
        val message: QfMessage
        if (reSendMessage == null) {
            message = MessageFactory.createMessage(
                conversationType,
                2,
                "",
                imToUid,
                toUid,
                toUsername,
                toHeadImage
            )
            message.putExt("em_ignore_notification", ignoreNotification)
        } else {
            message = reSendMessage
        }
        // A path starting with "http" (which also covers "https") is treated as already remote. It
        // skips compression and upload, writes 0 for width, height and size, and is sent at once
        // before returning.
        if (filePath.startsWith("http")) {
            val jsonObject = JSONObject()
            jsonObject.put("cover", filePath)
            jsonObject.put("width", 0)
            jsonObject.put("height", 0)
            jsonObject.put("size", 0)
            jsonObject.put("url", filePath)
            jsonObject.put("is_gif",0)
            jsonObject.put("local_path",filePath)
            message.setContent(jsonObject.toJSONString())
            if (reSendMessage == null) {
                sendMessage(conversationType, message, sendListener)
            } else {
                sendMessageUnsaved(conversationType, message, sendListener)
            }
            return
        }
        // The file is compressed into the cache directory with the arguments 80 and 0. From here
        // on only the returned path is measured, uploaded and stored as local_path; the original
        // filePath is not used again.
        val compressImagePath = ImageCompressor.compress(filePath,StoragePaths.getCachePath(), 80, 0)
        Logger.log("测试压缩图片，压缩后图片地址:$compressImagePath")
        // Width and height come from the compressed file's header, read by readImageBounds without
        // decoding pixels.
        val bmOptions = readImageBounds(compressImagePath)
        // Provisional content shown until the upload finishes: url is empty and cover points at
        // the local compressed file. Unlike the other branches, is_gif is not set at this stage.
        val jsonObject = JSONObject()
        jsonObject.put("cover", compressImagePath)
        jsonObject.put("width", bmOptions.outWidth)
        jsonObject.put("height", bmOptions.outHeight)
        jsonObject.put("size", getFileLength(File(compressImagePath)))
        jsonObject.put("url", "")
        jsonObject.put("local_path",compressImagePath)
        message.setContent(jsonObject.toJSONString())
        // Runs only for new messages and before any network call starts. Resends skip it, as they
        // do in the voice and video senders.
        if (reSendMessage == null) {
            ConversationManager.getConversationForMessage(message)
        }

        //七牛上传图片
        QiNiuTokenProvider.requestToken(SpaceType.PRIVATE, Position.CHAT,
            arrayOf(TokenMineType.IMG), onSuccess = {
                QiNiuUploader.uploadFileWithListener(SpaceType.PRIVATE.value,
                    it.hostName,
                    it.renameValue,
                    QiNiuUploader.MEDIA_TYPE_IMAGE,
                    compressImagePath,
                    it.imgToken,
                    800,
                    object : QiNiuUploader.UploadCallback {
                        // Reached only after the token request succeeded and the compressed file
                        // was uploaded with imgToken, MEDIA_TYPE_IMAGE and the value 800. A failed
                        // token request instead calls markSendFailed with -1, and a failed upload
                        // calls it with -2. No send happens in either failure case.
                        override fun onSuccess(info: QiNiuMediaInfoEntity) {
                            // Replaces the provisional content completely. Cover, dimensions, size
                            // and url now come from the upload result, and is_gif is 1 or 0 from
                            // checking the compressed file. local_path is kept so
                            // sendImageFromMessage can resend from disk.
                            val jsonObject = JSONObject()
                            jsonObject.put("cover", info.thumbnailUrl)
                            jsonObject.put("width",info.width)
                            jsonObject.put("height", info.height)
                            jsonObject.put("size", info.size)
                            jsonObject.put("url", info.url)
                            jsonObject.put("is_gif",if (ImageTypeChecker.isGif(compressImagePath))1 else 0)
                            jsonObject.put("local_path",compressImagePath)
                            message.setContent(jsonObject.toJSONString())
                            // The new-or-resend choice is made again inside the callback, using
                            // the captured reSendMessage.
                            if (reSendMessage == null) {
                                sendMessage(conversationType, message, sendListener)
                            } else {
                                sendMessageUnsaved(conversationType, message, sendListener)
                            }
                        }

                        // Progress goes only to the message's own status listener, not to
                        // sendListener. When that listener is null, the progress value is dropped.
                        override fun onProgress(progress: Int) {
                            message.messageSendStatusListener?.onProgress(progress)
                        }

                        // The uploader's reason string is discarded; markSendFailed receives the
                        // fixed code -2 and fixed text instead.
                        override fun onFailure(reason: String) {
                            markSendFailed(message, -2, "上传七牛失败", sendListener)
                        }
                    })
            }, onFailure = {
                markSendFailed(message, -1, "获取七牛token失败", sendListener)
            })

    }

    /**
     * 发送语音消息
     */
    @JvmOverloads
    fun sendVoiceMessage(
        conversationType: Int,
        reSendMessage: QfMessage? = null,//传入则使用该消息发送，否则新建
        filePath: String,
        length: Int,
        toUid: String,
        toUsername: String,
        toHeadImage: String,
        imToUid: String,
        ignoreNotification: Boolean,
        sendListener: MessageSendListener
    ) {
        // Same create-or-reuse step as the other senders; the type code passed to the factory is
        // 3.
        val message: QfMessage
        if (reSendMessage == null) {
            message = MessageFactory.createMessage(
                conversationType,
                3,
                "",
                imToUid,
                toUid,
                toUsername,
                toHeadImage
            )
            message.putExt("em_ignore_notification", ignoreNotification)
        } else {
            message = reSendMessage
        }
        // Provisional voice content has no url yet. size is the byte count from getFileLength (0
        // if the file is missing), and download_status starts at 0.
        val jsonObject = JSONObject()
        jsonObject.put("length", length)
        jsonObject.put("size", getFileLength(File(filePath)))
        jsonObject.put("local_path",filePath)
        jsonObject.put("download_status", 0)
        message.setContent(jsonObject.toJSONString())
        // Same rule as the image sender: new messages only, before the token request.
        if (reSendMessage == null) {
            ConversationManager.getConversationForMessage(message)
        }

        //七牛上传语音消息
        QiNiuTokenProvider.requestToken(SpaceType.PRIVATE, Position.CHAT,
            arrayOf(TokenMineType.IMG), onSuccess = {
                QiNiuUploader.uploadFileWithListener(SpaceType.PRIVATE.value,
                    it.hostName,
                    it.renameValue,
                    QiNiuUploader.MEDIA_TYPE_VIDEO,
                    filePath,
                    it.imgToken,
                    0,
                    object : QiNiuUploader.UploadCallback {
                        // Runs after filePath was uploaded with imgToken, MEDIA_TYPE_VIDEO and 0.
                        // Only url is added to the earlier fields. size is measured again from the
                        // local file, whereas the image and video senders take it from the upload
                        // result.
                        override fun onSuccess(info: QiNiuMediaInfoEntity) {
                            val jsonObject = JSONObject()
                            jsonObject.put("length", length)
                            jsonObject.put("size", getFileLength(File(filePath)))
                            jsonObject.put("local_path",filePath)
                            jsonObject.put("url", info.url)
                            jsonObject.put("download_status", 0)
                            // Sets the content through property syntax. The new JSON fully
                            // replaces the provisional string.
                            message.content = jsonObject.toJSONString()
                            if (reSendMessage == null) {
                                sendMessage(conversationType, message, sendListener)
                            } else {
                                sendMessageUnsaved(conversationType, message, sendListener)
                            }
                        }

                        // Progress handling matches the image sender: only the message's own
                        // listener is told.
                        override fun onProgress(progress: Int) {
                            message.messageSendStatusListener?.onProgress(progress)
                        }

                        // An upload failure becomes code -2, and a token failure becomes code -1.
                        override fun onFailure(reason: String) {
                            markSendFailed(message, -2, "上传七牛失败", sendListener)
                        }
                    })
            }, onFailure = {
                markSendFailed(message, -1, "获取七牛token失败", sendListener)
            })


    }

    /**
     * 发送视频消息
     */
    @JvmOverloads
    fun sendVideoMessage(
        conversationType: Int,
        reSendMessage: QfMessage? = null,//传入则使用该消息发送，否则新建
        videoPath: String,
        coverPath: String,
        length: Float,
        toUid: String,
        toUsername: String,
        toHeadImage: String,
        imToUid: String,
        ignoreNotification: Boolean,
        sendListener: MessageSendListener
    ) {
        // Same create-or-reuse step; the type code passed to the factory is 4.
        val message: QfMessage
        if (reSendMessage == null) {
            message = MessageFactory.createMessage(
                conversationType,
                4,
                "",
                imToUid,
                toUid,
                toUsername,
                toHeadImage
            )
            message.putExt("em_ignore_notification", ignoreNotification)
        } else {
            message = reSendMessage
        }
        // Only the cover image is compressed; the video file is uploaded unchanged. Until the
        // upload returns, width and height come from the compressed cover's header, while size is
        // the length of the video file.
        val compressImagePath = ImageCompressor.compress(coverPath,StoragePaths.getCachePath(), 80, 0)
        val bmOptions = readImageBounds(compressImagePath)

        // Provisional content: url and cover are empty strings. local_cover holds the compressed
        // cover path, so a resend through sendVideoFromMessage can reuse it.
        val jsonObject = JSONObject()
        jsonObject.put("width", bmOptions.outWidth)
        jsonObject.put("height", bmOptions.outHeight)
        jsonObject.put("size", getFileLength(File(videoPath)))
        jsonObject.put("length", length)
        jsonObject.put("url", "")
        jsonObject.put("cover", "")
        jsonObject.put("local_path", videoPath)
        jsonObject.put("local_cover", compressImagePath)
        message.setContent(jsonObject.toJSONString())
        // New messages only, before the token request that uses TokenMineType.VIDEO.
        if (reSendMessage == null) {
            ConversationManager.getConversationForMessage(message)
        }

        //七牛上传视频
        QiNiuTokenProvider.requestToken(SpaceType.PRIVATE, Position.CHAT,
            arrayOf(TokenMineType.VIDEO), onSuccess = {
                QiNiuUploader.uploadFileWithListener(SpaceType.PRIVATE.value,
                    it.hostName,
                    it.renameValue,
                    QiNiuUploader.MEDIA_TYPE_VIDEO,
                    videoPath,
                    it.videoToken,
                    0,
                    object : QiNiuUploader.UploadCallback {
                        // Runs after videoPath was uploaded with videoToken. The compressed cover
                        // itself is never uploaded here; cover becomes the upload result's
                        // thumbnailUrl. Width, height and size also switch from local measurements
                        // to the upload result's values.
                        override fun onSuccess(info: QiNiuMediaInfoEntity) {
                            val jsonObject = JSONObject()
                            jsonObject.put("cover", info.thumbnailUrl)
                            jsonObject.put("width", info.width)
                            jsonObject.put("height", info.height)
                            jsonObject.put("size", info.size)
                            jsonObject.put("length", length)
                            jsonObject.put("url", info.url)
                            jsonObject.put("local_path", videoPath)
                            jsonObject.put("local_cover", compressImagePath)
                            message.content = jsonObject.toJSONString()
                            if (reSendMessage == null) {
                                sendMessage(conversationType, message, sendListener)
                            } else {
                                sendMessageUnsaved(conversationType, message, sendListener)
                            }
                        }

                        // Forwards upload progress only to the message's own status listener.
                        override fun onProgress(progress: Int) {
                            message.messageSendStatusListener?.onProgress(progress)
                        }

                        // Failure codes follow the same scheme as the other media senders: -2 for
                        // an upload failure, -1 for a token failure.
                        override fun onFailure(reason: String) {
                            markSendFailed(message, -2, "上传七牛失败", sendListener)
                        }
                    })
            }, onFailure = {
                markSendFailed(message, -1, "获取七牛token失败", sendListener)
            })
    }

    /**
     * 发送位置消息
     */
    @JvmOverloads
    fun sendLocation(
        conversationType: Int,
        reSendMessage: QfMessage? = null,//传入则使用该消息发送，否则新建
        lng: Double,
        lat: Double,
        name: String,
        address: String,
        toUid: String,
        toUsername: String,
        toHeadImage: String,
        imToUid: String,
        ignoreNotification: Boolean,
        sendListener: MessageSendListener
    ) {
        // Same create-or-reuse step; the type code passed to the factory is 5.
        val locationMessage: QfMessage
        if (reSendMessage == null) {
            locationMessage = MessageFactory.createMessage(
                conversationType,
                5,
                "",
                imToUid,
                toUid,
                toUsername,
                toHeadImage
            )
            locationMessage.putExt("em_ignore_notification", ignoreNotification)
        } else {
            locationMessage = reSendMessage
        }
        // Location content needs no upload. The four fields are written straight into the JSON,
        // and the message is sent at once.
        val jsonObject = JSONObject()
        jsonObject.put("name", name)
        jsonObject.put("address", address)
        jsonObject.put("lng", lng)
        jsonObject.put("lat", lat)
        locationMessage.setContent(jsonObject.toJSONString())
        // New messages are sent with sendMessage, and resent ones with sendMessageUnsaved.
        if (reSendMessage == null) {
            sendMessage(conversationType, locationMessage, sendListener)
        } else {
            sendMessageUnsaved(conversationType, locationMessage, sendListener)
        }
    }

    /**
     * 发送文本消息
     */
    fun sendText(
        conversationType: Int,
        content: String,
        toUid: String,
        toUsername: String,
        toHeadImage: String,
        imToUid: String,
        isRecommend: Int,
        ignoreNotification: Boolean,
        referenceMessage: QfMessage? = null,//引用消息
        sendListener: MessageSendListener
    ) {
        // Always builds a new message, since there is no resend parameter. The text is passed to
        // the factory directly as content, not wrapped in JSON.
        val textMessage = MessageFactory.createMessage(
            conversationType,
            1,
            content,
            imToUid,
            toUid,
            toUsername,
            toHeadImage
        )
        // isRecommend is stored on the message itself, while the notification flag goes into the
        // extensions.
        textMessage.isRecommend = isRecommend
        textMessage.putExt("em_ignore_notification", ignoreNotification)
        // The quoted message is added last, after the other extensions. A null reference leaves
        // the message unchanged.
        attachReference(textMessage, referenceMessage)
        sendMessage(conversationType, textMessage, sendListener)
    }


    /**
     * 发送自定义文本消息
     */
    fun sendCustomText(
        conversationType: Int,
        content: String,
        showType: Int,
        showData: String,
        toUid: String,
        toUsername: String,
        toHeadImage: String,
        imToUid: String,
        isRecommend: Int,
        ignoreNotification: Boolean,
        referenceMessage: QfMessage? = null,//引用消息
        sendListener: MessageSendListener
    ) {
        // Uses the same factory call and type code 1 as sendText. The only difference is the two
        // extra extensions below.
        val textMessage = MessageFactory.createMessage(
            conversationType,
            1,
            content,
            imToUid,
            toUid,
            toUsername,
            toHeadImage
        )
        textMessage.isRecommend = isRecommend
        textMessage.putExt("em_ignore_notification", ignoreNotification)
        // showType and showData travel as extensions next to the plain text content; they are not
        // merged into it.
        textMessage.putExt("showType", showType)
        textMessage.putExt("showData", showData)
        attachReference(textMessage, referenceMessage)
        sendMessage(conversationType, textMessage, sendListener)
    }

    /**
     * 通过已有的图片消息重新发送
     */
    fun sendImageFromMessage(
        conversationType: Int,
        qfMessage: QfMessage,
        sendListener: MessageSendListener
    ) {
        // The unchecked cast throws if contentObject is not a QfImageMessageContent. Callers must
        // pass an image message only.
        val messageContent = qfMessage.contentObject as QfImageMessageContent
        var toId: String
        val toAlias: String
        val toPic: String
        // When conversationType is 1, the recipient comes from the to_uid, to_nickname and
        // to_avatar extensions. Any other value uses the message's to field plus the group_name
        // and group_avatar extensions.
        if (conversationType == 1) {
            toId = qfMessage.getStringExt("to_uid")
            toAlias = qfMessage.getStringExt("to_nickname")
            toPic = qfMessage.getStringExt("to_avatar")
        } else {
            toId = qfMessage.to
            toAlias = qfMessage.getStringExt("group_name")
            toPic = qfMessage.getStringExt("group_avatar")

        }
        // Because qfMessage is passed as reSendMessage, sendImageFileMessage reuses it and sends
        // with sendMessageUnsaved. The recipient arguments are not read on that path. The stored
        // local_path is compressed and uploaded again, or sent directly if it starts with "http".
        sendImageFileMessage(
            conversationType,
            qfMessage,
            messageContent.local_path,
            toId,
            toAlias,
            toPic,
            qfMessage.to,
            qfMessage.getBoolExt("em_ignore_notification"),
            sendListener
        )
    }

    /**
     * 发送位置消息
     */
    fun sendLocationFromMessage(
        conversationType: Int,
        qfMessage: QfMessage,
        sendListener: MessageSendListener
    ) {
        // The unchecked cast requires a QfLocationMessageContent. Coordinates, name and address
        // are copied from it into a fresh content JSON.
        val messageContent = qfMessage.contentObject as QfLocationMessageContent
        var toId: String
        val toAlias: String
        val toPic: String
        if (conversationType == 1) {
            toId = qfMessage.getStringExt("to_uid")
            toAlias = qfMessage.getStringExt("to_nickname")
            toPic = qfMessage.getStringExt("to_avatar")
        } else {
            toId = qfMessage.to
            toAlias = qfMessage.getStringExt("group_name")
            toPic = qfMessage.getStringExt("group_avatar")
        }
        // qfMessage is passed as reSendMessage, so sendLocation reuses it and does not read the
        // recipient arguments.
        sendLocation(conversationType,
            qfMessage,
            messageContent.lng,
            messageContent.lat,
            messageContent.name,
            messageContent.address,
            qfMessage.to,
            toAlias, toPic, toId,
            qfMessage.getBoolExt("em_ignore_notification"),
            sendListener)
    }

    /**
     * 发送视频
     */
    fun sendVideoFromMessage(
        conversationType: Int,
        qfMessage: QfMessage,
        sendListener: MessageSendListener
    ) {
        // The unchecked cast requires a QfVideoMessageContent. Its local_path and local_cover
        // drive the re-upload.
        val messageContent = qfMessage.contentObject as QfVideoMessageContent
        var toId: String
        val toAlias: String
        val toPic: String
        if (conversationType == 1) {
            toId = qfMessage.getStringExt("to_uid")
            toAlias = qfMessage.getStringExt("to_nickname")
            toPic = qfMessage.getStringExt("to_avatar")
        } else {
            toId = qfMessage.to
            toAlias = qfMessage.getStringExt("group_name")
            toPic = qfMessage.getStringExt("group_avatar")

        }
        // local_cover, already a compressed file, is passed as coverPath and goes through
        // ImageCompressor again. The whole token and upload sequence runs once more.
        sendVideoMessage(
            conversationType,
            qfMessage,
            messageContent.local_path,
            messageContent.local_cover,
            messageContent.length,
            qfMessage.to,
            toAlias,
            toPic,
            toId,
            qfMessage.getBoolExt("em_ignore_notification"),
            sendListener
        )
    }

    /**
     * 发送语音
     */
    fun sendVoiceFromMessage(
        conversationType: Int,
        qfMessage: QfMessage,
        sendListener: MessageSendListener
    ) {
        // The unchecked cast requires a QfVoiceMessageContent. The local file and its recorded
        // length are reused.
        val messageContent = qfMessage.contentObject as QfVoiceMessageContent
        var toId: String
        val toAlias: String
        val toPic: String
        if (conversationType == 1) {
            toId = qfMessage.getStringExt("to_uid")
            toAlias = qfMessage.getStringExt("to_nickname")
            toPic = qfMessage.getStringExt("to_avatar")
        } else {
            toId = qfMessage.to
            toAlias = qfMessage.getStringExt("group_name")
            toPic = qfMessage.getStringExt("group_avatar")
        }
        // Resends through sendVoiceMessage with qfMessage reused, so the upload repeats from
        // local_path.
        sendVoiceMessage(
            conversationType,
            qfMessage,
            messageContent.local_path,
            messageContent.length,
            qfMessage.to,
            toAlias,
            toPic,
            toId,
            qfMessage.getBoolExt("em_ignore_notification"),
            sendListener
        )
    }

    /**
     * 标记消息发送失败并通知监听器。
     */
    private fun markSendFailed(
        qfMessage: QfMessage,
        code: Int,
        reason: String,
        listener: MessageSendListener
    ) {
        // Sets send_status to 3 and persists it through MessageDao before any listener runs, so
        // callbacks see the stored state. sendListener is notified first, then the message's own
        // status listener if one is set.
        qfMessage.send_status = 3
        MessageDao.updateMessage(qfMessage)
        listener.onSendFailed(qfMessage, code, reason)
        qfMessage.messageSendStatusListener?.onError(code, reason)
    }

    /**
     * 只读取图片边界（宽高）而不解码完整位图
     */
    fun readImageBounds(path: String): BitmapFactory.Options {
        // With inJustDecodeBounds set, decodeFile fills only the size fields of the options, and
        // its return value is ignored. apply hands back the options object, so callers read
        // outWidth and outHeight from it.
        return BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, this)
        }
    }

    /**
     * A missing file yields 0. Otherwise the result is available() on a newly opened stream, an
     * Int widened to Long. The stream is closed before returning.
     */
    fun getFileLength(file: File): Long {
        return if (file.exists()) {
            val fileInputStream = FileInputStream(file)
            val length = fileInputStream.available()
            fileInputStream.close()
            length.toLong()
        } else {
            0L
        }
    }

    /**
     * Attach the (quoted) [referenceMessage], if any, to [message] as the
     * `reference_message` extension, serialized with fastjson.
     * A null reference is a no-op, leaving plain text-only messages unaffected.
     */
    fun attachReference(message: QfMessage, referenceMessage: QfMessage?) {
        // Called by sendText and sendCustomText after their other extensions are set. The whole
        // quoted message is stored as one JSON string under a single key.
        if (referenceMessage != null) {
            message.putExt("reference_message", JSON.toJSONString(referenceMessage))
        }
    }

}
