package factory

import com.quadalio.qfim.core.ImClient
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import java.util.UUID

/**
 * Builds outgoing messages. The message carries a local id until the server acks it with its own; the
 * peer's (or group's) name and avatar go into ext, where the resend paths of ImMessageSender read them.
 */
object MessageFactory {

    fun createMessage(
        conversationType: Int,
        type: Int,
        content: String,
        imToUid: String,
        toUid: String,
        toUsername: String,
        toHeadImage: String
    ): QfMessage {
        val prefix = if (conversationType == QfMessage.ConversationType.SINGLE) QfConversation.ConversationPre.SINGLE
        else QfConversation.ConversationPre.GROUP
        val message = QfMessage(
            UUID.randomUUID().toString(), conversationType, ImClient.accountProvider.account, imToUid, type,
            QfMessage.SendStatus.SENDING, QfMessage.Status.NOT_READ, System.currentTimeMillis(), content, "",
            QfMessage.DIRECT.SEND, prefix + imToUid
        )
        if (conversationType == QfMessage.ConversationType.SINGLE) {
            message.putExt("to_uid", toUid)
            message.putExt("to_nickname", toUsername)
            message.putExt("to_avatar", toHeadImage)
        } else {
            message.putExt("group_name", toUsername)
            message.putExt("group_avatar", toHeadImage)
        }
        return message
    }
}
