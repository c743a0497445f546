package com.quadalio.qfim.entity

/**
 * Signed addresses of files uploaded to a private space, one per key asked for.
 */
class PrivateUrlsEntity {
    var urls: List<QiNiuMediaInfoEntity> = emptyList()
}
