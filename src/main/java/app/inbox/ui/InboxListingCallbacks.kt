/*
 * Extends EmptyMarker and declares one method each for an inbox listing fragment, a
 * request-accepted activity and an inbox profile card view; implementations decide what is done
 * with each instance.
 */
package app.inbox.ui

import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment
import com.zalvara.android.feature.inbox_listing.presentation.views.InboxProfileCardView
import com.zalvara.android.feature.inbox_listing.request.presentation.activity.RequestAcceptedActivity
import app.di4.EmptyMarker

interface InboxListingCallbacks : EmptyMarker {
    fun injectFragment(inboxListingFragment: InboxListingFragment)
    fun injectRequestAccepted(requestAcceptedActivity: RequestAcceptedActivity)
    fun injectProfileCard(inboxProfileCardView: InboxProfileCardView)
}
