/*
 * Draft state carrying the message, profile id, se and relationship status, with data-class
 * equality over all four.
 */
package app.contact

import com.zalvara.android.data.models.relationship.RelationshipStatus

data class  DraftSuccessState (
    val message: String,
    val profileId: String,
    val se: String,
    val relationshipStatus: RelationshipStatus
) : DraftState()
