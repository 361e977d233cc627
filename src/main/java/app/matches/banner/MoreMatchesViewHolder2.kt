/*
 * Drives one horizontal carousel row of profiles inside a larger list, backed by its own
 * MoreMatchesViewModel. setData must run first: it picks the viewed and unviewed profile types,
 * creates the view model and adapter, and hooks up the scroll tracker. onViewAttached then
 * subscribes observers that push list items, header text and card states from the view model into
 * the views, and onViewDetached removes them and stops the timers. Card states go to the parent
 * receiver first and are handled here only when the parent does not consume them. Scrolling drives
 * two countdown timers that record profile ids in persisted preference sets and in the view
 * model's events.
 */
package app.matches.banner

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bluetick.BlueTickLauncherImpl
import app.bluetick.fromCarouselReference
import app.bluetick.handleConnectResponse
import app.databinding.MoreMatchRowRevampBinding
import app.di.config.PrinoVanCompat
import app.di5.InjectorHolder
import app.inbox.counts.TabInfo
import matches.helpers.HomepageRevampTracker
import app.matches.profile2.LoadingState2
import app.matches.profile2.MoreMatchesAdapter2
import app.matches.profile2.MoreMatchesViewModel
import app.matches.profile2.ProfileTypeRequest
import app.matches.profile2.ProfileTypeState
import app.matches.profile2.SeeViewedAgainBanner
import app.matches.profile2.ShimmerPlaceholderAdapter
import app.matches.profile2.ViewState
import app.matches.tabs.ProfileClickListener
import app.notification.contextual.ContextualLayer
import lordetor.ui.LordeTorLauncher
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.tracking.preference.BlueTickTracker
import app.tracking.snowplow.PreferenceStore
import app.matches.listing.ListItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator
import com.zalvara.android.feature.matches.revamp.ProfileListHost
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_listing.usecase.HomepageRevampTrackingEvents
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import di.factories.TrackingParams
import javax.inject.Inject
import javax.inject.Provider

/**
 * Holds the row's widgets and the receivers owned by the enclosing screen; the injected fields
 * below are filled by the injector call in init, so none of them may be read before construction
 * finishes.
 */
