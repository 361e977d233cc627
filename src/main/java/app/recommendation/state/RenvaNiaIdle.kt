/*
 * A singleton state with no fields, extending RecommendationState.
 */
package app.recommendation.state

object RenvaNiaIdle : RecommendationState()
