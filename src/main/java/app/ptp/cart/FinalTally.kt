/*
 * The labelled, preformatted total, kept apart from the line entries.
 */
package app.ptp.cart

data class FinalTally(
    val description: String,
    val value: String,
) : CartRow()
