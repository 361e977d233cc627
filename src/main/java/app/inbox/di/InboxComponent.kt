/*
 * Declares one contract that ties the inbox screens and views to whatever supplies their
 * dependencies. Each method takes one fragment, activity, view or adapter and returns nothing, so
 * an implementation can only work by acting on the object it is handed. The interface also extends
 * five other interfaces, so one implementing object must provide all of their members as well. No
 * call order is fixed here, and each target type is handled only by its own method.
 */
package app.inbox.di

import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio2
import com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingProfileDetailsFragment
import com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerFragment
import com.zalvara.android.feature.inbox.bulk_accept.presentation.BelveVanActivity
import com.zalvara.android.feature.inbox.bulk_accept.presentation.BelveVanFragment
import com.zalvara.android.feature.inbox.bulk_accept.presentation.RedesignedBelveVanFragment
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.feature.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.feature.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.feature.inbox.received.revamp.v2.InboxListCardViewV2
import com.zalvara.android.feature.inbox.request.PeltaRaFragment
import com.zalvara.android.feature.inbox.request.accepted_request.request_accepted.AcceptedRequestFragment
import com.zalvara.android.feature.inbox.stack.di.StackInboxComponent
import com.zalvara.android.feature.inbox.stack.revamp.RevampStackInboxFragment
import com.zalvara.android.feature.profile_details.presentation.fragments.AcceptGatingProfileDetailFragmentNew
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.inbox.profile.InboxProfileAdapter
import inbox.di.PhonebookComponent
import app.inbox.ui.InboxListingCallbacks
import inbox.quavevel.QuaveVelCallbacks
import app.peltara.view.PeltaRaView

/**
 * Any InboxComponent can be passed where a StackInboxComponent, PhonebookComponent,
 * InboxListingCallbacks, QuaveVelCallbacks or PeltaRaView is expected.
 */
interface InboxComponent: StackInboxComponent, PhonebookComponent, InboxListingCallbacks, QuaveVelCallbacks, PeltaRaView {
    /**
     * Every method has a distinct name, so the caller must choose the one that matches the object
     * it holds.
     */
    fun injectInboxMoreL2Tabs(inboxMoreL2TabsFragment: InboxMoreL2TabsFragment)
    fun injectAcceptGatingProfileDetails(acceptGatingProfileDetailsFragment: AcceptGatingProfileDetailsFragment)
    fun injectRevampStackInbox(revampStackInboxFragment: RevampStackInboxFragment)
    fun injectAcceptedRequest(acceptedRequestFragment: AcceptedRequestFragment)


    /**
     * BeltaVio2 and BeltaVio are separate parameter types, so each has its own inject
     * method.
     */
    fun injectBeltaVio2(beltaVio: BeltaVio2)

    fun injectInboxReceivedRefineDialog(inboxReceivedRefineDialogFragment: InboxReceivedRefineDialogFragment)
    fun injectWhiteStrokeImageView(whiteStrokeImageView: WhiteStrokeImageView)
    fun injectBeltaVio(beltaVio: BeltaVio)

    /**
     * The parameter is typed as BaseRelationshipView, so an instance of any of its subclasses can
     * be passed here.
     */
    fun injectRelationshipViewManager(relationshipViewManager: BaseRelationshipView)

    /**
     * This takes an InboxProfileAdapter rather than a fragment, so adapters fall under the same
     * contract as screens.
     */
    fun injectInboxCardDelegate(inboxCardDelegate: InboxProfileAdapter)

    /**
     * InboxListCardView and InboxListCardViewV2 have separate methods, so the caller must pick the
     * one that matches the card it holds.
     */
    fun injectInboxListCardView(inboxListCardView: InboxListCardView)

    /**
     * BelveVanFragment, RedesignedBelveVanFragment and BelveVanActivity each have their own
     * method, so injecting one does not inject the others.
     */
    fun injectBelveVanFragment(belveVanFragment: BelveVanFragment)

    fun injectInboxContainerFragment(inboxContainerFragment: InboxContainerFragment)

    fun injectMultiInboxListingFragment(frag: MultiInboxListingFragment)

    fun injectPeltaRaFragment(peltaRaFragment: PeltaRaFragment)

    /**
     * AcceptGatingProfileDetailFragmentNew and AcceptGatingProfileDetailsFragment are different
     * types, and each has its own method.
     */
    fun injectAcceptGatingProfileDetailNew(acceptGatingProfileDetailFragmentNew: AcceptGatingProfileDetailFragmentNew)
    fun injectRedesignedBelveVanFragment(redesignedBelveVanFragment: RedesignedBelveVanFragment)
    fun injectInboxListCardViewV2(inboxListCardViewV2: InboxListCardViewV2)
    fun injectBelveVanActivity(belveVanActivity: BelveVanActivity)
}
