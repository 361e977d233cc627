/*
 * Callbacks an implementation receives to bind the viewed-by-me fragment and its profile card
 * views.
 */
package inbox.quavevel

import app.di4.EmptyMarker
import com.zalvara.android.feature.inbox_listing.contacts_viewed_by_me.presentation.fragment.QuaveVelByMeFragment
import com.zalvara.android.feature.inbox_listing.contacts_viewed_by_me.presentation.view.QuaveVelProfileCardView

interface QuaveVelCallbacks : EmptyMarker {

    /**
     * Contacts Viewed By Me.
     */
    fun bindFragment(quaveVelFragment: QuaveVelByMeFragment)

    /**
     * Called with each profile card view so the implementation can attach its own behaviour.
     */
    fun bindProfileCard(quaveVelProfileCardView: QuaveVelProfileCardView)

}
