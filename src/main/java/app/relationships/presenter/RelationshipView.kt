/*
 * View contract that receives the relationships text as one ready-made string.
 */
package app.relationships.presenter

interface RelationshipView {
    fun showRelationships(relationships: String)
}
