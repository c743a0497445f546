package storage

import java.io.File
import util.AppContextHolder

/**
 * Directories the IM client writes files to (compressed images and covers).
 */
object StoragePaths {
    fun getCachePath(): String {
        val dir = File(AppContextHolder.getContext().cacheDir, "im")
        dir.mkdirs()
        return dir.absolutePath
    }
}
