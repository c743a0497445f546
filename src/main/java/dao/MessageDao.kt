/*
 * Reads and writes chat rows through the SQLite database that ImSessionHelper opens for the
 * account name kept in the user preferences. Each call resolves that database again, so
 * setAccountName switches every later call to that account's store. Messages go in through
 * values() as named columns and come back through read() by column position. query() returns them
 * oldest first.
 */
package dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import imstore.ImSessionHelper
import util.AppContextHolder

/**
 * Messages and conversations of the signed-in IM account, stored in SQLite (ImSessionHelper).
 */
object MessageDao {

    private fun prefs() =
        AppContextHolder.getContext().getSharedPreferences(ImSessionHelper.USER_PREFS, Context.MODE_PRIVATE)

    fun setAccountName(name: String) {
        prefs().edit().putString("account_name", name).apply()
    }

    fun getAccountName(): String? = prefs().getString("account_name", null)

    /**
     * The helper is looked up by the stored account name on every call, so the name should be set
     * before any message is read or written.
     */
    private fun db(): SQLiteDatabase = ImSessionHelper.getInstance(getAccountName().orEmpty()).writableDatabase

    private fun values(message: QfMessage) = ContentValues().apply {
        put("id", message.id)
        put("chat_type", message.chat_type)
        put("msg_from", message.from)
        put("msg_to", message.to)
        put("type", message.type)
        put("send_status", message.send_status)
        put("status", message.status)
        put("send_time", message.send_time)
        put("content", message.content)
        put("ext", message.ext)
        put("direct", message.direct)
        put("conversation", message.conversation)
    }

    /**
     * Columns are taken by position, so the table's column order must match the order values()
     * puts them in, from id through conversation.
     */
    private fun read(cursor: Cursor) = QfMessage(
        cursor.getString(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getInt(4),
        cursor.getInt(5), cursor.getInt(6), cursor.getLong(7), cursor.getString(8), cursor.getString(9),
        cursor.getInt(10), cursor.getString(11)
    )

    /**
     * Sorted by send_time ascending; use closes the cursor even when read throws.
     */
    private fun query(selection: String, vararg args: String): List<QfMessage> =
        db().query("messages", null, selection, arrayOf(*args), null, null, "send_time").use { cursor ->
            val list = ArrayList<QfMessage>()
            while (cursor.moveToNext()) list.add(read(cursor))
            list
        }

    fun insert(message: QfMessage) {
        // With CONFLICT_REPLACE, a row that clashes with this one on a unique constraint is
        // removed and this one written, instead of the insert failing.
        db().insertWithOnConflict("messages", null, values(message), SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Updates the message's row. A sent message keeps its row when the server's id replaces its local
     * one: its row is also found by conversation and send time.
     */
    fun updateMessage(message: QfMessage) {
        // Example: a message sent with local id "a" is acked as "b". No row has id "b", but the
        // row with direct 1, the same conversation and the same send_time matches the second
        // clause, so it is rewritten with id "b" and the new status.
        db().updateWithOnConflict(
            "messages", values(message), "id = ? OR (direct = 1 AND conversation = ? AND send_time = ?)",
            arrayOf(message.id, message.conversation.orEmpty(), message.send_time.toString()),
            SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    /**
     * Throws NoSuchElementException when no row has the id.
     */
    fun getMessageById(id: String): QfMessage = query("id = ?", id).first()

    /**
     * A null id answers false without touching the database.
     */
    fun containsMessage(id: String?): Boolean =
        id != null && DatabaseUtils.queryNumEntries(db(), "messages", "id = ?", arrayOf(id)) > 0

    fun deleteMessage(message: QfMessage) {
        db().delete("messages", "id = ?", arrayOf(message.id))
    }

    fun getMessages(conversationId: String): List<QfMessage> = query("conversation = ?", conversationId)

    /** Messages still marked sending (status 1) from an earlier run are marked failed (3). */
    fun failPendingMessages() {
        db().update("messages", ContentValues().apply { put("send_status", 3) }, "send_status = ?", arrayOf("1"))
    }

    /**
     * Pinned conversations come first; column 4 holds the pin flag, read as true only when it is
     * exactly 1.
     */
    fun getConversations(): List<QfConversation> =
        db().query("conversations", null, null, null, null, null, "is_top DESC").use { cursor ->
            val list = ArrayList<QfConversation>()
            while (cursor.moveToNext()) {
                list.add(QfConversation(cursor.getString(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3)).apply {
                    is_top = cursor.getInt(4) == 1
                })
            }
            list
        }

    fun updateConversation(conversation: QfConversation) {
        // Conversation writes go through the account's helper itself rather than a statement here.
        ImSessionHelper.getInstance(getAccountName().orEmpty()).updateConversation(conversation)
    }
}
