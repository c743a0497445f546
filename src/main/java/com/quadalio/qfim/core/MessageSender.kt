/*
 * Turns a QfMessage into a JSON chat frame for a single or group chat, sends it over the socket
 * and waits for the server's acknowledgement. sendMessage and sendMessageUnsaved pick the route,
 * and the single and group builders can register the message with its conversation. sendWithAck
 * shows connection listeners the outgoing frame, then sends it through AckRequestManager under a
 * fresh request id. On success the message is stored with send_status 2 and the server id; on
 * failure send_status becomes 3. Both outcomes reach the send listener, the message's own status
 * listener and the connection listeners.
 */
package com.quadalio.qfim.core

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import dao.MessageDao
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import com.wangjing.utilslibrary.Logger

open class MessageSender {

    /**
     * Marks chat type ints and is kept only in source, so it has no effect at run time; -1 and -2
     * are named here as UNSET and INVALID.
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class ChatTypeDef {
        companion object DEFAULTS {
            const val UNSET = -1
            const val INVALID = -2
        }
    }

    /**
     * Marks an already sent message as status 2, registers it with its conversation, then tells
     * every message listener that it changed.
     */
    fun onMessageSent(
        message: QfMessage
    ) {
        message.send_status = 2
        ConversationManager.getConversationForMessage(message)
        // 发消息成功后要通知全部人消息的改变
        for (listener in ImClient.getInstance().messageListeners) {
            listener.onMessageChanged(message)
        }
    }

    /**
     * needSave comes first and has a default, so callers that keep the default must name the later
     * arguments, as sendMessage does.
     */
    internal fun sendSingleMessage(
        needSave: Boolean = true,
        qfMessage: QfMessage,
        listener: ImClient.MessageSendListener
    ) {
        val requestId: String = RequestIdGenerator.next()
        val chat = JSONObject()
        chat["route"] = "post /chat"
        chat["request_id"] = requestId

        val data = JSONObject()
        data["type"] = qfMessage.type
        data["content"] = qfMessage.content
        data["ext"] = qfMessage.ext
        // For single chats the message's to field is sent as the receiver's username; the group
        // path sends the same field as group_id.
        data["receiver_username"] = qfMessage.to

        chat["data"] = data

        // Skipping this step is the only difference in the Unsaved variants; the frame and the
        // send stay the same.
        if (needSave) {
            ConversationManager.getConversationForMessage(qfMessage)
        }
        Logger.log(
            "im_log",
            "发送消息-->${chat.toJSONString()}"
        )
        sendWithAck(
            qfMessage,
            chat.toString(),
            requestId,
            listener
        )
    }

    fun sendSingleMessageUnsaved(
        qfMessage: QfMessage,
        listener: ImClient.MessageSendListener
    ) {
        sendSingleMessage(needSave = false, qfMessage, listener)
    }

    internal fun sendGroupMessage(
        needSave: Boolean = true,
        qfMessage: QfMessage,
        listener: ImClient.MessageSendListener
    ) {
        val requestId: String = RequestIdGenerator.next()
        val chat = JSONObject()
        chat["route"] = "post /group_chat"
        chat["request_id"] = requestId

        val data = JSONObject()
        data["type"] = qfMessage.type
        data["content"] = qfMessage.content
        data["ext"] = qfMessage.ext
        data["group_id"] = qfMessage.to

        chat["data"] = data
        if (needSave) {
            ConversationManager.getConversationForMessage(qfMessage)
        }
        Logger.log(
            "im_log",
            "发送消息-->${chat.toJSONString()}"
        )
        sendWithAck(
            qfMessage,
            chat.toJSONString(),
            requestId,
            listener
        )
    }

    fun sendGroupMessageUnsaved(
        qfMessage: QfMessage,
        listener: ImClient.MessageSendListener
    ) {
        sendGroupMessage(needSave = false, qfMessage, listener)
    }

    fun sendMessage(
        @ChatTypeDef chatType: Int,
        qfMessage: QfMessage,
        listener: ImClient.MessageSendListener
    ) {
        // Only 1 takes the single-chat path; every other value, including UNSET and INVALID, is
        // sent as a group message.
        if (chatType == 1) {
            sendSingleMessage(qfMessage = qfMessage, listener = listener)
        } else {
            sendGroupMessage(qfMessage = qfMessage, listener = listener)
        }
    }

    fun sendMessageUnsaved(
        @ChatTypeDef chatType: Int,
        qfMessage: QfMessage,
        listener: ImClient.MessageSendListener
    ) {
        // Makes the same choice as sendMessage but does not register the message with a
        // conversation.
        if (chatType == 1) {
            sendSingleMessageUnsaved(qfMessage, listener)
        } else {
            sendGroupMessageUnsaved(qfMessage, listener)
        }
    }

    fun sendWithAck(
        qfMessage: QfMessage,
        messageString: String,
        requestId: String,
        listener: ImClient.MessageSendListener
    ) {
        // 回调所有连接监听器的onMessage
        for (connectionListener in ImClient.getInstance().connectionListeners) {
            // Connection listeners see the outgoing frame before it is sent, whatever the
            // acknowledgement turns out to be.
            connectionListener.onMessage(messageString)
        }
        AckRequestManager.send(
            ImWebSocketConnector.socket,
            messageString,
            requestId,
            object : AckRequestManager.AckCallback {
                override fun onSuccess(message: String) {
                    // The message is inserted first and then updated once its send_status and
                    // server id are set on it.
                    MessageDao.insert(qfMessage)
                    qfMessage.send_status = 2
                    val jsonObject = JSON.parseObject(message)
                    // The ack is parsed as JSON and the new id is taken from its data object, so
                    // {"data":{"id":"42"}} gives "42".
                    val id = jsonObject.getJSONObject("data").getString("id")
                    qfMessage.id = id
                    MessageDao.updateMessage(qfMessage)
                    listener.onSendSuccess(qfMessage)
                    qfMessage.messageSendStatusListener?.onSuccess()
                    for (connectionListener in ImClient.getInstance().connectionListeners) {
                        connectionListener.onMessageAcked(qfMessage, id)
                    }
                }

                override fun onFailure(code: Int, reason: String) {
                    // A failed send is saved with status 3 and reported to the send listener and
                    // the message's own listener. Every connection listener also gets it as
                    // onConnectFailed.
                    qfMessage.send_status = 3
                    MessageDao.updateMessage(qfMessage)
                    listener.onSendFailed(qfMessage, code, reason)
                    qfMessage.messageSendStatusListener?.onError(code, reason)
                    for (connectionListener in ImClient.getInstance().connectionListeners) {
                        connectionListener.onConnectFailed(code, reason)
                    }
                }
            })
    }
}
