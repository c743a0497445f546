package com.qianfanyun.base.util

import android.content.Context
import android.util.Log
import java.util.Collections

/**
 * Records the app's user events by number (2 a user was followed), in order, and writes them to the log.
 */
object StatHelper {

    val events: MutableList<Int> = Collections.synchronizedList(ArrayList())

    fun onEvent(context: Context, event: Int) {
        events.add(event)
        Log.d("StatHelper", "event $event")
    }
}
