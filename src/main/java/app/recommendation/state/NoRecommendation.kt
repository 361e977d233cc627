/*
 * A RecommendationState variant that holds a single Long timeLeft, which toString prints.
 */
package app.recommendation.state

data class NoRecommendation(
    val timeLeft: Long,
) : RecommendationState() {
    override fun toString(): String = "NoRecommendation(timeLeft=$timeLeft)"
}
