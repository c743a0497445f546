/*
 * Keeps one OkHttp WebSocket open to the IM server, reopens it after network changes and after
 * most close or failure events, and turns incoming JSON frames into database updates and listener
 * callbacks. connect() builds or reuses the client and request, opens the socket and installs a
 * listener. disconnect() cancels the current socket and remembers it, so that socket's late
 * failure callback is ignored. Socket callbacks run on OkHttp threads and may call connect() and
 * disconnect() directly, while every listener notification is posted to the main dispatcher. The
 * socket, cancelled socket, request and state are shared between those threads, and connect(),
 * disconnect() and the stale-socket check in onFailure all lock the object itself.
 */
package com.quadalio.qfim.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import dao.MessageDao
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import util.AppContextHolder
import com.wangjing.utilslibrary.Logger

object ImWebSocketConnector {

    /**
     * Null before the first connect() and after disconnect(); sendAck sends nothing while it is
     * null.
     */
    var socket: WebSocket? = null
    /**
     * Holds the socket most recently cancelled by disconnect(). onFailure compares against it so
     * the failure reported for that cancel does not start another reconnect.
     */
    private var cancelledSocket: WebSocket? = null


    /**
     * Cleared by disconnect(), so the next connect() builds a new request from whatever
     * ImClient.host holds at that time; the client, by contrast, is built once and reused.
     */
    private var request: Request? = null
    private var client: OkHttpClient? = null
    /**
     * Holds one of the ConnectionState constants: CONNECTING once connect() starts, OPEN in
     * onOpen, and CLOSED after disconnect(), onClosed or a reported failure.
     */
    var state = ConnectionState.STATE_CLOSED
    /**
     * Set only by onLost. Once a network has been lost, every later onAvailable may reconnect.
     */
    private var connected = false
    /**
     * Wall-clock milliseconds of the last text frame received.
     */
    var lastMessageTime = 0L



