/*
 * Voice message content holding played state, length, remote and local paths, byte size and a
 * download state drawn from the DownloadStatus constants.
 */
package com.quadalio.qfim.db.dbhelper.model.im.content

import androidx.annotation.IntDef
import org.jetbrains.annotations.NotNull

/**
 * 音频消息
 */
class QfVoiceMessageContent:QfMessageContent() {
    var listened=false
    var length=0//音频长度
    /**
     * A plain Int that starts at PENDING, which is 0.
     */
    var download_status=DownloadStatus.PENDING
    @NotNull
    var url:String=""
    @NotNull
    var local_path:String=""
    var size:Long=0//文件大小

    /**
     * A source-retained IntDef that lists the four allowed status ints, 0 to 3, for use on
     * parameters, fields and functions.
     */
    @IntDef(DownloadStatus.PENDING, DownloadStatus.DOWNLOADING, DownloadStatus.SUCCESS, DownloadStatus.FAILURE)
    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION
    )
    @Retention(
        AnnotationRetention.SOURCE
    )
    @MustBeDocumented
    annotation class DownloadStatus {
        companion object {
            const val PENDING = 0
            const val DOWNLOADING: Int = 1
            const val SUCCESS: Int = 2
            const val FAILURE: Int = 3
        }
    }
}
