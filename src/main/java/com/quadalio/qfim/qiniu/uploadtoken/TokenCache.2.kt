package com.quadalio.qfim.qiniu.uploadtoken

// 缓存的七牛云token
data class TokenCache(
    val type: SpaceType,
    val mineType: TokenMineType,
    val position: Position,
    val deadline: Long,
    val token: String,
    val rename: Int,
    val host: String
)
