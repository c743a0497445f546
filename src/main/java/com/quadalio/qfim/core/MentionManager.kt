/*
 * Maps group-member nicknames to user ids so that "@nickname" mentions in message text can be
 * turned into a JSON array of uids. It also clears a conversation's at-flag in the database.
 */
package com.quadalio.qfim.core

import com.alibaba.fastjson.JSONArray
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation
import dao.MessageDao

/**
 * Mention manager
 *
 */
object MentionManager {
    private val nicknameToUid = HashMap<String, String>()

    /**
     * Register member
     * @param nickname    昵称
     * @param uid    用户ID
     */
    fun addNickname(nickname: String, uid: String) {
        nicknameToUid[nickname] = uid
    }

    fun clearNicknames(){
        nicknameToUid.clear()
    }

    /**
     * Parse mentioned uids
     * @param content    消息内容
     * @return JSONArray
     */
    fun findMentionedUids(content: String): JSONArray {
        val result = JSONArray()
        nicknameToUid.forEach { (nickname, uid) ->
            if (content.contains("@$nickname ") || content.endsWith("@$nickname")) {
                result.add(uid)
            }
        }
        return result
    }

    /**
     * Unregister member
     * @param nickname    昵称
     * @return String?
     */
    fun removeNickname(nickname: String): String? {
        // Trims whitespace and strips every "@" before lookup, so " @Tom" removes "Tom".
        var nameId = nickname.trim().replace("@", "")
        return nicknameToUid.remove(nameId)
    }

    fun clearAtFlag(conversation: QfConversation?) {

        if (conversation == null) return
        // Type-1 conversations are skipped, and the database is written only when hasAt is 1.
        if (conversation.type == 1) return
        if (conversation.hasAt.toInt() == 1) {
            conversation.hasAt = 0
            MessageDao.updateConversation(conversation)
        }

    }


}
