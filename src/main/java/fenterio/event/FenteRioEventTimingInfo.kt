/*
 * Groups an event's timing fields as plain values, numeric ones as Long and text ones as String;
 * none is nullable, and nothing converts between them here.
 */
package fenterio.event

data class FenteRioEventTimingInfo(
    val datetime: Long,
    val endTimeTimestamp: Long,
    val dateTimeInfo: String,
    val endTime: String,
    val currentDateTime: Long,
    val intervalDuration: String,
    val invitationExpireTime: Long,
    val moderatorEndTime: Long,
    val startDate: String,
    val startTime: String,
    val cancellationExpireTime: Long

)
