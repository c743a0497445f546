/*
 * A token response with a code, text, the Authorization value and expired_at as a Long.
 */
package com.quadalio.qfim.entity

import org.jetbrains.annotations.NotNull

data class TokenEntity(
    val code: Int,
    @NotNull
    val text: String,
    @NotNull
    val Authorization: String,
    val expired_at: Long
)
