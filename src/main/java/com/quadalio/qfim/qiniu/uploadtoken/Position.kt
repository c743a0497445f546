/*
 * Names the upload area that each token request is made for.
 */
package com.quadalio.qfim.qiniu.uploadtoken

enum class Position(val value: String) {
    SIDE("side"),
    FORUM("forum"),
    JS("js"),
    MEET("meet"),
    USER("user"),
    CHAT("chat"),
    CRASH("crash"),
    LIVE("live"),
    BIGFACE("bigface")
}
