package com.quadalio.qfim.db.dbhelper.model.im.content

/**
 * 消息内容基类,抽象
 */
abstract class QfMessageContent
