/*
 * A recommendation state that holds the loaded ListItem list and the current position. Its
 * toString labels it Loaded.
 */
package app.recommendation.state

import app.matches.listing.ListItem

data class LoadedRecommendations(
    val list: List<ListItem>,
    val currentPosition: Int,
) : RecommendationState() {
    override fun toString(): String = "Loaded(list=$list, currentPosition=$currentPosition)"
}
