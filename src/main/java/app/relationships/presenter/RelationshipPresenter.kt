/*
 * Turns relationship keys into one display string and hands it to the view, looking the keys up in
 * the repository's relationship table.
 */
package app.relationships.presenter

import app.advancedsearch.AdvancedSearchRepo

class RelationshipPresenter(
    iRelationShip: RelationshipView,
    iAdvancedSearchRepo: AdvancedSearchRepo
) {
    private val relationshipView = iRelationShip
    private val advancedSearchRepo = iAdvancedSearchRepo

    fun publishRelationships(relationships: List<String>) {
        var str = "Doesn't Matter"
        // Empty input skips the repository and shows the fallback text; otherwise display values
        // are joined with ", ".
        if (relationships.isNotEmpty()) {
            val results = advancedSearchRepo.getDataFromRelationshipTable(relationships)
            str = results.joinToString { it.display_value.toString() }
        }
        relationshipView.showRelationships(str)
    }

    companion object
}
