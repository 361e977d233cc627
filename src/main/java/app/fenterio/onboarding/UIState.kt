/*
 * Screen state holding the ordered onboarding rows; it is itself also a list item.
 */
package app.fenterio.onboarding

import app.matches.listing.ListItem

data class UIState(
    val onboardingData: List<ListItem>,
) : ListItem
