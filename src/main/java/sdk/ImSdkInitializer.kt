package sdk

import android.app.Application
import storage.StoragePaths

/**
 * Sets up what the IM client's outside SDKs need before first use: the cache directory compressed
 * uploads go to, and the qiniu SDK's upload statistics, which stay off (they would go to the vendor).
 */
object ImSdkInitializer {
    fun init(application: Application) {
        StoragePaths.getCachePath()
        com.qiniu.android.collect.Config.isRecord = false
        com.qiniu.android.collect.Config.isUpload = false
    }
}
