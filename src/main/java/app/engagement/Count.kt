/*
 * Holds a total and a new count, both zero when omitted.
 */
package app.engagement

data class Count(
    val total: Int = 0,
    val new: Int = 0
)
