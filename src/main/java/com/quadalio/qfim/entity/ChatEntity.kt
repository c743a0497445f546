/*
 * A response with a numeric code, a text message and an id.
 */
package com.quadalio.qfim.entity

import org.jetbrains.annotations.NotNull

data class ChatEntity(
    val code: Int,
    @NotNull
    val text: String,
    @NotNull
    val id: String
)
