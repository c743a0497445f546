package com.quadalio.qfim.qiniu.uploadtoken

/**
 * img, video and zip are upload tokens per media kind. rename 1 turns on generated file names, and
 * host prefixes public URLs.
 */
data class QiNiuToken(
    val img: String,
    val video: String,
    val zip: String,
    val rename: Int,
    val host: String
)
