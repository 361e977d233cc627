package com.zalvara.android.feature.inbox.received.switcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.inbox.card.ExperimentVariant
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox.stack.revamp.RevampStackInboxFragment
import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import di.InjectionComponentProvider
import di.experiment.PremiumContactAccessPolicy
import inbox.redirection.LandingEligibility
import javax.inject.Provider

/**
 * The Inbox tab's received page: it holds the received invitations' stack (RevampStackInboxFragment) for a member whom
 * the landing eligibility lets land there, else their listing (InboxListingFragment for the listing migration's
 * bucket B, else MultiInboxListingFragmentV2, as MatchesTabsProvider chooses), handed this page's arguments.
 */
class SwitcherListingStackFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var newInvitationNotificationRedirectionCase: ExperimentVariant
    lateinit var switcherListingStackUseCase: LandingEligibility
    lateinit var inboxTabPositionUseCase: PremiumContactAccessPolicy
    lateinit var inboxUpShellExperiment: Provider<ExperimentBucket>
    lateinit var inboxListingMigrationKmmExperiment: Provider<ExperimentBucket>

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[SwitcherViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.switcher_listing_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No file says which page the default-landing experiment lands on: its eligible members (bucket B) land on the
        // stack, the others on the listing, as the control keeps the listing pages.
        val stack = switcherListingStackUseCase.isEligible()
        if (childFragmentManager.findFragmentById(R.id.switcher_listing_container) == null) {
            val page = when {
                stack -> RevampStackInboxFragment()
                inboxListingMigrationKmmExperiment.get() == ExperimentBucket.B -> InboxListingFragment()
                else -> MultiInboxListingFragmentV2()
            }
            page.arguments = Bundle(requireArguments())
            childFragmentManager.beginTransaction().replace(R.id.switcher_listing_container, page).commit()
        }
        viewModel.onLanded(if (stack) "stack" else "listing")
    }

    companion object {
        fun newInstance() = SwitcherListingStackFragment()
    }
}
