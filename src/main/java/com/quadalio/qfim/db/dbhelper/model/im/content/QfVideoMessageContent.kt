package com.quadalio.qfim.db.dbhelper.model.im.content

import org.jetbrains.annotations.NotNull

/**
 * 视频消息
 */
class QfVideoMessageContent:QfMessageContent() {
    @NotNull
    var cover:String=""//封面
    @NotNull
    var url:String=""//远程地址
    @NotNull
    var local_path:String=""//本地地址
    @NotNull
    var local_cover:String=""//本地缩略图
    var height:Int=0//高
    var width:Int=0//宽
    var size:Long=0//文件大小
    /**
     * Duration is a Float, so fractional values fit; it defaults to 0.
     */
    var length=0f//视频时长
}
