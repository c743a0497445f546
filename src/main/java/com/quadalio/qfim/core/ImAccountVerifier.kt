/*
 * Logs the IM account in by getting a token and then opening the socket, and builds the auth frame
 * that sends that token over the socket. login runs only from the closed connection state and
 * moves it to connecting. It then either reuses the token cached in MMKV or asks the server for a
 * new one over HTTP, and both paths end in ImWebSocketConnector.connect(). sendTokenAuth sends the
 * auth frame through AckRequestManager and reports the result to the listeners passed in. The
 * token, its expiry in seconds and the account name live in this singleton and are shared by both
 * steps; clearToken wipes the token in memory and in MMKV.
 */
package com.quadalio.qfim.core

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.quadalio.qfim.entity.TokenEntity
import com.tencent.mmkv.MMKV
import dao.MessageDao
import api.MediaInfoApi
import network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.wangjing.utilslibrary.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal object ImAccountVerifier {

    /**
     * Holds the current login coroutine so that a repeated login can cancel it before starting
     * another.
     */
    private var loginJob: Job? = null
    var username: String = ""
    private var password: String = ""
    var authToken: String = ""
    /**
     * Expiry of the token in epoch seconds; it stays null until the first login reads it from
     * MMKV, and later logins use the value in memory.
     */
    private var tokenExpiredAt: Long? = null
    /**
     * Set to true when the auth frame is acknowledged in sendTokenAuth.
     */
    var isAckReceived: Boolean = false
    /**
     * Sent as the platform argument of every token request.
     */
    const val platform: String = "app"
    /**
     * Used to post listener callbacks onto the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 内部登录实现：向服务器请求 token 后允许连接。
     *
     * @param name     用户名
     * @param password 密码
     */
    fun login(name: String, password: String) {
        // An empty name ends the call without touching the connection state.
        if (TextUtils.isEmpty(name)) {
            return
        }
        // 仅当连接状态为 1 时才允许发起新登录
        if (ImWebSocketConnector.state == ImWebSocketConnector.ConnectionState.STATE_CLOSED) {
            // Moving to connecting at once means a second login made while this one runs fails the
            // state check and is ignored, until the state is set back to closed.
            ImWebSocketConnector.state = ImWebSocketConnector.ConnectionState.STATE_CONNECTING
            MessageDao.setAccountName(name)
            Logger.log("im_log", "调用login")
            // Cancels the previous login coroutine if it is still running.
            loginJob?.cancel()
            loginJob = GlobalScope.launch(Dispatchers.Main) {
                // The name is read back from MessageDao; if it comes back empty, the state returns
                // to closed so that a later login can start again.
                val accountName = MessageDao.getAccountName()
                if (accountName.isNullOrEmpty()) {
                    ImWebSocketConnector.state = ImWebSocketConnector.ConnectionState.STATE_CLOSED
                    return@launch
                }
                ConversationManager.loadConversations()
                username = name
                this@ImAccountVerifier.password = password

                // Only the first login reads the stored expiry; a missing key yields 0, which
                // always counts as expired.
                if (tokenExpiredAt == null) {
                    tokenExpiredAt = MMKV.defaultMMKV().decodeLong("im_token_expired_at", 0)
                }
                // 获取当前时间
                val currentTime = System.currentTimeMillis() / 1000
                // Expiry is compared in seconds. With an expiry of 100 and a current time of 150,
                // a new token is requested; an expiry equal to the current time still reuses the
                // stored token.
                Logger.log("im_log", "当前时间戳:$currentTime 超时时间戳:$tokenExpiredAt 是否超时:${tokenExpiredAt!! < currentTime}")
                // 判断时间是否超时
                if (tokenExpiredAt!! < currentTime) {
                    // token 已过期，请求服务器获取新的 token
                    Logger.log(
                        "im_log",
                        "请求token"
                    )
                    // Asks the server for a token with the name, the password, the client's access
                    // key and the platform; the callback finishes the login asynchronously.
                    ApiClient.retrofit.create(MediaInfoApi::class.java).getToken(
                        name,
                        password,
                        ImClient.getInstance().accessKey,
                        platform
                    ).enqueue(object : Callback<TokenEntity?> {
                        override fun onResponse(
                            call: Call<TokenEntity?>,
                            response: Response<TokenEntity?>
                        ) {
                            // Only HTTP 200 with a token in the body is treated as success. Anything
                            // else resets the state and asks listeners to log in again.
                            val token = response.body()?.Authorization
                            if (response.code() == 200 && token != null) {
                                Logger.log(
                                    "im_log",
                                    "token 请求成功"
                                )
                                // token 请求成功，保存 token 和过期时间
                                authToken = token
                                // A missing expired_at reads as 0 and is stored, so the next login
                                // asks for a new token.
                                tokenExpiredAt = response.body()?.expired_at

                                // 保存 token 和过期时间到 MMKV
                                tokenExpiredAt?.let {
                                    // Token and expiry are persisted, so a later login before the
                                    // expiry reuses them without calling the server.
                                    MMKV.defaultMMKV().encode("im_token_expired_at", it)
                                }
                                authToken?.let {
                                    MMKV.defaultMMKV().encode("im_token", it)
                                }
                                // The connection starts only after authToken holds the new token,
                                // which sendTokenAuth later puts into the auth frame.
                                ImWebSocketConnector.connect()
                            } else {
                                // 如果请求失败，重置连接状态并通知错误
                                ImWebSocketConnector.state = ImWebSocketConnector.ConnectionState.STATE_CLOSED
                                // 通知所有连接回调信息，失败
                                mainHandler.post {
                                    // Listeners receive the HTTP status message along with the
                                    // name and password used for this attempt.
                                    for (connectionListener in ImClient.getInstance().connectionListeners) {
                                        connectionListener.onLoginRequired(
                                            response.message(),
                                            name, password
                                        )
                                    }
                                }
                            }
                        }

                        // Network errors and other exceptions from the call land here, and the
                        // state returns to closed so login can be called again.
                        override fun onFailure(call: Call<TokenEntity?>, t: Throwable) {
                            Logger.log(
                                "im_log",
                                "token 请求失败：${t.message}"
                            )
                            // 请求失败回调，重置连接状态并通知错误
                            ImWebSocketConnector.state = ImWebSocketConnector.ConnectionState.STATE_CLOSED
                            // 通知所有连接回调信息，错误
                            mainHandler.post {
                                for (connectionListener in ImClient.getInstance().connectionListeners) {
                                    connectionListener.onLoginRequired(
                                        t.message.toString(),
                                        name, password
                                    )
                                }
                            }
                        }
                    })
                } else {
                    // token 没有超时，直接使用本地 token
                    authToken = MMKV.defaultMMKV().decodeString("im_token", "")!!
                    // Reuses the token stored in MMKV, which is empty if it was never saved or was
                    // cleared.
                    ImWebSocketConnector.connect()
                }
            }
        }
    }


    /**
     * Sets the expiry to 0 in memory and in MMKV, so the next login finds it below the current
     * time and requests a new token; the username is kept.
     */
    fun clearToken() {
        tokenExpiredAt = 0
        authToken = ""
        MMKV.defaultMMKV().encode("im_token_expired_at", 0)
        MMKV.defaultMMKV().encode("im_token", "")
    }

    /**
     * Takes the listeners to notify as a parameter rather than reading them from ImClient.
     */
    internal fun sendTokenAuth(imEventListeners: MutableList<ImClient.ConnectionListener>) {
        // 读取消息同步起始时间
        var queryStartTime =
            MMKV.defaultMMKV()?.getLong("sync_message_start_time_" + username, 0L)
        // The stored sync time is in milliseconds and the server gets seconds, so 5000 becomes 5;
        // a stored 0 is sent unchanged.
        if (queryStartTime != null && queryStartTime > 0L) {
            // 如果有值，则将本地存储的毫秒级时间戳转换为秒
            queryStartTime /= 1000
        }
        val requestJSON = JSONObject()
        // The request id ties this auth frame to its acknowledgement in AckRequestManager.
        val requestId = RequestIdGenerator.next()
        requestJSON["route"] = "auth"
        requestJSON["request_id"] = requestId

        // 构建鉴权数据体
        val data = JSONObject()
        data["token"] = authToken
        data["start_time"] = queryStartTime
        requestJSON["data"] = data


        // 发送鉴权请求，日志中不输出 token
        Logger.log(
            "im_log",
            "发送token-->request_id:$requestId"
        )
        // The frame goes over the current socket, and the outcome arrives later in one of the two
        // callbacks.
        AckRequestManager.send(
            ImWebSocketConnector.socket, requestJSON.toString(), requestId,
            object : AckRequestManager.AckCallback {
                override fun onFailure(code: Int, reason: String) {
                    // 鉴权失败，打印错误并关闭连接
                    Logger.log(
                        "im_log",
                        "发送token,验证失败-->code:$code reason:$reason",
                    )
                    // 回调所有连接监听器
                    if (-1 != code) {
                        // A failure code of -1 only logs; any other code closes the socket and
                        // reports onClosed to each listener.
                        ImWebSocketConnector.disconnect()
                        for (connectionListener in imEventListeners) {
                            connectionListener.onClosed(code, reason)
                        }
                    }
                }

                override fun onSuccess(message: String) {
                    // 鉴权成功回调
                    isAckReceived = true
                    Logger.log("im_log", "发送token,收到回执-->$message")
                    // Each listener passed in hears onReconnected once the auth frame is
                    // acknowledged.
                    for (connectionListener in imEventListeners) {
                        connectionListener.onReconnected()
                    }
                }
            }
        )
        // onTokenRefreshed fires right after send returns, without waiting for the
        // acknowledgement, and carries the token that was just sent.
        for (connectionListener in imEventListeners) {
            connectionListener.onTokenRefreshed(authToken)
        }
    }
}
