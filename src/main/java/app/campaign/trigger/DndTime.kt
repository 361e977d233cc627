/*
 * Immutable pair of Long values giving a start and end time.
 */
package app.campaign.trigger

data class DndTime(val startTime: Long, val endTime: Long)
