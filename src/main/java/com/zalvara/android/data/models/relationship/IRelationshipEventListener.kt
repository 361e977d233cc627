/*
 * Receives the relationship events that the view must act on.
 */
package com.zalvara.android.data.models.relationship

interface IRelationshipEventListener {
    fun onEvent(relationshipEvent: RelationshipEvents)
}
