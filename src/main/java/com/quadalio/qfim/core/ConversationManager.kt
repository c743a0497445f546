package com.quadalio.qfim.core

import com.quadalio.qfim.db.dbhelper.model.im.QfConversation
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import com.tencent.mmkv.MMKV
import dao.MessageDao

/**
 * The signed-in account's conversations in memory, loaded from and saved to MessageDao.
 */
object ConversationManager {

    /**
     * When true, loading marks messages left sending by an earlier run as failed. AckRequestManager
     * clears it before signing in again to resend, so its pending messages keep their state.
     */
    var resetPendingOnLoad = true

    val conversations = LinkedHashMap<String, QfConversation>()

    fun loadConversations() {
        conversations.clear()
        if (resetPendingOnLoad) {
            MessageDao.failPendingMessages()
        }
        for (conversation in MessageDao.getConversations()) {
            conversation.messageList = MessageDao.getMessages(conversation.id).toMutableList()
            conversations[conversation.id] = conversation
        }
    }

    /**
     * Finds (or starts) the message's conversation, adds the message to it and stores both. A received
     * unread message new to the store counts as unread and moves the sync start time on.
     */
    fun getConversationForMessage(message: QfMessage): QfConversation {
        if (message.conversation == null) {
            val peer = if (message.chat_type != QfMessage.ConversationType.SINGLE) message.to
            else if (message.direct == QfMessage.DIRECT.SEND) message.to else message.from
            val prefix = if (message.chat_type == QfMessage.ConversationType.SINGLE) QfConversation.ConversationPre.SINGLE
            else QfConversation.ConversationPre.GROUP
            message.conversation = prefix + peer
        }
        val conversation = conversations.getOrPut(message.conversation) {
            QfConversation(message.conversation, message.chat_type)
        }
        if (conversation.messageList.contains(message)) {
            conversation.replaceMessage(message)
        } else {
            conversation.addMessage(message)
        }
        val isNew = !MessageDao.containsMessage(message.id)
        MessageDao.insert(message)
        if (isNew && message.direct == QfMessage.DIRECT.RECEIVE) {
            MMKV.defaultMMKV().encode("sync_message_start_time_" + ImAccountVerifier.username, message.send_time)
            if (message.status == QfMessage.Status.NOT_READ) {
                conversation.unReadMessageCount = conversation.unReadMessageCount + 1
            }
        }
        MessageDao.updateConversation(conversation)
        return conversation
    }

    fun removeMessage(message: QfMessage) {
        conversations[message.conversation]?.removeMessage(message)
    }

    fun clearConversations() {
        conversations.clear()
    }
}
