package com.quadalio.qfim.qiniu.uploadtoken

// 缓存的七牛云token
/**
 * deadline is in epoch seconds, checked with a 60-second margin.
 */
data class TokenCache(
    val spaceType: SpaceType,
    val mineType: TokenMineType,
    val position: Position,
    val deadline: Long,
    val token: String,
    val rename: Int,
    val host: String
)