class MoreMatchesViewHolder2(
    private val activity: AppCompatActivity,
    val binding: MoreMatchRowRevampBinding,
    private val parentCardStateListener: ActionStateReceiver<ViewState>,
    private val parentActionListener: ActionStateReceiver<ProfileUiState>,
    val relationshipListener: ActionStateReceiver<Resource<ActionResponse>>,
    private val profileClickListener: ProfileClickListener,
    val prinoVan: TrackingParams,
    val tab: TAB,
) : RecyclerView.ViewHolder(binding.root), IViewHolder<ProfileTypeConstants>, View.OnClickListener, ScrollListener {

    /**
     * Read only in updateItems, together with a preference flag and the list type, to decide
     * whether to hide the more button.
     */
    @Inject
    lateinit var enhancedRVGatedExperiment: Provider<ExperimentBucket>

    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    /**
     * A Provider rather than an instance: setData asks it for a view model on each call.
     */
    @Inject
    lateinit var moreMatchViewModel: Provider<MoreMatchesViewModel>

    @Inject
    lateinit var profileListFormatter: LordeTorLauncher

    /**
     * Maps the bound list type to its viewed and unviewed variants in setData.
     */
    @Inject
    lateinit var typeFinder: ProfileTypeMapper

    @Inject
    lateinit var homepageRevampTracking: HomepageRevampTracker

    @Inject
    lateinit var blueTickTracker: BlueTickTracker

    @Inject
    lateinit var prinoVanCompat: PrinoVanCompat

    /**
     * Assigned in init; its scroll_view and scroll_past sets let ScrollTracker skip profile ids
     * that were already recorded.
     */
    lateinit var trackingPreference: PreferenceStore

    /**
     * These five are assigned in setData; onClick, onPositionBound or onViewDetached before that
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var profileListType: ProfileTypeConstants
    private lateinit var viewModel: MoreMatchesViewModel
    private lateinit var adapter: MoreMatchesAdapter2
    private lateinit var viewedType: ProfileTypeConstants
    private lateinit var unviewedType: ProfileTypeConstants

    /**
     * Observers are kept as fields so onViewDetached can remove the same instances that
     * observeForever attached.
     */
    private val itemsObserver = Observer<List<ListItem>> { list ->
        updateItems(list)
    }

    private val headerObserver = Observer<TabInfo> { header ->
        bindHeader(header)
    }

    private val cardStateObserver = Observer<ViewState?> { state ->
        handleCardState(state)
    }

    @Inject
    lateinit var iContextualLayerLauncher: ContextualLayer

    @Inject
    lateinit var contextualLayerSelector: BlueTickLauncherImpl

    /**
     * At most one timer of each kind runs at a time, because each start method cancels the
     * previous one before replacing it.
     */
    private var oneSecondTimer: CountDownTimer? = null
    private var fiveSecondTimer: CountDownTimer? = null

    init {
        // Injection must run first because later code reads the @Inject fields; trackingPreference
        // is not injected, so it is set by hand.
        InjectorHolder.injector.injectMoreMatchesViewHolder(this)
        trackingPreference = PreferenceStore.getInstance(binding.root.context)
        // Horizontal layout, with 1200 passed to PreCachingLayoutManager; the item animator is
        // removed so item updates are applied without animation.
        binding.recyclerView.layoutManager =
            PreCachingLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, 1200)
        binding.recyclerView.itemAnimator = null
        // The holder itself handles the click; see onClick.
        binding.moreButton.setOnClickListener(this)

        binding.recyclerViewTwo.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewTwo.addItemDecoration(
            SimpleItemDividerDecorator(PixelUtil.dpToPx(binding.root.context, 4), true)
        )
        // The second list only shows items from ShimmerPlaceholderAdapter.
        binding.recyclerViewTwo.adapter = ShimmerPlaceholderAdapter()
    }

    /**
     * An empty list leaves visibility as it is; a non-empty one shows the list and the more
     * button.
     */
    private fun updateItems(items: List<ListItem>) {
        adapter.setItems(items)
        if (items.isNotEmpty()) {
            updateVisibility(content = true)
        }
        // Hides the more button only when all four hold: exactly one item, bucket B, RV gating
        // enabled and a recent_visitors list. It runs after updateVisibility, so it overrides the
        // button just being shown.
        if (items.size == 1 && enhancedRVGatedExperiment.get() == ExperimentBucket.B && appPreferenceHelper.isRVGatingEnabled() && profileListType == ProfileTypeConstants.recent_visitors) {
            binding.moreButton.visibility = View.GONE
        }
    }

    /**
     * Both branches give the same result in a different order: layoutTwo is visible exactly when
     * loading, while the list and the more button follow content. For example, loading=true and
     * content=false shows layoutTwo and hides the other two; with only seeAgain set, all three are
     * hidden.
     */
    private fun updateVisibility(loading: Boolean = false, content: Boolean = false, seeAgain: Boolean = false) {
        if (!loading) {
            binding.recyclerView.visibility = if (content) View.VISIBLE else View.GONE
            binding.moreButton.visibility = if (content) View.VISIBLE else View.GONE
            binding.layoutTwo.visibility = if (loading) View.VISIBLE else View.GONE
        } else {
            binding.layoutTwo.visibility = if (loading) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (content) View.VISIBLE else View.GONE
            binding.moreButton.visibility = if (content) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hides the list, the more button and layoutTwo, since loading and content both default to
     * false.
     */
    private fun handleLoadState(state: SeeViewedAgainBanner) {
        updateVisibility(seeAgain = true)
    }

    /**
     * Null states are ignored. The parent receiver sees each state first, and a true return means
     * it consumed it. Otherwise LoadingState2 switches between the loading and content views,
     * SeeViewedAgainBanner hides the row, and ProfileTypeRequest is answered by sending the bound
     * list type back to the parent as ProfileTypeState.
     */
    private fun handleCardState(state: ViewState?) {
        state?.let {
            if (!parentCardStateListener.onActionStateReceived(it)) {
                when (it) {
                    is LoadingState2 -> updateVisibility(loading = it.isLoading, content = !it.isLoading)
                    is SeeViewedAgainBanner -> handleLoadState(it)
                    is ProfileTypeRequest -> parentCardStateListener.onActionStateReceived(ProfileTypeState(profileListType))
                }
            }
            // Runs for every non-null state, whether the parent consumed it or not.
            viewModel.clearState()
        }
    }

    /**
     * The header title plus the optional count goes into subtitleText, and the header subtitle
     * goes into titleText. For example, title Matches with truncatedCount 12 gives "Matches (12)";
     * a null count leaves out the parentheses.
     */
    private fun bindHeader(header: TabInfo) {
        with(binding) {
            val subtitles = StringBuilder().apply {
                append(header.title)
                header.truncatedCount?.let {
                    append(" ($it)")
                }
            }
            subtitleText.text = subtitles.toString()
            titleText.text = header.subtitle
        }
    }

    /**
     * Adds the id to the persisted set first, so later checks in ScrollTracker skip it, then
     * forwards the event to the view model.
     */
    private fun trackScrollPast(profileId: String) {
        trackingPreference.addToSet("scroll_past", profileId)
        viewModel.trackEvent("scroll_past", profileId)
    }

    private fun trackScrollView(profileId: String) {
        trackingPreference.addToSet("scroll_view", profileId)
        viewModel.trackEvent("scroll_view", profileId)
    }

    /**
     * observeForever ties the observers to no lifecycle, so onViewDetached has to remove them. Any
     * exception, including one from an uninitialized viewModel when setData has not run, is
     * reported to Crashlytics rather than thrown.
     */
    private fun observeViewModel() {
        try {
            with(viewModel) {
                matches.observeForever(itemsObserver)
                viewStates.observeForever(cardStateObserver)
                profileStatus.observeForever(headerObserver)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Builds a relationship receiver for one list type; its event source comes from a
     * ProfileListHost that describes this row: the holder's params, the given type, the
     * MORE_MATCHES screen and the tab.
     */
    private fun createRelationshipListener(type: ProfileTypeConstants): ActionStateReceiver<Resource<ActionResponse>> {
        val profileListHost = object : ProfileListHost {
            override val prinoVan = this@MoreMatchesViewHolder2.prinoVan
            override val profileType = type
            override val screenID = SCREEN.MORE_MATCHES
            override val tabID = tab
        }

        val prinoVanCreator = prinoVanCompat.create(prinoVan, profileListHost)

        return object : ActionStateReceiver<Resource<ActionResponse>> {
            override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
                // The outer listener always gets the state first. If the view's context is not an
                // Activity, the receiver returns false; otherwise it returns true, and only an
                // AppCompatActivity context also runs handleConnectResponse.
                relationshipListener.onActionStateReceived(state)
                var activity = binding.root.context as? Activity ?: return false

                if (activity is AppCompatActivity) {
                    // The last argument passed below is the negation of this value, which is
                    // computed from the notification manager for this context.
                    val showDRLanding = iContextualLayerLauncher.shouldShowDrLanding(NotificationManagerCompat.from(binding.root.context as AppCompatActivity))
                    handleConnectResponse(
                        state,
                        (binding.root.context as AppCompatActivity).supportFragmentManager,
                        (binding.root.context as AppCompatActivity),
                        contextualLayerSelector,
                        prinoVanCreator.eventSource,
                        fromCarouselReference(prinoVanCreator.eventSource),
                        !showDRLanding
                    )
                }

                return true
            }
        }
    }

    /**
     * Must run before onViewAttached. The unviewed type goes to the view model, the relationship
     * listener and the adapter; the viewed type goes only to the view model, next to it.
     */
    override fun setData(data: ProfileTypeConstants) {
        profileListType = data
        viewModel = moreMatchViewModel.get()
        viewedType = typeFinder.toViewed(profileListType)
        val unviewType = typeFinder.toUnviewed(profileListType)
        viewModel.setProfileTypes(unviewType, viewedType)
        viewModel.setTab(tab)
        val listener = createRelationshipListener(unviewType)

        adapter = MoreMatchesAdapter2(
            activity,
            parentActionListener,
            listener,
            profileClickListener,
            unviewType,
            prinoVan,
            this,
            tab,
            blueTickTracker
        )
        val type = unviewType
        this.unviewedType = type
        binding.recyclerView.adapter = adapter
        // The tracker is removed again in onViewDetached.
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    private val scrollListener = ScrollTracker()

    // Records a profile as "scroll_view" once it rests in view for five seconds,
    // or as "scroll_past" when it stays first visible for one second while scrolling.
    private inner class ScrollTracker : RecyclerView.OnScrollListener() {

        // On every state change it finds the first visible view, plus a second view at the first
        // fully visible position, or at the last fully visible one when the first lookup finds
        // none. Idle starts the five-second timer for that second view; any other state cancels
        // the timer and posts a check of the first visible view to the main thread's queue.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val firstVisibleView = layoutManager?.let {
                it.findViewByPosition(it.findFirstVisibleItemPosition())
            }

            val lastVisibleView = layoutManager?.let {
                it.findViewByPosition(it.findFirstCompletelyVisibleItemPosition())
                    ?: it.findViewByPosition(it.findLastCompletelyVisibleItemPosition())
            }

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                lastVisibleView?.let { view ->
                    val position = recyclerView.getChildAdapterPosition(view)
                    // A negative adapter position, such as NO_POSITION, means the view has no
                    // current item.
                    if (position < 0) return

                    val adapter = recyclerView.adapter as MoreMatchesAdapter2
                    val item = adapter.items[position]
                    // Only ProfileId items are tracked; other list item types are ignored.
                    if (item is ProfileId) {
                        if (trackingPreference.containsInSet("scroll_view", item.id)) return
                        // The timer restarts on each idle and is canceled when the next scroll
                        // starts, so only a five-second rest records a view.
                        startFiveSecondTimer { trackScrollView(item.id) }
                    }
                }
            } else {
                fiveSecondTimer?.cancel()
                firstVisibleView?.let { view ->
                    recyclerView.post { trackVisibleProfile(recyclerView, view) }
                }
            }
        }

        // Skips ids already recorded under either kind. After one second, the task checks
        // scroll_past again and requires the same position to still be first visible; for example,
        // if position 3 was first visible at the start but position 4 is after one second, nothing
        // is recorded.
        private fun trackVisibleProfile(recyclerView: RecyclerView, view: View) {
            val position = recyclerView.getChildAdapterPosition(view)
            if (position < 0) return

            val adapter = recyclerView.adapter as MoreMatchesAdapter2
            val item = adapter.items[position]
            if (item is ProfileId) {
                if (trackingPreference.containsInSet("scroll_view", item.id)) return
                if (trackingPreference.containsInSet("scroll_past", item.id)) return

                // Starting a new one-second timer cancels any pending one, so only the most recent
                // first visible profile can be recorded.
                startOneSecondTimer {
                    if (trackingPreference.containsInSet("scroll_past", item.id)) return@startOneSecondTimer
                    val currentManager = recyclerView.layoutManager as? LinearLayoutManager
                    if (currentManager?.findFirstVisibleItemPosition() != position) return@startOneSecondTimer
                    "ID: $item.id"
                    trackScrollPast(item.id)
                }
            }
        }
    }

    /**
     * Ticks are ignored; the task runs once in onFinish, 5000 ms after the start, unless a scroll,
     * a new start or onViewDetached cancels the timer first.
     */
    fun startFiveSecondTimer(task: () -> Unit) {
        fiveSecondTimer?.cancel()
        fiveSecondTimer = object : CountDownTimer(5 * 1000L, 1000) {
            override fun onTick(p0: Long) {
            }

            override fun onFinish() {
                task()
            }
        }.start()
    }

    /**
     * Works like startFiveSecondTimer with a 1000 ms total, so the task runs about one second
     * after the start.
     */
    fun startOneSecondTimer(task: () -> Unit) {
        oneSecondTimer?.cancel()
        oneSecondTimer = object : CountDownTimer(1 * 1000L, 1000) {
            override fun onTick(p0: Long) {
            }

            override fun onFinish() {
                task()
            }
        }.start()
    }

    override fun onClick(v: View?) {
        // Only btn_see_all, moreButton and tv_count are handled. Clicks from any other id do nothing.
        when (v?.id) {
            // Both of these track the see-all event before opening the unviewed list; tv_count
            // opens the viewed list without tracking.
            R.id.btn_see_all, binding.moreButton.id -> {
                homepageRevampTracking.trackEvent(HomepageRevampTrackingEvents.HOMEPAGE_MATCHES_SEE_ALL_LISTING)
                viewModel.showUnViewedList()
            }

            R.id.tv_count -> viewModel.showViewedList()
        }
    }

    /**
     * Each attach subscribes the three observers again, which pairs with the removals in
     * onViewDetached.
     */
    override fun onViewAttached() {
        observeViewModel()
    }

    /**
     * Removes the same observer instances and the scroll tracker, and cancels pending timers so no
     * tracking task runs after the view leaves the screen.
     */
    override fun onViewDetached() {
        viewModel.matches.removeObserver(itemsObserver)
        viewModel.viewStates.removeObserver(cardStateObserver)
        viewModel.profileStatus.removeObserver(headerObserver)
        binding.recyclerView.removeOnScrollListener(scrollListener)
        oneSecondTimer?.cancel()
        fiveSecondTimer?.cancel()
    }

    /**
     * Passes the holder's index in the outer list to the view model.
     */
    override fun onPositionBound(index: Int) {
        viewModel.onPositionChanged(index)
    }
}
