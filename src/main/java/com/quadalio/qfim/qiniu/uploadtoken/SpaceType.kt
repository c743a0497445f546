/*
 * The value field holds the tokenType codes that QiNiuUploader compares against.
 */
package com.quadalio.qfim.qiniu.uploadtoken

/**
 * 七牛上传空间 公共、私有
 */
enum class SpaceType(val value: Int) {
    PUBLIC(0),

    PRIVATE(1)
}
