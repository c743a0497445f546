/*
 * Central singleton for the instant-messaging client: it stores the server host, access key,
 * account provider and application after init, and keeps the listener lists and the in-memory set
 * of muted group ids. Each send, recall and mute call builds a JSON frame with a route and a fresh
 * request id. It hands that frame to AckRequestManager over ImWebSocketConnector's socket with a
 * callback. On acknowledgement the callback updates the message through MessageDao or the mute
 * list, then notifies the registered listeners. init must run before appContext is read, because
 * mApplication is lateinit.
 */
package com.quadalio.qfim.core

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.PrettyFormatStrategy
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent
import com.tencent.mmkv.MMKV
import dao.MessageDao
import sdk.ImSdkInitializer
import imstore.ImSessionHelper
import util.AppContextHolder
import com.wangjing.utilslibrary.Logger
import okhttp3.Response
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 即时通讯客户端
 * @property host String    服务器地址
 * @property accessKey String 接入key
 * @property mApplication Application
 */
object ImClient {
    /**
     * Set only by init; reading appContext before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mApplication: Application
    const val LOG_TAG = "im_log"
    var host: String = ""
    var accessKey: String = ""

    /**
     * Handler bound to the main looper, for posting work onto the UI thread.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Copy-on-write lists let callbacks iterate listeners while other code adds or removes them,
     * without a ConcurrentModificationException.
     */
    var connectionListeners: MutableList<ConnectionListener> = CopyOnWriteArrayList()


    /**
     * Duplicates are allowed, so a listener added twice is notified twice, and each remove call
     * drops only one occurrence.
     */
    fun addConnectionListener(listener: ConnectionListener): Boolean {
        return connectionListeners.add(listener)
    }

    var messageListeners: MutableList<MessageListener> = CopyOnWriteArrayList()

    fun addMessageListener(listener: MessageListener): Boolean {
        return messageListeners.add(listener)
    }

    fun removeConnectionListener(listener: ConnectionListener): Boolean {
        return connectionListeners.remove(listener)
    }

    fun removeMessageListener(listener: MessageListener): Boolean {
        return messageListeners.remove(listener)
    }

    /**
     * Muted group ids; GroupMuteCallback changes this list only after a server ack, and
     * isGroupMuted reads it.
     */
    var imGroupIds = mutableListOf<String>()
    /**
     * 账号提供
     */
    var accountProvider: AccountProvider = object : AccountProvider {
        override val account: String
            get() = ""
        override val password: String
            get() = ""
        override val token: String
            get() = ""
        override val username: String
            get() = ""
        override val uid: String
            get() = ""
    }

    val sessionManager: ConversationManager
        get() = ConversationManager

    val messageSender: ImMessageSender
        get() = ImMessageSender

    val appContext: Context get() = mApplication.applicationContext

    fun getInstance() = this

    /**
     * 初始化
     * @param application    应用
     * @param host    主机
     * @param accessKey    接入密钥
     * @param accountProvider    账号提供者
     */
    fun init(
        application: Application,
        host: String,
        accessKey: String,
        accountProvider: AccountProvider,
        isDebug: Boolean
    ) {
        // Fields are stored first, then logging and the other libraries are initialised with the
        // same application.
        this.mApplication = application
        this.host = host
        this.accessKey = accessKey
        this.accountProvider = accountProvider
        initLog(isDebug)
        AppContextHolder.init(application)
        ImSdkInitializer.init(application)
        MMKV.initialize(application)
    }

