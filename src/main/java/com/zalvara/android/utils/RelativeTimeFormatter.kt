/*
 * Shows only the time when the timestamp's first eight characters match the current date-time
 * string's, and otherwise shows a date.
 */
package com.zalvara.android.utils

import com.zalvara.android.data.models.relationship.IDateTimeProvider

class RelativeTimeFormatter(private val currentDateTime: IDateTimeProvider) {

    fun format(timeStamp: String?): String {

        // A null timestamp or any formatting failure gives an empty string.
        return try {
            if (timeStamp?.take(8) != currentDateTime.getCurrentDateTime().take(8))
                timeStamp!!.getFormattedDate()
            else
                timeStamp!!.getTime()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            ""
        }
    }
}
