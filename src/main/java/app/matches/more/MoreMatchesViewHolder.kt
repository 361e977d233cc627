/*
 * Shows a horizontal carousel of profiles of one list type inside a RecyclerView row, driven by a
 * ProfileListViewModel whose state flow switches between a shimmer loader panel and the content
 * panel and fills a MoreMatchesAdapter. Binding builds tracking parameters, creates the adapter
 * with the parent's action channel and a private action channel, and starts the view model;
 * ListScrolledPosition actions from the private channel go back to the view model as
 * scroll-position actions. While the row is attached, a scroll listener runs two timers, and when
 * one expires a scroll-view or scroll-past tracking event is sent at most once per profile ID,
 * with sent IDs kept in a preference store. Timers are cancelled on detach and when the parent
 * lifecycle is destroyed.
 */
package app.matches.more

import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.matches.banner.ScrollListener
import app.matches.profile2.ShimmerPlaceholderAdapter
import app.profile.list2.ProfileListAction
import app.profile.list2.ProfileListEffect
import app.profile.list2.ProfileListState
import app.profile.list2.ProfileListViewModel
import app.profile.state.ListScrolledPosition
import app.profile.state.OpenProfileListingFromCarousel
import app.profile.state.ProfileUiState
import app.databinding.MoreMatchesRowContainerBinding
import app.di.config.PrinoVanCompat
import app.di5.InjectorHolder
import app.engagement.contracts.EligibilityChecker
import app.recycler.BaseCtaViewHolder
import app.tracking.mapping.VipCarouselTracker
import app.tracking.mapping.toPrinoVan
import app.tracking.mapping.toJourneySource
import app.tracking.preference.BlueTickTracker
import app.tracking.snowplow.PreferenceStore
import tracking.events.EventHandler
import tracking.events2.PrinoVan
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator
import com.zalvara.android.feature.matches.revamp.ProfileListHost
import com.zalvara.android.feature.matches_listing.usecase.VipWebsiteSource
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import di.factories.TrackingParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import matches.helpers.VipWebsiteLauncher
import profile.typemap.toAndroidProfileType

/**
 * These keys serve both as the preference set names in seenProfileStore and as the event_type
 * value sent to tracking.
 */
private const val SCROLL_VIEW = "scroll_view"
private const val SCROLL_PAST = "scroll_past"

