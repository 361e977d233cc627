/*
 * Immutable list item carrying an upgrade offer's type, value and renewal flag.
 */
package app.profile.card3

import app.matches.listing.ListItem

internal data class UpgradePitch(
    val offerType: String,
    val offerValue: Int,
    val isRenew: Boolean
) : ListItem
