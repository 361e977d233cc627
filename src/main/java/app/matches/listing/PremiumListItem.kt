/*
 * Sealed ListItem subtype; PremiumProfileData, keyed by id, implements it.
 */
package app.matches.listing

sealed interface PremiumListItem : ListItem
