/*
 * Location message content: coordinates start at 0.0, and name, address and preview screenshot
 * start as empty strings.
 */
package com.quadalio.qfim.db.dbhelper.model.im.content

import org.jetbrains.annotations.NotNull

/**
 * 地址消息
 */
class QfLocationMessageContent:QfMessageContent() {
    var lat:Double=0.0
    var lng:Double=0.0
    @NotNull
    var name:String=""
    @NotNull
    var address:String=""
    @NotNull
    var cover:String=""//截图预览地址
}
