package subscript

/**
 * Remembers which items' subscripts (the corner badges of entrance and picture cards) the user has
 * read by tapping them, so a text badge stays hidden once read. Kept for the life of the process.
 */
object SubscriptRecorder {

    private val readIds = HashSet<Int>()

    fun markRead(id: Int) {
        synchronized(readIds) { readIds.add(id) }
    }

    @JvmStatic
    fun isHidden(id: Int): Boolean = synchronized(readIds) { readIds.contains(id) }
}
