/*
 * A singleton RecommendationState variant with no data, so one shared instance serves every use.
 */
package app.recommendation.state

object RecommendationNone : RecommendationState()
