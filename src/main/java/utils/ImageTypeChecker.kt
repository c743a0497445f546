package utils

import java.io.File

/**
 * Tells image formats apart by the file's first bytes.
 */
object ImageTypeChecker {
    fun isGif(path: String): Boolean {
        val file = File(path)
        if (!file.isFile) return false
        val head = ByteArray(4)
        val read = file.inputStream().use { it.read(head) }
        return read == 4 && String(head, Charsets.US_ASCII) == "GIF8"
    }
}
