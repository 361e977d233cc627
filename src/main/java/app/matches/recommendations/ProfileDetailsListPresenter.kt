/*
 * Runs a swipeable carousel of full profiles inside ProfileDetailsListFragment and passes profile
 * actions on to that fragment's view model. The constructor tells the view model to start the list
 * from the launch parameters, so the fragment's viewModel must already be usable when this object
 * is built. setupViews sets the bar colours and insets. The page callback raises the offscreen
 * page limit after the first settle. handleBackPress reports the visible profile to the opening
 * screen and to the activity, then lets the system back press run.
 */
package app.matches.recommendations

import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.viewpager2.widget.ViewPager2
import app.cta.action.CtaActionInfo
import app.databinding.ProfileCarouselBinding
import app.prinovan.banner.JourneyDispatcher
import app.matches.listing.ListItem
import app.network.resource.Resource2
import app.profile.card2.ProfileAction
import app.profile.card2.ProfileActionHandler
import app.tracking.mapping.toPrinoVan
import app.tracking.mapping.toJourneySource
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.ProfileSwipeListener
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer
import di.factories.TrackingParams
import ks0.ColorPalette
import ks0.StatusBarHelper
import profile.typemap.toAndroidProfileType
import tracking.events2.MetaKey
import dev.chrisbanes.insetter.applyInsetter

