/*
 * Holds the question titles of the event details' FAQ, created on first use.
 */
package app.fenterio.eventdetails

val faqTitles: Array<String> by lazy {
    arrayOf(
        "What is MatchCast?",
        "How does it work?"
    )
}
