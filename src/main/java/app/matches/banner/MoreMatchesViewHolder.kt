/*
 * Shows a horizontally scrolling carousel of more matches inside a parent list row, together with
 * a banner of already-viewed profiles. setData derives an unviewed type and a viewed type from the
 * bound type. It then creates the view model and the adapter and attaches the scroll listener.
 * onViewAttached subscribes to the view model's matches, view states and header info, and
 * onViewDetached removes those observers and cancels the timers. Each view state goes first to
 * parentCardStateListener and is handled here only when that listener returns false. Scrolling
 * records each profile once as "scroll_past" or "scroll_view", using timers and a
 * preference-backed set.
 */
package app.matches.banner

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
import app.databinding.MoreMatchRowBinding
import app.di.config.PrinoVanCompat
import app.di5.InjectorHolder
import app.inbox.counts.TabInfo
import app.matches.profile2.LoadingState
import app.matches.profile2.MoreMatchesAdapter
import app.matches.profile2.MoreMatchesViewModel
import app.matches.profile2.ProfileTypeRequest
import app.matches.profile2.ProfileTypeState
import app.matches.profile2.SeeViewedAgainBanner
import app.matches.profile2.ShimmerPlaceholderAdapter
import app.matches.profile2.ViewState
import app.matches.tabs.ProfileClickListener
import app.membership.ui.ProfileImageLoader
import app.notification.contextual.ContextualLayer
import app.profile.db.ProfileIcon
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.tracking.mapping.VipCarouselTracker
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
import com.zalvara.android.feature.matches_listing.usecase.VipWebsiteSource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.CircleImageView
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import di.factories.TrackingParams
import javax.inject.Inject
import javax.inject.Provider
import matches.helpers.VipWebsiteLauncher

/**
 * One row of the parent list. setData must run before onViewAttached, onViewDetached,
 * onPositionBound or onClick, because they all read the lateinit viewModel and profile types it
 * assigns.
 */
