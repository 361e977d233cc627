/*
 * Shows one inbox tab as a list driven by ProfileListingViewModel. onCreate must inject the
 * lateinit fields before anything reads viewModel. onViewCreated then builds the adapter, reports
 * scroll positions, and while the view is STARTED collects state and effects and drains two
 * channels that the profile cards write to. The view model gets Start once the wiring is in place.
 * Subclasses can change the tab argument, the profile types, the list view and what happens when
 * rows arrive.
 */
package com.zalvara.android.feature.inbox_listing.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cta.action.CtaActionInfo
import app.inbox.card.filterToProfileType
import app.inbox.card.kmmProfileTypeToDeletedRefine
import app.inbox.card.kmmProfileTypeToFilter
import app.inbox.card.kmmProfileTypeToSentRefine
import app.inbox.emptystate.RefineHeadingDelegate
import app.databinding.InboxListingBinding
import app.inbox.emptystate.ProfileCardDelegate
import app.matches.listing.ListItem
import app.network.resource.Resource2
import app.network.resource.Success
import app.profile.state.OpenKMMProfileListingFromInbox
import app.profile.state.ProfileUiState
import app.profile.state2.ProfileDetailIntentFactory
import app.tracking.mapping.toPrinoVan
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.feature.profile_details.TabScreen
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import di.InjectionComponentProvider
import di.factories.TrackingParams
import inbox.listing.viewmodel.ProfileListAction
import inbox.listing.viewmodel.ProfileListState
import inbox.listing.viewmodel.ProfileListUi
import inbox.listing.viewmodel.ProfileListingViewModel
import inbox.refine.DeletedRefineDialogLauncher
import inbox.refine.SentRefineDialogLauncher
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import profile.typemap.toSharedProfileType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants as AndroidProfileType

/**
 * An inbox tab's listing: the profile types in its "profile_types" argument, its tab in "kmm_tab_screen". It shows
 * ProfileListingViewModel's rows: the heading (RefineHeadingDelegate), the profiles through ProfileCardDelegate (the
 * other rows, end-of-list cases, take no room: their delegates are listed). A tap opens the profile; an answered
 * invitation leaves the list. The heading's refine control opens the options the view model offers: the received
 * sort and refine sheet, or the sent or deleted refine sheet; a pick reloads the listing with it.
 */
open class InboxListingFragment : Fragment() {

    /**
     * Set by injectFragment in onCreate. The viewModel factory calls get() only when no
     * ProfileListingViewModel is stored for this fragment yet, so injection must come first.
     */
    lateinit var profileListingViewModelProvider: Provider<ProfileListingViewModel>
    lateinit var sentRefineDialogLauncher: SentRefineDialogLauncher
    lateinit var deletedRefineDialogLauncher: DeletedRefineDialogLauncher

    /** The argument that names the listing's tab. */
    protected open val screenArgument = "kmm_tab_screen"

    lateinit var binding: InboxListingBinding

    /**
     * Keyed to this fragment's ViewModelStore, so the same instance is returned across view
     * recreation and configuration changes and the factory is not called again.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = profileListingViewModelProvider.get() as T
        })[ProfileListingViewModel::class.java]
    }

    /** The listing's profile types, from its arguments. */
    protected open val profileTypes by lazy {
        // A missing argument gives an empty list. Each string must be the name of an
        // AndroidProfileType constant, or valueOf throws IllegalArgumentException.
        // requireArguments throws if the fragment has no arguments at all.
        requireArguments().getStringArrayList("profile_types").orEmpty().map { AndroidProfileType.valueOf(it).toSharedProfileType() }
    }

    /**
     * Throws if the tab argument is missing (the !! check) or names no TabScreen constant.
     * Subclasses that override screenArgument must supply that key instead.
     */
    private val screen by lazy { TabScreen.valueOf(requireArguments().getString(screenArgument)!!) }

