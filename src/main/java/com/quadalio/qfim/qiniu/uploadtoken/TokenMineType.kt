/*
 * Token kinds; QiNiuUploader requests only IMG and VIDEO.
 */
package com.quadalio.qfim.qiniu.uploadtoken

/**
 * 七牛token类型 图片、视频等
 */
enum class TokenMineType(val value: String) {
    IMG("0"),

    VIDEO("1"),

    ZIP("2")
}
