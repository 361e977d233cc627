package com.zalvara.android.feature.bulk_interest.ui.listing

import melbelix.AvatarStats

sealed class ListingState {
    object StateSingletonA : ListingState()
    data class ConnectAllConfirmationPremium(val avatars: AvatarStats, val message: String) : ListingState()
    object StateSingletonC : ListingState()
    object StateSingletonD : ListingState()
    object StateSingletonE : ListingState()
    object StateSingletonF : ListingState()
    /**
     * totalCount is carried separately from profiles, so it need not equal profiles.size.
     */
    data class PageLoadedState(val profiles: List<String>, val hasNextPage: Boolean, val totalCount: Int) : ListingState()
    object StateSingletonH : ListingState()
    data class PremiumPitch(val avatars: AvatarStats, val paymentReferral: String) : ListingState()
}
