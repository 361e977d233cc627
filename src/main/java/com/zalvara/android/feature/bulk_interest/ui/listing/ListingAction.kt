package com.zalvara.android.feature.bulk_interest.ui.listing

/**
 * Inputs to the listing screen. Data classes carry a message, position or profile id. Objects
 * carry no data and compare by identity.
 */
sealed class ListingAction {
    data class ActionConnectAll(val message: String = "") : ListingAction()
    object ActionSingletonB : ListingAction()
    data class ActionNextPage(val position: Int) : ListingAction()
    object ActionSingletonD : ListingAction()
    object ActionSingletonE : ListingAction()
    object ActionSingletonF : ListingAction()
    object ActionSingletonG : ListingAction()
    object ActionSingletonH : ListingAction()
    data class MarkAsViewed(val profileId: String) : ListingAction()
    object ActionSingletonJ : ListingAction()
    object ActionSingletonK : ListingAction()
    data class RegisterConnect(val profileId: String) : ListingAction()
    object ActionSingletonM : ListingAction()
}
