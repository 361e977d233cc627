/*
 * Drives the daily recommendations carousel for a profile details list fragment. It asks the
 * fragment's view model to refresh as soon as it is built, and setupViews connects it to the view
 * model's states and effects. Each rendered state becomes an action for the fragment's action
 * handler or a change to the pager and arrows. Scrolls past 70% report each profile position once
 * and lock swiping when the next item is the viewed-all entry. Action and text results go to both
 * the view model and the action handler, except results for the last profile in the list. Effects
 * reach the optional listener first, and every effect is then marked handled.
 */
package app.matches.recommendations

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.cta.action.CtaActionInfo
import app.databinding.ProfileCarouselBinding
import app.digitalid.flow.FlowVMTarget
import app.engagement.dailyrecs.RenvaNiaEventListener
import app.prinovan.banner.JourneyDispatcher
import app.matches.listing.ListItem
import app.network.resource.Resource2
import app.profile.card2.ProfileAction
import app.profile.card2.ProfileActionHandler
import app.profile.card2.ProfileListState
import app.tracking.mapping.toPrinoVan
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.RenvaNiaAction
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.RenvaNiaEffect
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel
import di.factories.TrackingParams
import profile.typemap.toAndroidProfileType
import tracking.events2.MetaKey

class DailyRecommendationsPresenter(
    private val prinoVanFactory: JourneyDispatcher,
    private val launchParams: ProfileDetailsListFragment.Companion.LaunchParams.LoadDailyRecommendedProfileListing,
    private val fragment: ProfileDetailsListFragment,
    private val iDRIntraCommunication: RenvaNiaEventListener?,
) : ProfileDetailsView,
    ProfileActionHandler,
    FlowVMTarget<IRenvaNiaViewModel.State, RenvaNiaEffect> {

    init {
        // Runs at construction, before setupViews connects this presenter to the view model, and
        // before the property initializers declared below it.
        fragment.getViewModel().onAction(RenvaNiaAction.Refresh)
    }

    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback(){
        // Positions already reported. It is never cleared, so each position is reported at most
        // once while this listener lives, even after the pager goes back to item 0.
        private val seenPositions = SparseArrayCompat<Boolean>()

        // Empty override.
        override fun c(position: Int) {

        }

        // positionOffset is how far the pager has moved from `position` toward the next page. For
        // example, 0.75 while moving from page 2 to page 3 reports the item at 2.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (positionOffset > 0.7f) {
                if (seenPositions.get(position) != true) {
                    val item = fragment.getAdapter().getItems()[position]
                    if (item is ProfileId) {
                        // Only profile items are marked seen, so non-profile positions are checked
                        // again on every later scroll callback.
                        seenPositions.put(position, true)
                        fragment.getViewModel().onAction(
                            RenvaNiaAction.MovingToNextItem(
                                position,
                                MetaKey(
                                    item.id,
                                    getPrinoVan().toPrinoVan()
                                ),
                                binding.viewPager.h()
                            )
                        )
                    }
                    // disabling viewpager swipe when lastPosition is reached
                    if (fragment.getAdapter().getItems()[position + 1] is IRenvaNiaViewModel.State.DRState.ViewedAllProfiles) {
                        // Swiping stays off until an Opened effect turns it back on.
                        binding.viewPager.setUserInputEnabled(false)
                    }
                }
            }
        }

    }

    /**
     * The latest state passed to renderState, read by the delayed idle check.
     */
    private var currentState: IRenvaNiaViewModel.State? = null

    /**
     * Read from the fragment on every access rather than cached.
     */
    val binding: ProfileCarouselBinding get() = fragment.getBinding()

    override fun handleBackPress(callback: OnBackPressedCallback) {
        // Disables this callback before calling the activity dispatcher's l(), so this callback no
        // longer receives back presses.
        callback.isEnabled = false
        fragment.requireActivity().onBackPressedDispatcher.l()
    }

    override fun onActionResultOnProfile(
        result: Resource2<CtaActionInfo>,
        metaKey: MetaKey,
        canMoveImmediately: Boolean,
    ) {
        // A result for the last profile in the list is not forwarded.
        val profileId = fragment
            .getAdapter()
            .getItems()
            .withIndex()
            .findLast { (item) -> item is ProfileId }
            ?.index

        if (result.data?.profileId != null &&
            profileId != null && profileId < fragment.getAdapter().getItems().size &&
            (fragment.getAdapter().getItems()[profileId] as? ProfileId)?.id == result.data?.profileId
        ) {
            return
        }

        // The view model is told before the action handler here; fetchProfileText uses the reverse
        // order.
        fragment.getViewModel().onActionResultOnProfile(result, metaKey, canMoveImmediately)
        fragment.getActionHandler().onActionResultOnProfile(result, metaKey, canMoveImmediately)
    }

    override fun fetchProfileText(profileId: ProfileId, result: Resource2<String>, metaKey: MetaKey) {
        // A result for the last profile in the list is not forwarded.
        val profileIdInList = fragment
            .getAdapter()
            .getItems()
            .withIndex()
            .findLast { (item) -> item is ProfileId }
            ?.index

        // Same last-profile check as above, but it compares against the requested profileId rather
        // than the result data.
        if (profileIdInList != null && profileIdInList < fragment.getAdapter().getItems().size &&
            (fragment.getAdapter().getItems()[profileIdInList] as? ProfileId)?.id == profileId.id
        ) {
            return
        }

        fragment.getActionHandler().fetchProfileText(profileId, result, metaKey)
        fragment.getViewModel().fetchProfileText(profileId, result, metaKey)
    }

    override fun onCurrentItemChanged(currentItem: ListItem) {
        // Goes only to the action handler, not to the view model.
        fragment.getActionHandler().onCurrentItemChanged(currentItem)
    }

    override fun setupViews() {
        // ViewPager2 keeps one page on each side of the current page attached.
        binding.viewPager.setOffscreenPageLimit(1)
        binding.backArrow.setVisibility(View.GONE)
        // Ties this presenter, as the FlowVMTarget, to the view model within the view lifecycle's
        // scope, which is cancelled when the fragment's view is destroyed.
        FlowVMConnector2(this, fragment.getViewModel()).connect(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Nothing is released here, because the connection is bound to the view lifecycle scope.
     */
    override fun onViewDestroyed() = Unit

    override fun cloneInflaterWithTheme(inflater: LayoutInflater): LayoutInflater {
        // Inflated views use R.style.ZalvaraTheme whatever the host activity's theme is.
        return inflater.cloneInContext(android.view.ContextThemeWrapper(fragment.requireContext(), R.style.ZalvaraTheme))
    }

    override fun showProfile(profile: Profile2) {
        fragment.getViewModel().showProfile(profile)
        if(launchParams.showAlneLixOnBoarding) {
            // The flag is cleared before dispatching, so only the first profile shown after launch
            // triggers the onboarding action.
            launchParams.showAlneLixOnBoarding = false
            fragment.getViewModel()
                .onAction(RenvaNiaAction.ShowAlneLixOnBoardingFromNotification(profile))
        }
    }

    /**
     * Returns the same listener every time, so its seen positions persist across registrations.
     */
    override fun getPageChangeCallback() = pageChangeListener

    override fun getScrollPastEventName() = "scroll_past_profile_detail_dr"

    override fun getScrollViewEventName() = "scroll_view_profile_detail_dr"

    /**
     * Maps the shared daily-recommendations constant to the Android profile type, which
     * getPrinoVan also uses.
     */
    override fun getProfileType(): ProfileTypeConstants =
        com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.daily_recommendations.toAndroidProfileType()

    override fun getScreenID() = SCREEN.DR
    override fun getTabID() = TAB.MATCHES
    fun reload() {
        fragment.getViewModel().reload()
    }

    override fun renderState(state: IRenvaNiaViewModel.State) {
        // Stored before branching so the delayed idle check compares against the newest state.
        currentState = state
        when(state) {
            is IRenvaNiaViewModel.State.DRState -> {
                // Sends the full item list on every DRState render. The item at currentIndex()
                // becomes the current one; for example, an index of 2 selects the third item.
                fragment.getActionHandler().handleAction(
                    ProfileAction.StartDailyRecommendations(
                        items = state.items(),
                        current = state.items()[state.currentIndex()],
                        prinoVan = getPrinoVan().toPrinoVan(),
                        launchMetaKey = launchParams.metaKey
                    )
                )
            }

            IRenvaNiaViewModel.State.Loading -> {
                // nothing to render while loading
            }

            IRenvaNiaViewModel.State.Idle -> {
                // Each Idle render schedules its own check. If Loading or DRState arrives within
                // 500 ms, no refresh is sent.
                fragment.renderState(ProfileListState.IdleListState)
                // refresh after 500 ms if the state is still idle
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    if (currentState == IRenvaNiaViewModel.State.Idle)
                        fragment.getViewModel().onAction(RenvaNiaAction.Refresh)
                }, 500)
            }

            is IRenvaNiaViewModel.State.DRState.NoRecommendation -> {
                // hide the arrow button
                binding.carouselArrows.setButtonAvailable(arrowAvailable = false, autoHide = false)
            }

            is IRenvaNiaViewModel.State.DRState.ViewedAllProfiles -> {
                // hide the arrow button
                binding.carouselArrows.setButtonAvailable(arrowAvailable = false, autoHide = false)
            }
        }
    }

    /**
     * Built fresh from a new TrackingParams on every call, including every scroll report and
     * DRState render. It combines the profile type, the DR screen, the Matches tab and
     * getTrackingParams().
     */
    override fun getPrinoVan(): TrackingParams =
        prinoVanFactory.resolve(TrackingParams(), getProfileType(), getScreenID(), getTabID(), getTrackingParams())

    override fun onEvent(event: RenvaNiaEffect) {
        // When the listener returns true, the default handling is skipped. A null listener, or a
        // false result, falls through to the when.
        if(iDRIntraCommunication?.handleEvent(event) == true) {
            // do nothing
        } else {
            when (event) {
                RenvaNiaEffect.Dismissed -> {
                    binding.carouselArrows.setVisibility(View.GONE)
                }
                RenvaNiaEffect.Opened -> {
                    // re-enable swiping and go back to the first item
                    binding.viewPager.setUserInputEnabled(true)
                    // Jumps without animation. Seen positions are not reset, so revisited profiles
                    // are not reported again.
                    binding.viewPager.setCurrentItem(0, false)

                    binding.carouselArrows.setVisibility(View.VISIBLE)
                }
                else -> {
                }
            }
        }
        // Called for every effect, whether or not the listener consumed it.
        fragment.getViewModel().onEventHandled()
    }
}
