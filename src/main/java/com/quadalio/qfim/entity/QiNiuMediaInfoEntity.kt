package com.quadalio.qfim.entity

/**
 * An uploaded file: its key in the space, size and image size, and the addresses to show it by.
 */
class QiNiuMediaInfoEntity {
    var key: String? = null
    var width: Int = 0
    var height: Int = 0
    var size: Long = 0
    var url: String = ""
    var thumbnailUrl: String = ""
}
