package com.quadalio.qfim.qiniu.uploadtoken

/**
 * Fields for types that were not requested hold empty strings.
 * img, video and zip are upload tokens per media kind. rename 1 turns on generated file names, and
 * host prefixes public URLs.
 */
data class QiNiuToken(
    val imgToken: String, //图片的七牛token
    val videoToken: String, //视频的七牛token
    val zip: String, //压缩包的七牛token
    val renameValue: Int, //是否需要重命名 1需要重命名
    val hostName: String
)