class MoreMatchesViewHolder(
    val binding: MoreMatchRowBinding,
    private val parentCardStateListener: ActionStateReceiver<ViewState>,
    private val parentActionListener: ActionStateReceiver<ProfileUiState>,
    val relationshipListener: ActionStateReceiver<Resource<ActionResponse>>,
    private val profileClickListener: ProfileClickListener,
    val prinoVan: TrackingParams,
    val tab: TAB) : RecyclerView.ViewHolder(binding.root),
    IViewHolder<ProfileTypeConstants>, View.OnClickListener, ScrollListener {


    /**
     * setData calls get() on every bind and keeps the result in viewModel.
     */
    @Inject
    lateinit var moreMatchViewModel: Provider<MoreMatchesViewModel>

    private lateinit var viewModel: MoreMatchesViewModel
    private lateinit var adapter: MoreMatchesAdapter
    /**
     * The unviewed type derived from profileListType; the adapter and the relationship listener
     * are built with it.
     */
    private lateinit var adapterProfileType: ProfileTypeConstants
    /**
     * The type exactly as passed to setData. It decides the VIP title text and click action, the
     * recent-visitors title gating, and the reply to a ProfileTypeRequest.
     */
    private lateinit var profileListType: ProfileTypeConstants
    /**
     * The viewed type derived from profileListType, handed to the view model alongside the
     * unviewed one.
     */
    private lateinit var secondaryProfileType: ProfileTypeConstants
    /**
     * The long timer delays recording "scroll_view" and the short timer delays recording
     * "scroll_past"; both are cancelled on detach.
     */
    private var longDelayTimer: CountDownTimer? = null
    private var shortDelayTimer: CountDownTimer? = null

    @Inject
    lateinit var enhancedRVGatedExperiment: Provider<ExperimentBucket>

    @Inject
    lateinit var prinoVanCompat: PrinoVanCompat

    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var iContextualLayerLauncher: ContextualLayer

    @Inject
    lateinit var typeFinder: ProfileTypeMapper

    @Inject
    lateinit var contextualLayerSelector: BlueTickLauncherImpl

    @Inject
    lateinit var trackingPreference: PreferenceStore

    @Inject
    lateinit var blueTickTracker: BlueTickTracker

    @Inject
    lateinit var launchVipWebsiteUseCase: VipWebsiteLauncher

    @Inject
    lateinit var vipCarouselTracking: VipCarouselTracker


    init {
        // Injection runs first so every @Inject field is set before the lines below use the
        // binding context. trackingPreference is then reassigned, so the field holds the instance
        // returned by PreferenceStore.getInstance rather than the injected one.
        InjectorHolder.getInjector().inject(this)
        trackingPreference = PreferenceStore.getInstance(binding.root.context);
        binding.primaryList.layoutManager = PreCachingLayoutManager(
            binding.root.context,
            RecyclerView.HORIZONTAL,
            1200
        )
        // With no item animator, adapter updates redraw in place without change animations.
        binding.primaryList.itemAnimator = null
        // Title clicks go to onClick, which switches on the view id R.id.title.
        binding.title.setOnClickListener(this)
        binding.secondaryList.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        // The secondary list gets a 4 dp divider and a shimmer placeholder adapter; nothing in
        // this class ever swaps that adapter out.
        binding.secondaryList.addItemDecoration(SimpleItemDividerDecorator(PixelUtil.dpToPx(binding.root.context, 4), true))
        binding.secondaryList.adapter = ShimmerPlaceholderAdapter()
    }

    /**
     * Builds a receiver that first forwards each relationship result to the outer
     * relationshipListener and then runs the shared connect-response handling. The journey is
     * created once per call and captured by the receiver.
     */
    private fun createRelationshipListener(listType: ProfileTypeConstants): ActionStateReceiver<Resource<ActionResponse>> {


        // Describes this list to the journey factory: the MORE_MATCHES screen, the holder's tab
        // and the given list type.
        val profileListHost = object : ProfileListHost {
            override val prinoVan: TrackingParams
                get() = this@MoreMatchesViewHolder.prinoVan
            override val screenID: SCREEN
                get() = SCREEN.MORE_MATCHES
            override val tabID: TAB
                get() = tab
            override val profileType: ProfileTypeConstants
                get() = listType
        }
        val journey = prinoVanCompat.create( prinoVan,  profileListHost)

        return object : ActionStateReceiver<Resource<ActionResponse>> {
            // The root context is cast to AppCompatActivity three times here, so this receiver
            // needs the row to be inflated with an activity context.
            override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
                relationshipListener.onActionStateReceived(state)
                val shouldShowLandingScreen = !iContextualLayerLauncher.shouldShowDrLanding(
                    NotificationManagerCompat.from(binding.root.context as AppCompatActivity),
                )
                handleConnectResponse(
                    state,
                    (binding.root.context as AppCompatActivity).supportFragmentManager,
                    binding.root.context as AppCompatActivity,
                    contextualLayerSelector,
                    journey.eventSource,
                    fromCarouselReference(journey.eventSource),
                    shouldShowDrLanding = shouldShowLandingScreen,
                )
                // Always reports the state as handled.
                return true

            }


        }
    }


    override fun setData(data: ProfileTypeConstants) {
        profileListType = data
        // The view model is created on every bind, and the observers below attach to the one
        // current at attach time.
        viewModel = moreMatchViewModel.get()
        secondaryProfileType = typeFinder.toViewed(profileListType)
        adapterProfileType = typeFinder.toUnviewed(profileListType)

        viewModel.setProfileTypes(adapterProfileType, secondaryProfileType)
        viewModel.setTab(tab)
        // Relationship results from cards are tagged with the unviewed type, the same one given to
        // the adapter.
        val relationshipReceiver = createRelationshipListener(adapterProfileType)
        adapter = MoreMatchesAdapter(
            parentActionListener,
            relationshipReceiver,
            profileClickListener,
            blueTickTracker,
            adapterProfileType,
            prinoVan,
            scrollListener = this,
            tab = tab
        )
        binding.primaryList.adapter = adapter
        // The listener is a single field instance, so onViewDetached can remove exactly this
        // object.
        binding.primaryList.addOnScrollListener(scrollListener)
        binding.title.apply {
            // VIP lists show the VIP "see all" label; every other type shows the generic "see all"
            // label.
            if (profileListType == ProfileTypeConstants.vip_matches) text = binding.root.context.getString(
                R.string.see_all_vip_profiles
            ) else text = binding.root.context.getString(R.string.matches_see_all)
        }
    }

    // A profile that stays fully visible for a while counts as viewed; one that was the first
    // visible item while scrolling counts as scrolled past.
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        // Runs when a scroll starts, for the first visible card. A negative position means the
        // view is no longer bound. Profiles already recorded as viewed or scrolled past are
        // skipped. After the 1000 ms delay the set is checked again and the card must still be
        // first visible. For example, if position 3 was first at scroll start but position 5 is
        // first a second later, nothing is recorded.
        private fun handleFirst(recyclerView: RecyclerView, view: View) {
            val position = recyclerView.getChildAdapterPosition(view)
            if (position < 0) return
            val adapter = recyclerView.adapter as MoreMatchesAdapter
            val item = adapter.getItems()[position]
            if (item is ProfileId) {
                if (trackingPreference.containsInSet("scroll_view", item.id)) return
                if (trackingPreference.containsInSet("scroll_past", item.id)) return
                startShortDelay {
                    if (trackingPreference.containsInSet(
                            "scroll_past",
                            item.id
                        )
                    ) return@startShortDelay
                    val currentManager = recyclerView.layoutManager as? LinearLayoutManager
                    if (currentManager?.findFirstVisibleItemPosition() != position) return@startShortDelay
                    recordScrollPast(item.id)
                }
            }
        }

        // Every new scroll state is processed here. Idle schedules a "scroll_view" for a fully
        // visible card, and any other state schedules a "scroll_past" check for the first visible
        // card.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Moving again cancels the pending view timer, so a card counts as viewed only after
            // 5000 ms of uninterrupted rest.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) longDelayTimer?.cancel()
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val firstView = layoutManager?.findViewByPosition(
                layoutManager.findFirstVisibleItemPosition()
            )
            // Prefers the first completely visible card and falls back to the last one. The result
            // is null when no card is fully on screen, and then nothing is scheduled.
            val view =
                layoutManager?.findViewByPosition(
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                )?.let {
                    return@let it
                } ?: layoutManager?.findViewByPosition(
                    layoutManager.findLastCompletelyVisibleItemPosition()
                )
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (view != null) {
                    val position = recyclerView.getChildAdapterPosition(view)
                    if (position < 0) return
                    val adapter = recyclerView.adapter as MoreMatchesAdapter
                    val item = adapter.getItems()[position]
                    // Only ProfileId items are tracked; any other list item type is ignored.
                    if (item is ProfileId) {
                        if (trackingPreference.containsInSet(
                                "scroll_view",
                                item.id
                            )
                        ) return
                        startLongDelay {
                            recordScrollView(item.id)
                        }
                    }
                }

            } else if (firstView != null) {
                // Posting defers the first-visible check until after the current layout pass.
                recyclerView.post {
                    handleFirst(recyclerView, firstView)
                }
            }

        }

    }


    /**
     * An empty list updates the adapter but leaves visibility as it was, so the shimmer or banner
     * stays in place.
     */
    private fun applyItems(items: List<ListItem>) {
        adapter.setItems(items)
        if (items.isNotEmpty()) updateVisibility(loading = false, content = true, seeAgain = false)
        // A single recent visitor, the B bucket and RV gating being enabled together hide the "see
        // all" title even though the list is shown.
        if (items.size == 1 && enhancedRVGatedExperiment.get() == ExperimentBucket.B
                && appPreferenceHelper.isRVGatingEnabled() && profileListType == ProfileTypeConstants.recent_visitors
                ) {

            binding.title.visibility = View.GONE
        }

    }

    /**
     * The observers are held as fields so onViewDetached can remove the same instances that
     * observeViewModel registered.
     */
    private val listObserver = Observer<List<ListItem>> { applyItems(it) }

    /**
     * Loads the small image with a gender-based placeholder, then makes the photo visible and
     * clickable to open that profile.
     */
    private fun bindPhoto(photo: CircleImageView, profileIcon: ProfileIcon) {
        ProfileImageLoader.loadWithGenderPlaceholder(
            photo,
            profileIcon.smallImage,
            GenderEnum.getEnum(profileIcon.gender)
        )
        photo.visibility = View.VISIBLE
        photo.setOnClickListener { onPhotoClicked(profileIcon, it) }
    }

    private fun onPhotoClicked(profileIcon: ProfileIcon, view: View) {
        viewModel.openProfile(profileIcon.id)
    }

    /**
     * Shows the total count and the banner text and routes their clicks to onClick; only the
     * R.id.tv_count branch acts on them.
     */
    private fun bindCount(state: SeeViewedAgainBanner) {
        binding.headerSection.photos.tvCount.text = state.count.toString()
        binding.headerSection.photos.tvCount.setOnClickListener(this)
        binding.headerSection.photos.tvCount.visibility = View.VISIBLE
        binding.headerSection.tvBannerText.text = state.text
        binding.headerSection.tvBannerText.visibility = View.VISIBLE
        binding.headerSection.tvBannerText.setOnClickListener(this)
    }

    /**
     * containerBottom (the shimmer) is visible only while loading. The list and title follow
     * content, and the see-again container follows seeAgain. For example, LoadingState(true) gives
     * (true, false, false): the shimmer shows and everything else hides.
     */
    private fun updateVisibility(loading: Boolean = false, content: Boolean = false, seeAgain: Boolean = false) {
        if (loading) {
            binding.containerBottom.visibility = if (loading) View.VISIBLE else View.GONE
            binding.primaryList.visibility = if (content) View.VISIBLE else View.GONE
            binding.title.visibility = if (content) View.VISIBLE else View.GONE
            binding.headerSection.seeAgainContainer.visibility = if (seeAgain) View.VISIBLE else View.GONE
        } else {
            binding.primaryList.visibility = if (content) View.VISIBLE else View.GONE
            binding.title.visibility = if (content) View.VISIBLE else View.GONE
            binding.headerSection.seeAgainContainer.visibility = if (seeAgain) View.VISIBLE else View.GONE

            // Hide shimmer once loading is false
            binding.containerBottom.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Switches the row to banner mode and binds at most the first two icons; any further icons are
     * ignored. The second photo and the count start hidden and reappear only when bound. With
     * count 5 the row shows two photos plus "5"; with count 2 it shows no count.
     */
    private fun bindPhotos(state: SeeViewedAgainBanner) {
        updateVisibility(false, false, true)
        binding.headerSection.photos.imgvSecondPhoto.visibility = View.GONE
        binding.headerSection.photos.tvCount.visibility = View.GONE
        state.icons.forEachIndexed { index, profileIcon ->
            when (index) {
                0 -> bindPhoto(binding.headerSection.photos.imgvFirstPhoto, profileIcon)
                1 -> bindPhoto(binding.headerSection.photos.imgvSecondPhoto, profileIcon)
            }
        }
        if (state.count > 2) bindCount(state)
    }

    /**
     * A null state is ignored.
     */
    private fun onStateChanged(state: ViewState?) {
        state?.let {
            var handled = parentCardStateListener.onActionStateReceived(it)
            if (!handled) {
                when (it) {
                    is LoadingState -> {
                        val isLoading = it.isLoading
                        updateVisibility(isLoading, !isLoading, false)
                    }
                    is SeeViewedAgainBanner -> bindPhotos(it)
                    is ProfileTypeRequest -> parentCardStateListener.onActionStateReceived(ProfileTypeState(profileListType))
                }
            }
            // The state is cleared after each non-null delivery, whether the parent or this holder
            // handled it.
            viewModel.clearState()
        }
    }

    /**
     * For example, title "Matches" with truncatedCount "99+" becomes "Matches (99+)"; a null count
     * leaves just the title.
     */
    private fun bindHeader(info: TabInfo) {
        val text = buildString {
            append(info.title)
            info.truncatedCount?.let {
                append(" ($it)")
            }
        }
        binding.caption.text = text
        binding.subtitle.text = info.subtitle
    }

    /**
     * The id is added to the set before the event is sent, so later scroll checks skip this
     * profile.
     */
    private fun recordScrollPast(profileId: String) {
        trackingPreference.addToSet("scroll_past", profileId)
        viewModel.trackEvent("scroll_past", profileId)
    }

    private fun recordScrollView(profileId: String) {
        trackingPreference.addToSet("scroll_view", profileId)
        viewModel.trackEvent("scroll_view", profileId)
    }


    private val headerObserver = Observer<TabInfo> { bindHeader(it) }

    private val stateObserver = Observer<ViewState?> { onStateChanged(it) }

    /**
     * observeForever is not tied to any lifecycle, so these registrations end only when
     * onViewDetached removes them. Any exception is reported to Crashlytics and then swallowed,
     * leaving the row unobserved.
     */
    private fun observeViewModel() {
        try {
            viewModel.getMatches().observeForever(listObserver)
            viewModel.getViewStates().observeForever(stateObserver)
            viewModel.getProfileStatus().observeForever(headerObserver)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()

        }
    }

    /**
     * The timer runs 5000 ms with 1000 ms ticks that do nothing. Only onFinish acts. A new call
     * replaces the field reference without cancelling a timer already started; a scroll that
     * leaves the idle state cancels the most recent one.
     */
    fun startLongDelay(onTimerFinish: () -> Unit) {
        longDelayTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Do nothing
            }

            override fun onFinish() {
                onTimerFinish.invoke()
            }
        }

        longDelayTimer?.start()
    }

    /**
     * Cancelling first means only the latest first-visible check is pending at a time. The timer
     * runs 1000 ms with a single tick that does nothing.
     */
    fun startShortDelay(onTimerFinish: () -> Unit) {
        shortDelayTimer?.cancel()
        shortDelayTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Do nothing
            }

            override fun onFinish() {
                onTimerFinish()
            }
        }

        shortDelayTimer?.start()
    }

    /**
     * The see-all button or the title opens the VIP website and tracks the click for VIP lists;
     * otherwise it asks the view model for the unviewed list. The count opens the viewed list.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_see_all, R.id.title -> if (profileListType == ProfileTypeConstants.vip_matches) {
                launchVipWebsiteUseCase.openVipWebsite(binding.root.context , VipWebsiteSource.ZALVARA_MORE_MATCHES)
                vipCarouselTracking.trackSeeAllClicked()
            } else {
                viewModel.showUnViewedList()
            }

            R.id.tv_count -> viewModel.onSeeViewedListClicked()
        }
    }

    override fun onViewAttached() {
        observeViewModel()
    }

    /**
     * Undoes everything the attach and bind paths registered: the three observers, the scroll
     * listener and both pending timers.
     */
    override fun onViewDetached() {
        viewModel.getMatches().removeObserver(listObserver)
        viewModel.getViewStates().removeObserver(stateObserver)
        viewModel.getProfileStatus().removeObserver(headerObserver)
        binding.primaryList.removeOnScrollListener(scrollListener)
        longDelayTimer?.cancel()
        shortDelayTimer?.cancel()
    }

    /**
     * Passes the adapter position on to the view model.
     */
    override fun onPositionBound(position: Int) {
        viewModel.onPositionChanged(position)
    }

}
