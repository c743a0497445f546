/*
 * Tracks WebSocket requests that await an ack, keyed by request id. send stores a PendingRequest
 * with the caller's callback and the Future of a background task, and retrySend sends the text and
 * sleeps. onMessage completes the callback when a matching response arrives, then cancels the task
 * and drops the entry. If the wait runs out, onAckTimeout on the main thread marks the request as
 * resending, registers a ResendListener and logs in again. After reconnection the listener resends
 * with reSend set, and a second timeout fails the callback with NO_CODE.
 */
package com.quadalio.qfim.core

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.alibaba.fastjson.JSONObject
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage

import java.util.Collections
import java.util.concurrent.Future

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import util.AppContextHolder
import com.wangjing.utilslibrary.Logger
import utils.TaskExecutor

import okhttp3.Response
import okhttp3.WebSocket

/**
 * ACK 请求管理器
 * 负责发送 request、等待 response、超时重试
 */
object AckRequestManager {

    /** ack 返回码 */
    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class AckOptions {
        /**
         * NO_CODE (-1) is what the local timeout and connection-failure paths pass to onFailure,
         * since no server code exists there.
         */
        companion object CodeConstants {
            const val NO_CODE = -1
            const val UNAUTHORIZED_CODE = 401
        }
    }

    /** ack 超时时间 3000ms */
    private const val ACK_TIMEOUT_MS = 3000L

    /** 最大重试次数 */
    private const val MAX_TRY_COUNT = 1

    interface AckCallback {
        fun onSuccess(message: String)
        fun onFailure(code: Int, reason: String)
    }

    /** 每个请求等待 ack 的实体 */
    class PendingRequest(
        val callback: AckCallback,
        val future: Future<*>
    ) {
        var resending: Boolean = false
        var listener: ImClient.ConnectionListener? = null
    }

    /**
     * Holds one entry per request id still awaiting its response; an entry leaves on a response,
     * on a second timeout or on a failed reconnection.
     */
    private val pendingRequests = Collections.synchronizedMap(HashMap<String, PendingRequest>())
    private var mainHandler: Handler = Handler(Looper.getMainLooper())
    var reconnecting = false

    fun isNotPending(requestId: String): Boolean {
        return pendingRequests[requestId] == null
    }

