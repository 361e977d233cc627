/*
 * Exposes a list of action items and an availability flag.
 */
package profile.option

import payment.action.ActionItem

interface ProfileListingState {
    val listings: List<ActionItem>
    val isAvailable: Boolean
}
