/*
 * A RecommendationState with one Boolean that says whether not-contacted profiles are still
 * available.
 */
package app.recommendation.state

data class ViewedAll(
    val notContactedProfilesAvailable: Boolean,
) : RecommendationState() {
    override fun toString(): String = "ViewedAll(notContactedProfilesAvailable=$notContactedProfilesAvailable)"
}
