/*
 * Declares a StoppageState carrying CTA text, title and description as strings.
 */
package elnolia

data class LastDayViewState(val ctaText: String, val title: String, val description: String) : StoppageState()
