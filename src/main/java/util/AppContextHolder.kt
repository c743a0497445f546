package util

import android.app.Application
import android.content.Context

/**
 * Holds the application context for IM code that has no Context of its own; ImClient.init sets it.
 */
object AppContextHolder {
    lateinit var appContext: Context
        private set

    fun init(application: Application) {
        appContext = application.applicationContext
    }

    fun getContext(): Context = appContext
}
