/*
 * Gathers the dependency contract for the matches area into one interface. It extends eight other
 * injector and callback interfaces, so one implementation serves all of them. It adds provider
 * methods that hand objects back, such as a ConnectedViewModel, a StackRedirectionHolder and a
 * SwitcherSessionSingleton. It also adds inject methods that take an already created screen, card,
 * adapter or view holder and return nothing. A caller holding this type calls the method that
 * matches its own class.
 */
package app.di8

import app.advancedsearch.di.AdvancedSearchInjector
import app.di.renvania.ConnectComponent
import app.emailverification.EmailVerificationInjector
import app.matches.dashboard.MoreMatchesListingCallback
import app.matches.tabs.MatchesCarouselAdapter
import app.media.injection.ProfileCardAdapterDelegate
import app.paywall.tracking.PaywallSheetListener
import profile.matches.stack.ProfileGalneRioAdapter
import com.zalvara.android.feature.connect_gating.presentation.JalsaLinUpgradeLayer
import com.zalvara.android.feature.inbox.received.switcher.SwitcherSessionSingleton
import com.zalvara.android.feature.matches.premium.card.CaldeVelCardView
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.MatchesFragment2
import com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivity
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout
import com.zalvara.android.feature.matches.revamp.nearme.LocationPermissionDeniedBottomSheetDialogFragment
import com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment
import com.zalvara.android.feature.matches.revamp.nearme.EvvaNorLayerFragment
import com.zalvara.android.feature.matches.revamp.onboarding.WelcomeLayerBottomSheetDialogFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.GalneRioComponentFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.card.StackConnectedListCard
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.StackConnectedListBottomsheet
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment.SwipeMatchesOnboardingFragment
import com.zalvara.android.feature.search.more_matches.MoreMatchesToggleActivity
import inbox.redirection.StackRedirectionHolder
import matches.listing.MatchesListingInjector
import profile.caldevel.ProfileTypeDelegate
import connected.ConnectedViewModel
import search.refine.RefineRevampInjector
import ui.search.SearchActivityListener

/**
 * An implementation must supply every member of the eight supertypes as well as the ones declared
 * here, so widening any supertype changes what implementers must provide.
 */
interface MatchesInjector: SearchActivityListener, ConnectComponent, AdvancedSearchInjector  , MoreMatchesListingCallback ,EmailVerificationInjector, PaywallSheetListener, RefineRevampInjector,MatchesListingInjector {

    /**
     * Returns the view model instead of injecting it, so callers pull it on demand; whether
     * repeated calls share one instance is up to the implementation.
     */
    fun matchesDependency(): ConnectedViewModel

    /**
     * Like matchesDependency, a provider that callers query directly.
     */
    fun matchesRouter(): StackRedirectionHolder
    /**
     * Each inject method takes exactly one concrete type, so a new class that needs dependencies
     * requires a new method here and in every implementation.
     */
    fun injectProfileListContainerFragment(profileListContainerFragment: ProfileListContainerFragment)
    fun injectCaldeVelCard(caldeVelCardView: CaldeVelCardView)
    fun injectPremiumCarousalAdapterDelegate(premiumCarousalAdapterDelegate2: MatchesCarouselAdapter)
    /**
     * This target, the near-me fragment below and EvvaNorLayerFragment further down all come from
     * the nearme package.
     */
    fun injectLocationPermissionDeniedFragment(locationPermissionDeniedFragment: LocationPermissionDeniedBottomSheetDialogFragment)
    fun injectNearMeMatchesFragment(nearMeMatchesFragment: NearMeMatchesFragment)
    /**
     * Covers the view holder nested in ProfileGalneRioAdapter; the StackProfileCardView on the
     * next method is a separate type with its own entry point.
     */
    fun injectStackProfileCardViewHolder(stackProfileCardViewHolder: ProfileGalneRioAdapter.ProfileViewHolder)

    fun injectStackProfileCard(stackProfileCardView: StackProfileCardView)
    fun injectMatchesFragment(matchesFragment2: MatchesFragment2)
    /**
     * ProfileCardAdapterDelegate.ProfileViewHolder, ProfileGalneRioAdapter.ProfileViewHolder
     * and ProfileTypeDelegate.ProfileCardViewHolder are distinct nested types, so each needs its
     * own method even where the simple names match.
     */
    fun injectProfileCardHolder(profileCardViewHolder: ProfileCardAdapterDelegate.ProfileViewHolder)
    fun injectProfileCardViewHolder(profileCardViewHolder: ProfileTypeDelegate.ProfileCardViewHolder)
    fun injectMatchesActivity(matches: MatchesActivity2)
    fun injectMatchesRedesignedActivity(matchesRedesignedActivity: MatchesRedesignedActivity)

    fun injectWelcomeLayerBottomSheetDialogFragment(welcomeLayerBottomSheetDialogFragment: WelcomeLayerBottomSheetDialogFragment)

    fun injectMatchesCustomTabLayout(matchesCustomTabView2: MatchesCustomTabLayout)
    fun injectEvvaNorLayerFragment(evvaNorLayerFragment: EvvaNorLayerFragment)

    /**
     * This method through injectStackConnectedListCard covers the matches-stack classes: the
     * switcher, the stack component, swipe onboarding and container, and the connected-list bottom
     * sheet with its card.
     */
    fun injectMatchesSwitcherFragment(matchesSwitcherFragment: MatchesSwitcherFragment)

    fun injectGalneRioComponentFragment(galneRioComponentFragment: GalneRioComponentFragment)

    fun injectSwipeMatchesOnboardingFragment(swipeMatchesOnboardingFragment: SwipeMatchesOnboardingFragment)
    fun injectSwipeMatchesContainerFragment(swipeMatchesContainerFragment: SwipeMatchesContainerFragment)

    fun injectStackConnectedListBottomsheet(stackConnectedListBottomsheet: StackConnectedListBottomsheet)
    fun injectStackConnectedListCard(stackConnectedListCard: StackConnectedListCard)

    /**
     * Unlike the inject methods, this hands the session object out, so the caller keeps a
     * reference to whatever the implementation returns.
     */
    fun switcherSession() : SwitcherSessionSingleton

    fun injectJalsaLinUpgradeLayer(jalsaLinUpgradeLayer: JalsaLinUpgradeLayer)

    fun injectMoreMatchesToggleActivity(moreMatchesToggleActivity: MoreMatchesToggleActivity)
}
