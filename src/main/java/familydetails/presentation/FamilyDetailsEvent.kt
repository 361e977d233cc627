/*
 * Lists the inputs the family details screen sends: lifecycle signals, a reset, and edits to each
 * field.
 */
package familydetails.presentation

import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer

sealed class FamilyDetailsEvent {
    /**
     * Carries the referrer the screen was opened from, for tracking.
     */
    data class Viewed(val source: FamilyDetailsReferrer) : FamilyDetailsEvent()
    /**
     * Field edits arrive as raw strings, including the sibling counts.
     */
    data class ValueChangedFatherDetails(val value: String) : FamilyDetailsEvent()
    data class ValueChangedMotherDetails(val value: String) : FamilyDetailsEvent()
    data class ValueChangedNoOfBrother(val value: String) : FamilyDetailsEvent()
    data class ValueChangedNoOfSister(val value: String) : FamilyDetailsEvent()
    object Reset : FamilyDetailsEvent()
    object Opened : FamilyDetailsEvent()
    object Closed : FamilyDetailsEvent()
    object Resumed : FamilyDetailsEvent()
}
