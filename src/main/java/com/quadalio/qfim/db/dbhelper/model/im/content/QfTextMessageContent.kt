package com.quadalio.qfim.db.dbhelper.model.im.content

import org.jetbrains.annotations.NotNull

/**
 * 文本消息
 */
data class QfTextMessageContent(
    @NotNull
    val messageText: String
) : QfMessageContent()
