package com.quadalio.qfim.entity

/**
 * The upload-token answer; its data holds one token (upload_token) or one per media kind (img, video).
 */
class UploadTokenEntity {
    class Data {
        var img: String = ""
        var video: String = ""
        var upload_token: String = ""
        /** 1: the client names uploaded files itself */
        var rename: Int = 0
        var host: String = ""
        /** epoch seconds */
        var deadline: Long = 0
    }
}
