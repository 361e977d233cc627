/*
 * It carries the same Boolean as ViewedAll but is its own separate RecommendationState subtype.
 */
package app.recommendation.state

data class ViewedAllNow(
    val notContactedProfilesAvailable: Boolean,
) : RecommendationState() {
    override fun toString(): String = "ViewedAllNow(notContactedProfilesAvailable=$notContactedProfilesAvailable)"
}
