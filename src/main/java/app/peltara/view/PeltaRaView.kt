/*
 * Declares the calls a request inbox screen implements to receive and show an accepted profiles
 * carousel view, a profile card view and the inbox listing fragment.
 */
package app.peltara.view

import app.di4.EmptyMarker
import com.zalvara.android.feature.inbox_listing.request.presentation.fragment.PeltaRaListingFragment
import com.zalvara.android.feature.inbox_listing.request.presentation.views.RequestAcceptedCarousalProfileView
import com.zalvara.android.feature.inbox_listing.request.presentation.views.RequestProfileCardView

interface PeltaRaView :EmptyMarker{
    fun showAcceptedProfileCarousel(requestAcceptedProfileView: RequestAcceptedCarousalProfileView)
    fun showProfileCard(requestProfileCardView: RequestProfileCardView)
    fun attachInboxListing(inboxListingFragment: PeltaRaListingFragment)

}