    /**
     * 处理收到的 ack 消息
     */
    fun onMessage(message: JSONObject) {
        val requestId = message.getString("request_id")
        val route = message.get("route")
        // Only frames routed as response for a request still in the map are handled, so a late
        // reply after removal is ignored.
        if ("response" == route && pendingRequests.containsKey(requestId)) {
            val data = message.getJSONObject("data")
            val code = data.getIntValue("code")
            val text = data.getString("text")
            val request = pendingRequests[requestId]

            when (code) {
                0 -> {
                    request?.callback?.onSuccess(message.toString())
                }
                // Code 11 also shows the server's text as a long toast, launched on
                // Dispatchers.Main because Toast needs the main thread; the callback still gets a
                // failure.
                11 -> {
                    // 在主线程提示服务端返回的文本
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(
                            AppContextHolder.getContext(),
                            text,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    request?.callback?.onFailure(code, text)
                }
                else -> {
                    request?.callback?.onFailure(code, text)
                }
            }

            // Removing the entry is what stops the other paths: onAckTimeout returns at its null
            // check, and a resend loop exits on isNotPending. After a resend the stored future is
            // still the first one, so this cancel reaches only that task.
            request?.future?.cancel(true)
            pendingRequests.remove(requestId)

        }
    }

    /**
     * 发送消息并等待 ack
     */
    fun send(
        socket: WebSocket?,
        message: String,
        requestId: String,
        callback: AckCallback
    ) {
        sendInternal(socket, message, requestId, false, callback)
    }

    fun sendInternal(
        socket: WebSocket?,
        message: String,
        requestId: String,
        reSend: Boolean,
        callback: AckCallback
    ) {

        Logger.print(message)
        Logger.log("im_log", "send--->$message")

        // A resend whose request was answered or failed in the meantime is dropped.
        if (reSend && isNotPending(requestId)) {
            return
        }

        // 这里用 Ref.IntRef 作为重试次数
        val tryTime = Ref.IntRef().apply { element = 0 }

        synchronized(pendingRequests) {
            val future = TaskExecutor.start {
                retrySend(tryTime, reSend, requestId, message, callback, socket)
            }

            // A resend reuses the existing entry and keeps its resending flag set, so only the
            // first send creates one.
            if (!reSend) {
                pendingRequests[requestId] = PendingRequest(callback, future)
            }
        }
    }

    /**
     * 通过当前连接发送消息并等待 ack，超时后交给主线程处理
     */
    private fun retrySend(
        tryTime: Ref.IntRef,
        reSend: Boolean,
        requestId: String,
        message: String,
        callback: AckCallback,
        socket: WebSocket?

    ) {
        // With MAX_TRY_COUNT 1 the loop ends after the first wait in which nothing arrived for
        // over a second; a resend also stops as soon as its entry is gone.
        while (tryTime.element < MAX_TRY_COUNT && !(reSend && isNotPending(requestId))) {
            Logger.log("im_log", "ack 发送请求 requestId $requestId--->$message")

            // The text goes out on the connector's current socket, not the socket argument, so a
            // resend after reconnection uses the new connection.
            ImWebSocketConnector.socket?.send(message)
            // Example: tryTime is still 0 here, so each wait is 3000 ms; if a message arrived 400
            // ms before waking, tryTime stays 0 and the text is sent again for another 3000 ms
            // wait.
            Thread.sleep(ACK_TIMEOUT_MS + tryTime.element * 1000L)
            // 只有超过 1 秒没有收到任何消息时才计为一次失败
            val currentTime = System.currentTimeMillis()
            val lastTime = ImWebSocketConnector.lastMessageTime
            val betweenTime = currentTime - lastTime
            Logger.log("im_log", "超时判断，上次收到消息与现在的时间间隔为：" + betweenTime)
            if (betweenTime > 1000) {
                tryTime.element++
            }
        }

        // 如果是重发，并且已经不在等待队列中，就直接返回
        if (reSend && pendingRequests[requestId] == null) {
            return
        }

        mainHandler.post {
            onAckTimeout(requestId, callback, socket, message)
        }
    }

    /** ack 超时：首次超时重新连接并在重连后重发，否则回调失败 */
    private fun onAckTimeout(
        requestId: String,
        callback: AckCallback,
        socket: WebSocket?,
        message: String
    ) {

        // A response may have removed the entry while this call was queued; in that case nothing
        // happens.
        val request = pendingRequests[requestId] ?: return
        if (!request.resending) {
            request.resending = true

            val listener = ResendListener(
                callback = callback,
                requestId = requestId,
                socket = socket,
                message = message
            )
            request.listener = listener
            request.listener?.let { ImClient.addConnectionListener(it) }
            Logger.log("im_log", "发送超时，重新连接")

            ImWebSocketConnector.state = ImWebSocketConnector.ConnectionState.STATE_CLOSED
            ImClient.login()
            ConversationManager.resetPendingOnLoad = false

        } else {
            // On the second timeout resending is already true from the reconnect round, so the
            // caller gets NO_CODE and the entry is removed.
            callback.onFailure(AckOptions.NO_CODE, "over time")
            pendingRequests.remove(requestId)
        }
    }


    /**
     * 重新发送的监听器
     */
    private class ResendListener(
        private val callback: AckCallback,
        private val requestId: String,
        private val socket: WebSocket?,
        private val message: String
    ) : ImClient.ConnectionListener {

        override fun onMessage(text: String) {
        }

        override fun onReconnecting() {

        }

        /**
         * The listener unregisters first so that one reconnection triggers one resend, then
         * resends with reSend true.
         */
        override fun onReconnected() {
            Logger.log("im_log", "websocket:" + (socket?.hashCode() ?: 0))
            ImClient.removeConnectionListener(this)
            sendInternal(socket, message, requestId, true, callback)
        }

        override fun onClosing(code: Int, reason: String) {

        }

        override fun onClosed(code: Int, reason: String) {

        }

        override fun onConnectFailed(code: Int, reason: String) {

        }

        override fun onDisconnected(code: Int, reason: String) {

        }

        override fun onOpen(response: Response) {

        }

        override fun onPong() {

        }

        override fun onError(reason: String) {
        }

        /**
         * If reconnection fails, the request fails at once instead of waiting for a timeout; the
         * other callbacks are left empty.
         */
        override fun onFailure(t: Throwable, response: Response?) {
            ImClient.removeConnectionListener(this)
            callback.onFailure(AckOptions.NO_CODE, "over time")
            pendingRequests.remove(requestId)
        }


        override fun onLoginRequired(reason: String, name: String, password: String) {
        }

        override fun onServerClosed(code: Int, reason: String) {
        }

        override fun onMessageReceived(message: QfMessage) {

        }

        override fun onMessageAcked(message: QfMessage, id: String) {

        }

        override fun onTextReceived(text: String) {

        }

        override fun onTokenRefreshed(token: String) {
        }

        override fun onNotice(reason: String, text: String) {
        }

        override fun onConnected() {
        }
    }
}
