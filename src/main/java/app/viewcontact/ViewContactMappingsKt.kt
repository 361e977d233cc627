/*
 * Extension functions that turn raw strings into the view-contact type and relationship status
 * enums by delegating to private parsers.
 */
package app.viewcontact

import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.view_contact.ViewContactType

fun String?.toViewContactType() = parseViewContactType(this)

fun String.toRelationshipStatus() = parseRelationshipStatus(this)

private fun parseViewContactType(type: String?): ViewContactType {
    // Matching is exact and case-sensitive, so null, unknown or lower-case values such as
    // "call_now" fall back to DEFAULT.
    return when (type) {
        "CONTACT_MERGED" -> ViewContactType.CONTACT_MERGED
        "CALL_NOW" -> ViewContactType.CALL_NOW
        "VIEW_DETAILS_LISTING" -> ViewContactType.VIEW_DETAILS_LISTING
        "CHAT_ON_WHATSAPP" -> ViewContactType.CHAT_ON_WHATSAPP
        else -> ViewContactType.DEFAULT
    }
}

/**
 * The uppercased text, such as "abc" becoming "ABC", must name a RelationshipStatus constant,
 * otherwise valueOf throws IllegalArgumentException.
 */
private fun parseRelationshipStatus(status: String) = RelationshipStatus.valueOf(status.uppercase())