class MoreMatchesViewHolder(
    private val parentLifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val binding: MoreMatchesRowContainerBinding,
    private val iPreferenceHelper: IPreferenceHelper,
    private val prinoVan: PrinoVan,
    private val tab: TAB,
    private val parentActionSendChannel: SendChannel<ProfileUiState>,
) : BaseCtaViewHolder<ProfileTypeConstants>(binding.root, parentLifecycleOwner.lifecycleScope),
    ScrollListener, DefaultLifecycleObserver {
    /**
     * Set at the start of bindItem and read later by the See All click, renderState and
     * sendTrackedEvent, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileListType: ProfileTypeConstants

    lateinit var viewModel: ProfileListViewModel
        @Inject set

    lateinit var prinoVanCompat: PrinoVanCompat
        @Inject set

    lateinit var iRecentVisitorsEnhancementEnabledProvider: EligibilityChecker
        @Inject set

    lateinit var blueTickTracker: BlueTickTracker
        @Inject set

    lateinit var launchVipWebsiteUseCase: VipWebsiteLauncher
        @Inject set

    lateinit var vipCarouselTracking: VipCarouselTracker
        @Inject set

    lateinit var trackingManager: EventHandler
        @Inject set

    /**
     * longTimer times the 5 s idle dwell for scroll-view events; shortTimer times the 1 s check
     * for scroll-past events.
     */
    private var longTimer: CountDownTimer? = null
    private var shortTimer: CountDownTimer? = null

    /**
     * Holds, per event key, the set of profile IDs already reported, so repeated scrolling does
     * not re-send events.
     */
    var seenProfileStore: PreferenceStore =
        PreferenceStore.getInstance(binding.root.context)
        private set

    init {
        InjectorHolder.injector.inject(this)
        // listOne is the real profile carousel, with item animations turned off; listTwo only ever
        // gets the shimmer placeholder adapter, with a 4 dp divider converted to pixels.
        binding.listOne.layoutManager =
            PreCachingLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, 1_200)
        binding.listOne.setItemAnimator(null)
        binding.listTwo.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.listTwo.addItemDecoration(
            SimpleItemDividerDecorator(
                PixelUtil.dpToPx(
                    binding.root.context,
                    4
                ), true
            )
        )
        binding.listTwo.adapter = ShimmerPlaceholderAdapter()
        // Registering lets onDestroy cancel the timers and clear the view model when the parent
        // lifecycle ends.
        parentLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Unlimited capacity means the adapter's sends never suspend; collectActions drains it.
     */
    private val actionChannel = Channel<ProfileUiState>(capacity = Channel.UNLIMITED)

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // If the layout manager is missing or not a LinearLayoutManager subtype, both views
            // are null and only the timer cancel below has any effect.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val firstVisibleView: View? = layoutManager?.let { lm ->
                lm.findViewByPosition(lm.findFirstVisibleItemPosition())
            }
            // Despite its name this picks the first completely visible item, falling back to the
            // last completely visible one when no view is found for it.
            val lastCompleteVisibleView: View? = layoutManager?.let { lm ->
                lm.findViewByPosition(lm.findFirstCompletelyVisibleItemPosition())
                    ?: lm.findViewByPosition(lm.findLastCompletelyVisibleItemPosition())
            }

            when (newState) {
                // On idle, a completely visible profile not yet reported as viewed starts the 5 s
                // scroll-view timer.
                RecyclerView.SCROLL_STATE_IDLE -> {
                    lastCompleteVisibleView?.let { view ->
                        val idlePosition = recyclerView.getChildAdapterPosition(view)
                        // A negative adapter position means the view no longer maps to an adapter
                        // item.
                        if (idlePosition < 0) return

                        // The adapter must be a MoreMatchesAdapter, or this cast throws.
                        val adapter = recyclerView.adapter as MoreMatchesAdapter
                        val item = adapter.items[idlePosition]
                        // Only ProfileId items are tracked; other item kinds are ignored.
                        if (item is ProfileId) {
                            if (seenProfileStore.containsInSet(SCROLL_VIEW, item.id)) {
                                return
                            }
                            startLongTimer { sendScrollView(item.id) }
                        }
                    }
                }
                else -> {
                    // Any dragging or settling cancels the pending scroll-view timer, so only an
                    // uninterrupted 5 s idle counts as a view.
                    longTimer?.cancel()
                    firstVisibleView?.let { view ->
                        recyclerView.post {
                            val position = recyclerView.getChildAdapterPosition(view)
                            if (position < 0) return@post

                            val adapter = recyclerView.adapter as MoreMatchesAdapter
                            val item = adapter.items[position]
                            if (item is ProfileId) {
                                if (seenProfileStore.containsInSet(SCROLL_VIEW, item.id)) {
                                    return@post
                                }
                                if (seenProfileStore.containsInSet(SCROLL_PAST, item.id)) {
                                    return@post
                                }
                                startShortTimer {
                                    val currentManager = recyclerView.layoutManager as? LinearLayoutManager
                                    // Scroll past is sent only if the same item is still first
                                    // visible after 1 s; for example, if item 3 was first when
                                    // scrolling started and item 5 is first a second later,
                                    // nothing is sent.
                                    if (currentManager?.findFirstVisibleItemPosition() != position) return@startShortTimer
                                    sendScrollPast(item.id)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * The loop runs until the collecting coroutine is cancelled or the channel is closed.
     */
    private suspend fun collectActions() {
        for (action in actionChannel) {
            when (action) {
                is ListScrolledPosition -> onPositionBound(action.position)
            }
        }
    }

    /**
     * Coroutines launched here belong to the scope supplied by BaseCtaViewHolder.
     */
    override fun CoroutineScope.bindItem(item: ProfileTypeConstants) {
        prepareForBind()

        // Stored first because the click listener, renderState and tracking all read it.
        profileListType = item
        // The host tells the tracking factory that this is the MORE_MATCHES screen, the row's tab
        // and the item's Android profile type.
        val trackingParams = prinoVanCompat.create(
            prinoVan.toJourneySource(), object : ProfileListHost {
                override val prinoVan: TrackingParams
                    get() = this@MoreMatchesViewHolder.prinoVan.toJourneySource()
                override val profileType: com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants?
                    get() = item.toAndroidProfileType()
                override val screenID: SCREEN?
                    get() = SCREEN.MORE_MATCHES
                override val tabID: TAB?
                    get() = tab
            })
        val journey = trackingParams.toPrinoVan()
        // The adapter gets the parent channel for actions handled higher up, actionChannel for
        // scroll positions, and this holder as its listener.
        val adapter = MoreMatchesAdapter(
            item, journey, tab,
            parentActionSendChannel,
            actionChannel,
            iPreferenceHelper,
            iRecentVisitorsEnhancementEnabledProvider,
            parentLifecycleOwner,
            this,
            fragmentManager,
            blueTickTracker
        )

        binding.listOne.adapter = adapter

        // See all: VIP matches open the VIP website with tracking, other lists open the full listing
        binding.btnSeeAll.setOnClickListener {
            // The list type is read at click time, so it reflects the most recent bind.
            if (profileListType == ProfileTypeConstants.vip_matches) {
                launchVipWebsiteUseCase.openVipWebsite(binding.root.context, VipWebsiteSource.ZALVARA_MORE_MATCHES)
                vipCarouselTracking.trackSeeAllClicked()
            } else {
                // Launched in the bind scope, so the send can suspend without blocking the click.
                launch { parentActionSendChannel.send(OpenProfileListingFromCarousel(item)) }
            }
        }

        launch { collectActions() }

        // Bind ViewModel state and event collection
        launch {
            try {
                // collectLatest drops rendering of an older state once a newer one arrives;
                // finally calls onCleared whenever this collection ends, including cancellation of
                // the bind scope.
                viewModel.state.collectLatest { state ->
                    renderState(adapter, state)
                }
            } finally {
                viewModel.onCleared()
            }
        }

        launch {
            // Null events are skipped; each handled event is cleared from the view model so it is
            // not handled again.
            viewModel.events.collectLatest { event ->
                event?.let {
                    onEvent(event)
                    viewModel.clearEvent()
                }
            }
        }

        // Starts loading this list type with the same journey the adapter received.
        viewModel.onAction(
            ProfileListAction.Start(
                item,
                trackingParams.toPrinoVan()
            )
        )
    }

    /**
     * The loader and content panels are always shown opposite each other.
     */
    private fun showLoader(canShowLoader: Boolean) {
        binding.clLoader.isVisible = canShowLoader
        binding.clContent.isVisible = !canShowLoader
    }

    private fun onEvent(event: ProfileListEffect) {
    }

    /**
     * Loading shows the loader; UpdateUI hides it and fills the header, See All button and
     * adapter.
     */
    private fun renderState(adapter: MoreMatchesAdapter, state: ProfileListState) {
        when (state) {
            ProfileListState.Loading -> {
                showLoader(true)
            }

            is ProfileListState.UpdateUI -> {
                showLoader(false)
                if (state.displayableItem.isNotEmpty()) {
                    // Setting header text
                    state.tabInfo?.let {
                        val titleBuilder = StringBuilder()
                        titleBuilder.append(it.title)
                        // For title "Matches" and truncatedCount 12, the header becomes "Matches
                        // (12)".
                        it.truncatedCount?.let {
                            titleBuilder.append(" ($it)")
                        }

                        binding.textTwo.text = titleBuilder.toString()
                        binding.textOne.text = it.subtitle
                    }

                    // See All text visibility
                    binding.btnSeeAll.isVisible =
                        state.showSeeAll

                    // Setting data list
                    adapter.items = state.displayableItem

                    // See All label depends on the list type
                    val context = binding.root.context
                    // The label is chosen by list type, matching the click behaviour.
                    binding.btnSeeAll.text = if (profileListType == ProfileTypeConstants.vip_matches) {
                        context.getString(R.string.see_all_vip_profiles)
                    } else {
                        context.getString(R.string.matches_see_all)
                    }

                } else {
                    // With an empty list the loader is already hidden, so the row shows neither
                    // panel.
                    binding.clContent.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher; the check and add happen inside one synchronized block on the
     * store, so calls locking the same store instance cannot both treat an ID as new.
     */
    private fun sendTrackedEvent(eventType: String, profileId: String) {
        parentLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val firstTime = synchronized(seenProfileStore) {
                val seen = seenProfileStore.containsInSet(eventType, profileId)
                if (!seen) seenProfileStore.addToSet(eventType, profileId)
                !seen
            }
            if (firstTime) {
                // Unlike bindItem, the journey here comes from an empty TrackingParams, while
                // screen, tab and profile type come from this row.
                val params = prinoVanCompat.create(
                    TrackingParams(), object : ProfileListHost {
                        override val prinoVan: TrackingParams
                            get() = TrackingParams()
                        override val profileType: com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants?
                            get() = profileListType.toAndroidProfileType()
                        override val screenID: SCREEN
                            get() = SCREEN.MORE_MATCHES
                        override val tabID: TAB?
                            get() = tab
                    })
                // Record the event through the tracking manager
                trackingManager.invoke(
                    mapOf(
                        "evt_ref" to params.eventSource,
                        "evt_loc" to params.eventLocation,
                        "profile_id" to profileId,
                        "event_type" to eventType
                    )
                )
            }
        }
    }

    /**
     * Reports a profile that stayed first visible for 1 s after scrolling began.
     */
    private fun sendScrollPast(profileId: String) {
        sendTrackedEvent(SCROLL_PAST, profileId)
    }

    /**
     * Reports a profile that stayed completely visible through a 5 s idle.
     */
    private fun sendScrollView(profileId: String) {
        sendTrackedEvent(SCROLL_VIEW, profileId)
    }

    /**
     * Counts down 5000 ms with 1000 ms ticks that do nothing; the callback runs only in onFinish,
     * so cancelling beforehand suppresses it.
     */
    fun startLongTimer(callback: () -> Unit) {
        longTimer = object : CountDownTimer(1000 * 5, 1000) {
            override fun onFinish() {
                callback()
            }

            override fun onTick(millisUntilFinished: Long) {
            }

        }.start()
    }

    /**
     * Cancelling the previous short timer first means only the most recent first-visible item can
     * fire a scroll-past event.
     */
    fun startShortTimer(callback: () -> Unit) {
        shortTimer?.cancel()
        shortTimer = object : CountDownTimer(1000, 1000) {
            override fun onFinish() {
                callback()
            }

            override fun onTick(millisUntilFinished: Long) {
            }

        }.start()
    }

    /**
     * Called when the parent lifecycle is destroyed: pending timers are cancelled and the view
     * model is cleared.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        longTimer?.cancel()
        shortTimer?.cancel()
        viewModel.onCleared()
    }

    /**
     * The scroll listener is active only while the row is attached.
     */
    override fun onItemAttached() {
        binding.listOne.addOnScrollListener(scrollListener)
    }

    /**
     * Cancelling both timers on detach keeps an off-screen row from sending scroll events.
     */
    override fun onItemDetached() {
        longTimer?.cancel()
        shortTimer?.cancel()
        binding.listOne.removeOnScrollListener(scrollListener)
    }

    /**
     * Receives positions from ListScrolledPosition actions and passes them to the view model.
     */
    override fun onPositionBound(index: Int) {
        viewModel.onAction(
            ProfileListAction.ListIsScrolledToPosition(index)
        )
    }
}