    fun initLog(isDebug:Boolean) {
        if (isDebug) {
            // Local adapter whose isLoggable returns the captured isDebug, which is true in this
            // branch, so every priority and tag is printed; with isDebug false no adapter is
            // registered at all.
            class DebugLogPrinter(config: FormatStrategy) : AndroidLogAdapter(config) {
                override fun isLoggable(priority: Int, tag: String?): Boolean = isDebug
            }
            val config = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)    // 显示线程信息
                .methodCount(2)    // 显示方法信息
                .methodOffset(1)    // 方法偏移
                .tag("QF Log") // 自定义标签
                .build()

            // 注册日志打印器
            com.orhanobut.logger.Logger.addLogAdapter(DebugLogPrinter(config))
        }
    }

    /**
     * 群组是否处于静音状态
     * @param imGroupId    群组id
     */
    fun isGroupMuted(imGroupId: String): Boolean {
        return imGroupIds.contains(imGroupId)
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Resets account verification (token and ack flag), drops conversations, closes the
        // socket, then wipes stored user data and cache.
        val accountVerifier = ImAccountVerifier
        accountVerifier.clearToken()
        accountVerifier.isAckReceived = false
        ConversationManager.clearConversations()
        ImWebSocketConnector.disconnect()
        ImSessionHelper.clearUserData()
        ImSessionHelper.clearCache()
    }

    fun login() {
        val account = accountProvider.account
        val password = accountProvider.password
        // TextUtils.isEmpty is true for null or "", so a missing account or password silently
        // skips the login attempt.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            return
        }
        ImAccountVerifier.login(account, password)
    }

    /**
     * On ack, sets the message status to 2, persists it, and reports it to connection listeners
     * through onMessageReceived; a failure leaves the message unchanged.
     */
    class SendMessageCallback(private val qfMessage: QfMessage) : AckRequestManager.AckCallback {
        override fun onSuccess(message: String) {
            qfMessage.status = 2
            MessageDao.updateMessage(qfMessage)
            connectionListeners.forEach {
                it.onMessageReceived(qfMessage)
            }
        }

        override fun onFailure(code: Int, reason: String) {

        }

    }

    /**
     * On ack, marks the message type -1, persists it and tells message listeners it was removed;
     * on failure the server's reason is shown in a short toast.
     */
    class RecallMessageCallback(private val qfMessage: QfMessage) : AckRequestManager.AckCallback {
        override fun onSuccess(message: String) {
            qfMessage.type = -1
            MessageDao.updateMessage(qfMessage)
            messageListeners.forEach {
                it.onMessageRemoved(qfMessage)
            }
        }

        override fun onFailure(code: Int, reason: String) {
            Toast.makeText(AppContextHolder.getContext(), reason, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Same handling as RecallMessageCallback, used for group-chat deletions.
     */
    class DeleteGroupMessageCallback(private val qfMessage: QfMessage) : AckRequestManager.AckCallback {
        override fun onSuccess(message: String) {
            qfMessage.type = -1
            MessageDao.updateMessage(qfMessage)
            messageListeners.forEach {
                it.onMessageRemoved(qfMessage)
            }
        }

        override fun onFailure(code: Int, reason: String) {
            Toast.makeText(AppContextHolder.getContext(), reason, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * 发送消息
     * @param qfMessage    消息
     */
    fun sendMessage(qfMessage: QfMessage) {
        // The same reqId goes into the payload and to AckRequestManager together with the
        // callback.
        val reqId = RequestIdGenerator.next()
        val json = JSONObject()
        // For message id 42 and reqId "7" this sends {"route":"put /chat/42","request_id":"7"};
        // only the id is sent, not the content.
        json.put("route", "put /chat/${qfMessage.id}")
        json.put("request_id", reqId)

        Logger.log(LOG_TAG, "发送消息-->${json.toJSONString()}")

        AckRequestManager.send(
            ImWebSocketConnector.socket,
            json.toString(), reqId, callback = SendMessageCallback(qfMessage)
        )
    }

    fun markVoiceMessageListened(qfMessage: QfMessage) {
        // Throws ClassCastException if the content is not voice content; the whole content object
        // is then re-serialised into the content string and saved, with no listener notified.
        val content = qfMessage.contentObject as QfVoiceMessageContent
        content.listened = true
        val json = JSON.toJSON(content) as JSONObject
        qfMessage.content = json.toJSONString()
        MessageDao.updateMessage(qfMessage)
    }

    fun recallMessage(qfMessage: QfMessage) {

        val reqId = RequestIdGenerator.next()
        val json = JSONObject()
        // Same frame shape as sendMessage, with the "delete /chat/<id>" route.
        json.put("route", "delete /chat/${qfMessage.id}")
        json.put("request_id", reqId)
        AckRequestManager.send(
            ImWebSocketConnector.socket,
            json.toString(), reqId, callback = RecallMessageCallback(qfMessage)
        )
    }

    fun recallGroupMessage(qfMessage: QfMessage) {

        val reqId = RequestIdGenerator.next()
        val json = JSONObject()
        // Group variant uses "delete /group_chat/<id>" and the group deletion callback.
        json.put("route", "delete /group_chat/${qfMessage.id}")
        json.put("request_id", reqId)
        AckRequestManager.send(
            ImWebSocketConnector.socket,
            json.toString(), reqId, callback = DeleteGroupMessageCallback(qfMessage)
        )
    }

    /**
     * Set group mute
     * @param groupId    组id
     * @param status 状态，0 时加入静音列表，其他值时移出
     */
    fun setGroupMute(
        groupId: String,
        status: Int,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) {

        val reqId = RequestIdGenerator.next()
        val json = JSONObject()
        json.put("route", "put /group_chat/notice/${groupId}")
        json.put("request_id", reqId)
        // With groupId "g1", status 0 and reqId "3" the frame is {"route":"put
        // /group_chat/notice/g1","request_id":"3","data":{"status":0}}.
        json.put("data", JSONObject().apply {
            put("status", status)
        })
        AckRequestManager.send(
            ImWebSocketConnector.socket,
            json.toString(),
            reqId,
            callback = GroupMuteCallback(status, groupId, onSuccess, onFailure)
        )
    }

    /**
     * Applies the mute change locally only after the server acks: status 0 adds the group if
     * absent, so there are no duplicates, and any other status removes it. The caller's onSuccess
     * is then invoked; on failure only the reason is passed on and the code is dropped.
     */
    class GroupMuteCallback(
        private val status: Int,
        private val groupId: String,
        private val onSuccess: () -> Unit,
        private val onFailure: (String) -> Unit
    ) : AckRequestManager.AckCallback {
        override fun onSuccess(message: String) {
            if (status == 0) {
                if (!imGroupIds.contains(groupId)) {
                    imGroupIds.add(groupId)
                }
            } else {
                if (imGroupIds.contains(groupId)) {
                    imGroupIds.remove(groupId)
                }
            }
            onSuccess.invoke()
        }

        override fun onFailure(code: Int, reason: String) {
            onFailure(reason)
        }

    }

    /**
     * Connection listener
     *
     */
    interface ConnectionListener {
        fun onTokenRefreshed(token: String)
        fun onConnectFailed(code: Int, reason: String)
        fun onClosing(code: Int, reason: String)
        fun onMessageAcked(message: QfMessage, id: String)
        fun onClosed(code: Int, reason: String)
        fun onError(reason: String)
        fun onReconnecting()
        fun onMessageReceived(message: QfMessage)
        fun onNotice(reason: String, text: String)
        fun onConnected()
        fun onDisconnected(code: Int, reason: String)
        fun onLoginRequired(reason: String, name: String, password: String)
        fun onMessage(text: String)
        fun onFailure(t: Throwable, response: Response?)
        fun onTextReceived(text: String)
        fun onServerClosed(code: Int, reason: String)
        fun onOpen(response: Response)
        fun onPong()
        fun onReconnected()
    }

    /**
     * Message listener
     *
     */
    interface MessageListener {
        fun onMessageChanged(message: QfMessage)
        fun onMessageArrived(message: QfMessage)
        fun onMessageRecalled(message: QfMessage)
        fun onSyncFinished()
        fun onMessageRemoved(message: QfMessage)
    }

    /**
     * Account provider
     *
     */
    interface AccountProvider {
        val uid: String
        val token: String
        val username: String
        val account: String
        val password: String
    }

    /**
     * Message send listener
     *
     */
    interface MessageSendListener {
        fun onSendSuccess(message: QfMessage)
        fun onSendFailed(message: QfMessage, code: Int, reason: String)
    }

}
