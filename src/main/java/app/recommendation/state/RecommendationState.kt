package app.recommendation.state

/**
 * State representing the recommendation UI.
 */
sealed class RecommendationState
