package sdk

import android.app.Application
import storage.StoragePaths

/**
 * Prepares what the IM client writes before first use: the cache directory compressed uploads go to.
 */
object ImSdkInitializer {
    fun init(application: Application) {
        StoragePaths.getCachePath()
    }
}
