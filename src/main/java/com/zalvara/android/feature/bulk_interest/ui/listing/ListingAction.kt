/*
 * A closed set of inputs the listing screen can send. Data subclasses carry a payload and compare
 * by value. Object subclasses are singletons and compare by identity.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing

sealed class ListingAction {
    /**
     * The message defaults to empty when no text is supplied.
     */
    data class ActionConnectAll(val message: String = "") : ListingAction()
    object Init : ListingAction()
    data class ActionNextPage(val position: Int) : ListingAction()
    object ConnectAllPremium : ListingAction()
    object Skip : ListingAction()
    object Retry : ListingAction()
    object Reload : ListingAction()
    object RefreshRequested : ListingAction()
    data class MarkAsViewed(val profileId: String) : ListingAction()
    object ToTopPressed : ListingAction()
    object ConfirmationLayerClosed : ListingAction()
    data class RegisterConnect(val profileId: String) : ListingAction()
    object ConfirmationLayerCancelled : ListingAction()
}
