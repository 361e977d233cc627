/*
 * It has the same shape as NoRecommendation, a Long timeLeft, but is a distinct
 * RecommendationState type.
 */
package app.recommendation.state

data class NoRecommendationWithSearch(
    val timeLeft: Long,
) : RecommendationState() {
    override fun toString(): String = "NoRecommendationWithSearch(timeLeft=$timeLeft)"
}
