/*
 * Sealed root of the family-details analytics events, each carrying its tracked event name.
 */
package familydetails.tracking

sealed class FamilyDetailsEvent(val eventName: String)
