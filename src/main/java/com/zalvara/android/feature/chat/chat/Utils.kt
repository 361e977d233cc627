package com.zalvara.android.feature.chat.chat

/** Chat time helpers: message times go from the server's milliseconds to seconds, are corrected, and back. */
object Utils {
    @JvmStatic
    fun getTimeInSeconds(timeInMillis: Long): Long = timeInMillis / 1000

    @JvmStatic
    fun getTimeInMillisec(timeInSeconds: Long): Long = timeInSeconds * 1000

    /** No file records an offset between the server's and the device's clocks: the time stays as it is. */
    @JvmStatic
    fun getCorrectedTime(timeInSeconds: Long, isServerTime: Boolean): Long = timeInSeconds
}