    /**
     * Unbounded, so a card's send never suspends and nothing is dropped. The channels are fields
     * of the fragment and outlive its view, so items sent while the view is stopped wait here
     * until the STARTED collectors drain them.
     */
    private val profileActions = Channel<ProfileUiState>(Channel.UNLIMITED)
    private val relationshipEvents = Channel<Resource2<CtaActionInfo>>(Channel.UNLIMITED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().injectFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InboxListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab's name serves as both source and location for tracking on every card and on
        // Start.
        val tracking = TrackingParams(eventSource = screen.name, eventLocation = screen.name)
        // The fallback delegate takes any ListItem that neither real delegate claims, so those
        // rows are bound without an error and take no room.
        val adapter = ListDelegationAdapter(AdapterDelegatesManager<List<ListItem>>()
            .addDelegate(RefineHeadingDelegate { viewModel.handleAction(ProfileListAction.Retry) })
            .addDelegate(ProfileCardDelegate(tracking.toPrinoVan(), viewLifecycleOwner, childFragmentManager, profileActions,
                relationshipEvents, screen, profileTypes))
            .setFallbackDelegate(NotDrawn()))
        // The list stays empty until the first state arrives.
        adapter.items = emptyList()
        // The base rows() also installs the pull-to-refresh listener, so an override decides
        // whether pull to refresh exists.
        val rows = rows(view)
        rows.layoutManager = LinearLayoutManager(requireContext())
        rows.adapter = adapter
        rows.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is laid out. onScrolled also fires after layout passes with dx = dy = 0, so the
                // view model receives repeated positions.
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                viewModel.handleAction(ProfileListAction.ListIsScrolledToPosition(last))
            }
        })

        // repeatOnLifecycle cancels the four inner coroutines on STOP and relaunches them on
        // START. The channel loops then resume from whatever was buffered.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { ui ->
                        onRowsShown()
                        // Any state other than UpdateUI empties the list. onRowsShown runs on
                        // every emission, including the first, so the refresh spinner stops even
                        // when the list is cleared.
                        adapter.items = (ui as? ProfileListUi.UpdateUI)?.displayableItem.orEmpty()
                        adapter.notifyDataSetChanged()
                    }
                }
                launch { viewModel.getEffects().collect { onEffect(it) } }
                launch {
                    // Only OpenKMMProfileListingFromInbox is acted on. Every other ProfileUiState
                    // is taken off the channel and dropped.
                    for (action in profileActions) {
                        if (action is OpenKMMProfileListingFromInbox) viewModel.handleAction(ProfileListAction.OpenProfile(action.profileId))
                    }
                }
                launch {
                    for (event in relationshipEvents) {
                        // An event without data is skipped entirely, even if it carries an error
                        // message. Success decrements the count for that profile, and any other
                        // event shows its message only when the message is not blank.
                        val answered = event.data ?: continue
                        if (event is Success) viewModel.handleAction(ProfileListAction.DecrementProfileCount(ProfileId(answered.profileId)))
                        else event.message?.takeIf { it.isNotBlank() }?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
                    }
                }
            }
        }
        // Sent on every view creation, so a view recreated from the back stack sends Start again
        // with the same types and tracking.
        viewModel.handleAction(ProfileListAction.Start(profileTypes, tracking.toPrinoVan()))
    }

    /**
     * Effects not matched here (the else branch) are ignored without any feedback.
     */
    private fun onEffect(effect: ProfileListState) {
        when (effect) {
            is ProfileListState.OpenProfile -> startActivity(ProfileDetailIntentFactory(requireContext()).createIntent()
                .putExtra("profile_id", effect.profileId.id).putExtra("profile_type", effect.profileType.value))
            is ProfileListState.ErrorState -> Toast.makeText(requireContext(), effect.msg, Toast.LENGTH_SHORT).show()
            is ProfileListState.ShowSnackBarMessage -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
            is ProfileListState.ShowSortAndRefineOptions -> InboxReceivedRefineDialogFragment.newInstance(effect.sort,
                effect.profileTypeToFilter.kmmProfileTypeToFilter(), effect.totalCount, effect.totalFilteredOutCount).apply {
                // The chosen filter is mapped back to a shared profile type before
                // ApplySortAndRefine is sent, together with the chosen sort.
                setOnApplyListener { sort, filter ->
                    viewModel.handleAction(ProfileListAction.ApplySortAndRefine(filter.filterToProfileType().toSharedProfileType(), sort))
                }
            }.show(childFragmentManager, "inbox_received_refine")
            is ProfileListState.ShowRefineOptions -> showRefineSheet(effect)
            else -> {}
        }
    }

    /** The sent or deleted listing's refine sheet, by the options offered; a pick reloads the listing with that type. */
    private fun showRefineSheet(effect: ProfileListState.ShowRefineOptions) {
        val options = effect.refineOptionList
        // Both sheets report a pick through this lambda, which sends ApplyRefine with the picked
        // type.
        val onPicked = { type: ProfileTypeConstants -> viewModel.handleAction(ProfileListAction.ApplyRefine(type)) }
        when {
            // The sent sheet takes precedence when both types are offered. If neither sent_inbox
            // nor deleted_inbox is among the options, no sheet opens.
            ProfileTypeConstants.sent_inbox in options -> sentRefineDialogLauncher.showRefineSheet(
                effect.preExistingRefineValue.kmmProfileTypeToSentRefine().name, options, onPicked, childFragmentManager)
            ProfileTypeConstants.deleted_inbox in options -> deletedRefineDialogLauncher.showRefineSheet(
                effect.preExistingRefineValue.kmmProfileTypeToDeletedRefine().name, options, onPicked, childFragmentManager)
        }
    }

    /** The list that shows the rows: the listing's, under its pull to refresh. */
    protected open fun rows(view: View): RecyclerView {
        // Pull to refresh calls reload(). The spinner then stays on until the next state emission
        // reaches onRowsShown.
        binding.swipeRefresh.setOnRefreshListener { reload() }
        return binding.recyclerView
    }

    /** The rows have come: the pull to refresh stops. */
    protected open fun onRowsShown() {
        binding.swipeRefresh.isRefreshing = false
    }

    /** Loads the listing's profile types afresh (the accepted container's done, a pull to refresh). */
    fun reload() {
        // Uses profileTypes, so a subclass override of the types also applies to refreshes.
        viewModel.handleAction(ProfileListAction.RefreshData(profileTypes))
    }

    /** A row whose delegate is not built: it takes no room. */
    private class NotDrawn : AdapterDelegate<List<ListItem>>() {
        /**
         * Returns true for every position, but it is only consulted as the fallback, when no real
         * delegate has claimed the row.
         */
        override fun isForViewType(items: List<ListItem>, position: Int) = true
        /**
         * An empty Space has zero size, so these rows occupy no height in the list.
         */
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(Space(parent.context)) {}
        override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {}
    }
}
