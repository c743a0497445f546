package com.quadalio.qfim.qiniu.uploadtoken

/**
 * 一次token请求及其回调
 * Bundles what a token request needs with its success and failure callbacks.
 */
data class TokenRequest(
    val spaceType: SpaceType,
    val position: Position,
    val mineType: Array<TokenMineType>,
    val onSuccess: (QiNiuToken) -> Unit,
    val onFailure: (String) -> Unit
)