class ProfileDetailsListPresenter(
    private val prinoVanFactory: JourneyDispatcher,
    private val launchParams: ProfileDetailsListFragment.Companion.LaunchParams.ProfileListParams,
    private val fragment: ProfileDetailsListFragment,
) : ProfileDetailsView, ProfileActionHandler {
    init {
        // Only the two LoadProfileIds variants limit loading to the supplied ids; every other
        // variant leaves this false.
        val shouldLoadOnlySuppliedListOfProfileIds = launchParams is ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIds ||
            launchParams is ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIdsForDeeplinkNotification
        // selectedItem must be a ProfileId or the cast throws; locationNearMeData is null for
        // every variant except FromListing.
        fragment.viewModel.handleAction(
            ProfileAction.StartListOfProfileIds(
                profileId = launchParams.selectedItem as ProfileId,
                profileIds = launchParams.profileIds,
                profileTypeConstants = launchParams.profileType,
                prinoVan = prinoVan.toPrinoVan(),
                loadOnlySuppliedListOfProfileIds = shouldLoadOnlySuppliedListOfProfileIds,
                locationNearMeData = (launchParams as? ProfileDetailsListFragment.Companion.LaunchParams.FromListing)?.locationNearMeData,
            ),
        )
    }

    /**
     * A getter, so each read calls getPrinoVan again and builds fresh tracking params, including
     * the read inside init.
     */
    override val prinoVan: TrackingParams
        get() = prinoVanFactory.getPrinoVan(
            launchParams.prinoVan.toJourneySource(),
            profileType,
            screenID,
            tabID,
            buildTrackingParams(),
        )

    override val profileType: ProfileTypeConstants
        get() = launchParams.profileType.toAndroidProfileType()

    override val screenID: SCREEN
        get() = SCREEN.PROFILE

    /**
     * No tab applies to this screen, so tracking receives null.
     */
    override val tabID: TAB?
        get() = null

    override val scrollViewEventName: String get() = "scroll_view_profile_detail_other"
    override val scrollPastEventName: String get() = "scroll_past_profile_detail_other"

    val binding: ProfileCarouselBinding get() = fragment.binding
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Starts at 0, which equals SCROLL_STATE_IDLE, so the very first callback never counts as
        // leaving a settle.
        private var previousState: Int = 0
        override fun onPageSelected(position: Int) {}

        override fun onPageScrollStateChanged(state: Int) {
            // After the first settle, keep one neighbouring page on each side alive
            if (previousState == ViewPager2.SCROLL_STATE_SETTLING &&
                state == ViewPager2.SCROLL_STATE_IDLE &&
                binding.viewPager.offscreenPageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            ) {
                // Example: a swipe goes DRAGGING, SETTLING, IDLE; on IDLE the previous state is
                // SETTLING and the limit is still the default, so it becomes 1; later settles see
                // 1 and skip this.
                binding.viewPager.offscreenPageLimit = 1
            }
            // Saved after the check so that the next call compares against this state.
            previousState = state
        }
    }

    override fun setupViews() {
        val activity = fragment.requireActivity()
        StatusBarHelper.setSystemBarColors(
            activity,
            ColorPalette.fromColor(Color.BLACK),
            ColorPalette.fromColor(Color.BLACK),
            true,
        )
        // Padding the root by the navigation bar inset keeps pager content above the navigation
        // bar; the back arrow takes the status bar height as a top margin.
        binding.root.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }
        binding.backArrow.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }

        binding.backArrow.isVisible = true
        binding.backArrow.setOnClickListener(::onBackArrowClick)

        with(binding) {
            // Both ribbons get the status bar height as top padding below, so they draw under a
            // translucent status bar without overlapping it.
            callRibbonView.observeCallState()
            fenteRioRibbonView.setUpAndBindService()

            callRibbonView.applyInsetter {
                type(statusBars = true) {
                    padding(top = true)
                }
            }
            fenteRioRibbonView.applyInsetter {
                type(statusBars = true) {
                    padding(top = true)
                }
            }

            fenteRioRibbonView.setEndStateReferrer(FenteRioEndStateReferrer.ProfileDetailScreen)
        }
    }

    /**
     * Views inflated through the clone use the translucent-window theme instead of the activity's
     * theme.
     */
    override fun cloneInflaterWithTheme(inflater: LayoutInflater): LayoutInflater = inflater.cloneInContext(ContextThemeWrapper(fragment.requireContext(), R.style.ZalvaraTheme_TranslucentWindow))

    override fun onCurrentItemChanged(currentItem: ListItem) {
        fragment.viewModel.onCurrentItemChanged(currentItem)
    }

    /**
     * Returns the same instance each time, so previousState carries over between pages.
     */
    override val pageChangeCallback: ViewPager2.OnPageChangeCallback get() = pageChangeListener

    override fun handleBackPress(callback: OnBackPressedCallback) {
        val adapter = fragment.profileAdapter
        val appRatingLauncher = fragment.appRatingLauncher
        if (adapter.items.isNotEmpty()) {
            // While the rating dialog is shown the back press is consumed
            if (!appRatingLauncher.showRatingDialog(fragment.childFragmentManager, prinoVan) && adapter.items.isNotEmpty()) {
                val currentItem = binding.viewPager.currentItem
                // currentItem is used directly as an index into adapter.items.
                val itemAtCurrentItem = adapter.items[currentItem]
                // Only Profile2 and ProfileId entries yield an id; for any other entry the result
                // is skipped but back navigation still goes ahead.
                val profileId = when (itemAtCurrentItem) {
                    is Profile2 -> itemAtCurrentItem.id
                    is ProfileId -> itemAtCurrentItem.id
                    else -> null
                }

                if (profileId != null) {
                    // Tell the opening screen which profile to scroll to
                    val entryScreen = (launchParams as? ProfileDetailsListFragment.Companion.LaunchParams.FromListing)?.tabScreen
                        ?: (launchParams as? ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIds)?.tabScreen
                    fragment.setFragmentResult(
                        "ProfileDetails_$entryScreen",
                        bundleOf("scrollToIndex" to profileId, "profileTypeConstant" to launchParams.profileType),
                    )
                    if (fragment.activity is ProfileSwipeListener) {
                        val bundle = Bundle().apply {
                            putString("profile_id", profileId)
                            // The activity receives both the id and the pager position of the
                            // profile shown when leaving.
                            putInt("selected_position", currentItem)
                        }
                        (fragment.activity as ProfileSwipeListener).onStateSaved(bundle)
                    }
                }
                // Disabling before dispatching stops the dispatcher from calling this callback
                // again and lets the next handler take the press; the callback stays disabled
                // afterwards.
                callback.isEnabled = false
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } else {
            // With an empty list the screen closes at once, with no rating dialog and no fragment
            // result.
            callback.isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onViewDestroyed() = Unit

    override fun onActionResultOnProfile(
        result: Resource2<CtaActionInfo>,
        metaKey: MetaKey,
        canMoveImmediately: Boolean,
    ) {
        // Forwarded unchanged; the view model decides what happens to the list after the action
        // result.
        fragment.viewModel.onActionResultOnProfile(result, metaKey, canMoveImmediately)
    }

    override fun fetchProfileText(
        profileId: ProfileId,
        result: Resource2<String>,
        metaKey: MetaKey,
    ) {
        fragment.viewModel.fetchProfileText(profileId, result, metaKey)
    }

    override fun showProfile(profile: Profile2) {
        fragment.viewModel.showProfile(profile)
    }

    private fun onBackArrowClick(view: View) {
        // Goes through the activity's back handling, which dispatches to registered callbacks, so
        // the arrow and the system back key can share one path.
        fragment.requireActivity().onBackPressed()
    }

}
