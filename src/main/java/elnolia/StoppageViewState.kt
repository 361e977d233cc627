/*
 * Declares a StoppageState with days and days left as strings, plus CTA, title and description.
 */
package elnolia

data class StoppageViewState(val days: String,
                             val daysLeft: String,
                             val ctaText: String,
                             val title: String,
                             val description: String) : StoppageState()
