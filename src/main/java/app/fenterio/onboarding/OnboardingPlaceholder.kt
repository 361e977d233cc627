/*
 * A stateless singleton row, placed between the tips and the footers.
 */
package app.fenterio.onboarding

import app.matches.listing.ListItem

object OnboardingPlaceholder : ListItem
