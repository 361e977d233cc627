/*
 * An empty sealed class that these recommendation types do not extend; they extend
 * RecommendationState instead.
 */
package app.recommendation.state

sealed class RecommendationStates