    /**
     * Runs on first use of the object and registers for any network with a default request, so a
     * returning network can reopen the socket.
     */
    init {
        val request = NetworkRequest.Builder().build()
        val connectivityManager = AppContextHolder.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback(){
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Logger.log("im_log", "网络状态-->onAvailable")
                // Reconnects only after a network was lost at least once and ImAccountVerifier
                // reports its ack; connect() then runs on a background coroutine after a 500 ms
                // delay.
                if (connected&&ImAccountVerifier.isAckReceived){
                    GlobalScope.launch {
                        delay(500)
                        connect()
                    }
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Logger.log("im_log", "网络状态-->onLost")
                connected = true
            }
        })
    }

    /**
     * Shares the object's monitor with disconnect() and with the check in onFailure, so a
     * reconnect started from a callback thread cannot interleave with another one.
     */
    @Synchronized
    fun connect() {
        Logger.log("im_log", "connectWebSocket...")
        // Any existing socket is cancelled first, so at most one socket is live and the old one's
        // failure is filtered out in onFailure.
        if (socket != null) {
            disconnect()
        }
        state = ConnectionState.STATE_CONNECTING


        if (client == null) {
            // Sends a ping every 10 seconds; a missing pong surfaces in onFailure as the ping
            // message handled there.
            client = OkHttpClient.Builder()
                .pingInterval(10, TimeUnit.SECONDS)
                .callTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
        }

        if (request == null) {
            request = Request.Builder()
                .url(ImClient.host)
                .build()
        }

        // A new listener is created for each socket, but it reads and writes the object's shared
        // fields, so callbacks from a replaced socket can still touch them; only onFailure filters
        // by socket identity.
        socket = client?.newWebSocket(request!!, object : WebSocketListener() {

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                state = ConnectionState.STATE_OPEN
                GlobalScope.launch(Dispatchers.Main) {
                    ImClient.connectionListeners.forEach {
                        it.onOpen(response)
                    }
                }
                Logger.log("im_log", "socket 连接--> onOpen:$response")
                // Token authentication is sent as soon as the socket opens, before any frame is
                // handled.
                ImAccountVerifier.sendTokenAuth(ImClient.connectionListeners)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                Logger.log("im_log", "onMessage:$text")
                lastMessageTime = System.currentTimeMillis()
                GlobalScope.launch(Dispatchers.Main) {
                    ImClient.connectionListeners.forEach {
                        it.onTextReceived(text)
                    }
                }
                // If parsing throws, baseJsonObject stays null and the frame reaches listeners
                // only as raw text and a notice. If parsing succeeds but route is not a string,
                // route stays empty, no ack is sent and no branch below matches.
                var route = ""
                var data = ""
                var baseJsonObject: JSONObject? = null
                try {
                    baseJsonObject = JSON.parseObject(text)
                    route = baseJsonObject["route"] as String
                    data = "${baseJsonObject["data"]}"
                    // Every parsed frame except an ack itself is acknowledged, so the two sides do
                    // not acknowledge each other's acks.
                    if (route != "response") {
                        sendAck(baseJsonObject)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    GlobalScope.launch(Dispatchers.Main) {
                        ImClient.connectionListeners.forEach {
                            it.onNotice(e.message.toString(), text)
                        }
                    }
                }

                if (baseJsonObject != null) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Handed to AckRequestManager on the main dispatcher, so it may run after
                        // this method has already returned.
                        AckRequestManager.onMessage(baseJsonObject)
                    }
                    when (route) {
                        //群禁言列表
                        "mute_group_chats" -> {
                            val groupArray = baseJsonObject.getJSONObject("data").getJSONArray("group_chat_ids")
                            // Replaces the stored group id list wholesale with the ids in the
                            // frame; listeners are then told through onReconnecting.
                            ImClient.imGroupIds = groupArray.toJavaList(
                                String::class.java
                            )
                            GlobalScope.launch(Dispatchers.Main) {
                                ImClient.connectionListeners.forEach {
                                    it.onReconnecting()
                                }
                            }
                        }

                        //消息撤回
                        "recall" -> {

                            try {
                                val jsonObjectRead = baseJsonObject.getJSONObject("data")
                                val messageID = jsonObjectRead.getString("id")
                                val message = MessageDao.getMessageById(messageID)
                                val editText = jsonObjectRead.getString("text")
                                // An empty replacement text removes the message from its
                                // conversation and from the database. Otherwise the message is
                                // kept with type -1 and the new text as content. Either way,
                                // listeners receive the same message object.
                                if (editText.isEmpty()){
                                    ConversationManager.removeMessage(message)
                                    MessageDao.deleteMessage(message)
                                }else{
                                    message.type = -1
                                    message.content = editText
                                    MessageDao.updateMessage(message)
                                }

                                GlobalScope.launch(Dispatchers.Main) {
                                    ImClient.messageListeners.forEach {
                                        it.onMessageRecalled(message)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        //已读
                        "read" -> {
                            try {
                                val jsonObjectRead = baseJsonObject.getJSONObject("data")
                                val messageID = jsonObjectRead.getString("id")
                                val message = MessageDao.getMessageById(messageID)
                                // Marks the stored message with status 2 and reports it through
                                // onMessageArrived; a missing id or data field is caught and
                                // logged.
                                message.status = 2
                                MessageDao.updateMessage(message)
                                GlobalScope.launch(Dispatchers.Main) {
                                    ImClient.messageListeners.forEach {
                                        it.onMessageArrived(message)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        //消息
                        "message" -> {
                            val messageChanged = JSON.parseObject(data, QfMessage::class.java)
                            var sendTimechange = messageChanged.send_time
                            // second-precision timestamps get the current millisecond part appended
                            if (sendTimechange.toString().endsWith("000")) {
                                val nowT = System.currentTimeMillis().toString()
                                val end3int = nowT.substring(nowT.length - 3, nowT.length)
                                sendTimechange += end3int.toLong()
                            }
                            messageChanged.send_time = sendTimechange
                            // Type 0 frames are only reported as removed and are never stored; the
                            // return leaves onMessage.
                            if (messageChanged.type == 0) {
                                GlobalScope.launch(Dispatchers.Main) {
                                    ImClient.messageListeners.forEach {
                                        it.onMessageRemoved(messageChanged)
                                    }
                                }
                                return
                            }
                            messageChanged.send_status = 2
                            // The existence check runs before getConversationForMessage, so
                            // listeners hear onMessageChanged only for ids that were absent before
                            // this frame.
                            val exists = MessageDao.containsMessage(messageChanged.id)
                            ConversationManager.getConversationForMessage(messageChanged)


                            if (!exists) {
                                GlobalScope.launch(Dispatchers.Main) {
                                    ImClient.messageListeners.forEach {
                                        it.onMessageChanged(messageChanged)
                                    }
                                }
                            }
                        }

                    }
                }
            }

            // Binary frames are only logged.
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                Logger.log("im_log", "onMessage")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                Logger.log("im_log", "onClosing code:$code,reason:$reason")
                // Code 3005 tells listeners the socket is closing and leaves it disconnected. Code
                // 3006 and every other code report a disconnect and reconnect at once, with no
                // delay.
                when (code) {
                    3005 -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            ImClient.connectionListeners.forEach {
                                it.onClosing(code, reason)
                            }
                        }
                        disconnect()
                    }
                    3006 -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            ImClient.connectionListeners.forEach {
                                it.onDisconnected(code, reason)
                            }
                        }
                        disconnect()
                        connect()
                    }
                    else -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            ImClient.connectionListeners.forEach {
                                it.onDisconnected(code, reason)
                            }
                        }
                        disconnect()
                        connect()
                    }
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                Logger.log("im_log", "onClosed code:$code,reason:$reason")
                // Only updates state and tells listeners; reconnecting is left to onClosing and
                // onFailure.
                state = ConnectionState.STATE_CLOSED
                GlobalScope.launch(Dispatchers.Main) {
                    ImClient.connectionListeners.forEach {
                        it.onServerClosed(code, reason)
                    }
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                // The socket disconnect() cancelled fails too, as may one a newer connect() replaced;
                // neither is the connection's failure.
                if (synchronized(this@ImWebSocketConnector) { webSocket == cancelledSocket || webSocket !== socket }) return
                Logger.log("im_log", "code:${response?.toString()} onFailure:${t.message}")
                state = ConnectionState.STATE_CLOSED
                GlobalScope.launch(Dispatchers.Main) {
                    ImClient.connectionListeners.forEach {
                        it.onFailure(t, response)
                    }
                }
                // A missing pong reconnects at once. Otherwise, a non-empty message containing
                // "Connection reset" reconnects. A non-empty message without "Software caused
                // connection abort" returns with the state closed and no retry. An empty or null
                // message, or that abort text, falls through to the reconnect at the end.
                if (t.message != null && t.message!!.contains("sent ping but didn't receive pong within")) {
                    disconnect()
                    connect()
                    return
                }
                if (!TextUtils.isEmpty(t.message)) {
                    if (t.message != null && t.message!!.contains("Connection reset")) {
                        disconnect()
                        connect()
                        return
                    }
                    if (t.message == null || !t.message!!.contains("Software caused connection abort")) {
                        return
                    }
                }

                disconnect()
                connect()
            }
        })
    }

    @Synchronized
    fun disconnect() {
        // cancelledSocket is recorded before cancel() so that the failure callback the cancel
        // produces can be recognised in onFailure.
        state = ConnectionState.STATE_CLOSED
        cancelledSocket = socket
        socket?.cancel()
        socket?.close(1000, "bye")
        socket = null
        request = null
    }


    /**
     * Builds {"route":"response","request_route":…,"request_id":…} from the incoming frame's own
     * route and request_id, copying null if either is absent, and sends it on the current socket.
     */
    private fun sendAck(jsonObj: JSONObject) {
        val requestRoute = jsonObj["route"]
        val requestId = jsonObj["request_id"]
        val ackObj = JSONObject()
        ackObj["route"] = "response"
        ackObj["request_route"] = requestRoute
        ackObj["request_id"] = requestId
        Logger.log("im_log", "sendAck-->$ackObj")
        socket?.send(ackObj.toString())
    }

    /**
     * SOURCE retention means the annotation exists only at compile time; at runtime state is a
     * plain Int holding 1, 2 or 3.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ConnectionState {
        companion object {
            const val STATE_CLOSED = 1
            const val STATE_CONNECTING = 2
            const val STATE_OPEN = 3
        }
    }


}
