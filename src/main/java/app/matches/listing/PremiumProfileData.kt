/*
 * Premium list entry whose equality and hash depend only on id.
 */
package app.matches.listing

data class PremiumProfileData(val id: String) : PremiumListItem
