/*
 * Image message content: cover, remote and local paths, dimensions and byte size, all defaulting
 * to empty or zero.
 */
package com.quadalio.qfim.db.dbhelper.model.im.content

import org.jetbrains.annotations.NotNull

/**
 * 图片消息
 */
class QfImageMessageContent:QfMessageContent() {
    @NotNull
    var cover:String=""//封面
    @NotNull
    var url:String=""//图片地址
    @NotNull
    var local_path:String=""//本地地址
    var width=0
    var height=0
    var size:Long=0//文件大小
}
