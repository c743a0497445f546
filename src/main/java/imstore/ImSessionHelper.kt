package imstore

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation
import util.AppContextHolder

/**
 * The IM store of one signed-in account: an SQLite database per login id holding its messages and
 * conversations. MessageDao reads and writes the current account's store through it.
 */
class ImSessionHelper private constructor(context: Context, loginId: String) :
    SQLiteOpenHelper(context, "im_$loginId.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE messages (id TEXT PRIMARY KEY, chat_type INTEGER, msg_from TEXT, msg_to TEXT, " +
                "type INTEGER, send_status INTEGER, status INTEGER, send_time INTEGER, content TEXT, " +
                "ext TEXT, direct INTEGER, conversation TEXT)"
        )
        db.execSQL(
            "CREATE TABLE conversations (id TEXT PRIMARY KEY, type INTEGER, unread INTEGER, " +
                "has_at INTEGER, is_top INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Saves the conversation's type, unread count, @ flag and pin. */
    fun updateConversation(conversation: QfConversation) {
        val values = ContentValues().apply {
            put("id", conversation.id)
            put("type", conversation.type)
            put("unread", conversation.unReadMessageCount)
            put("has_at", conversation.hasAt)
            put("is_top", if (conversation.is_top) 1 else 0)
        }
        writableDatabase.insertWithOnConflict("conversations", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    companion object {
        /** Preferences holding the signed-in IM account (MessageDao.setAccountName). */
        const val USER_PREFS = "im_session"
        private val helpers = HashMap<String, ImSessionHelper>()

        @JvmStatic
        @Synchronized
        fun getInstance(loginId: String): ImSessionHelper =
            helpers.getOrPut(loginId) { ImSessionHelper(AppContextHolder.getContext(), loginId) }

        /** Forgets the signed-in account; its stored messages stay for its next sign-in. */
        fun clearUserData() {
            AppContextHolder.getContext().getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE).edit().clear().apply()
        }

        /** Closes and drops the open stores. */
        @Synchronized
        fun clearCache() {
            helpers.values.forEach { it.close() }
            helpers.clear()
        }
    }
}
