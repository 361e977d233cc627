/*
 * A CarousalItem wrapping one ProfileId; instances are equal when their ids are equal.
 */
package app.matches.listing

import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId

data class CarousalProfile(val id: ProfileId) : CarousalItem
