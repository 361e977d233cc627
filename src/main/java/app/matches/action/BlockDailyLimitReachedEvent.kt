/*
 * Profile event with a required header and an optional, nullable message.
 */
package app.matches.action

data class BlockDailyLimitReachedEvent(
    val header: String,
    val message: String?
) : ProfileEvent()
