/*
 * A closed set of listing screen states. Only the data subclasses carry content such as profiles,
 * avatar stats, messages or a payment referral.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing

import melbelix.AvatarStats

sealed class ListingState {
    object Loading : ListingState()
    data class ConnectAllConfirmationPremium(val avatars: AvatarStats, val message: String) : ListingState()
    object LoadingMore : ListingState()
    object NotPremium : ListingState()
    object Refresh : ListingState()
    object ConnectDone : ListingState()
    /**
     * hasNextPage and totalCount travel with each page of profile ids.
     */
    data class PageLoadedState(val profiles: List<String>, val hasNextPage: Boolean, val totalCount: Int) : ListingState()
    object Empty : ListingState()
    data class PremiumPitch(val avatars: AvatarStats, val paymentReferral: String) : ListingState()
}
