/*
 * Hands out increasing request ids "0", "1", "2", one per call.
 */
package com.quadalio.qfim.core

/**
 * Request id generator
 */
object RequestIdGenerator {
    private var counter: Long = 0
    @Synchronized
    fun next(): String = (counter++).toString()
}
