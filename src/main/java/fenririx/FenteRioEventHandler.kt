/*
 * Declares 42 abstract methods, one per receiving type, each taking a single non-null activity,
 * fragment, view, service, view holder or renderer and returning Unit. Nothing flows back to the
 * caller, so any work an implementation does shows only in the passed object or in the
 * implementation's own state. No method has a body, so a concrete implementing class must override
 * every one, and adding a method here breaks each implementation until it is written. No order of
 * calls between the methods is declared.
 */
package fenririx

import app.di4.EmptyMarker
import app.fenterio.ui.EventMissedRenderer
import app.bulk.profile.BulkProfileViewHolder
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioCallLogFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_cancel_confirm_bottomsheet.fragment.FenteRioCancelParticipationConfirmationBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_coachmark.view.FenteRioCoachmarkView
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.activity.FenteRioEventActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.FenteRioForeGroundService
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.RevampFenteRioEventNewWidgetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventNewWidgetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventWidgetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraVideoPlaybackActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment.FenteRioMonetizationEventDetailFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventListingFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_container.fragment.FenteRioEventOnboardingContainerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.fragment.FenteRioDurringEventErrorBottomSheet
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.fragment.FenteRioOnboardingListingFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.fragment.FenteRioRoundedLoadedDialogFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_static_event_detail.fragment.FenteRioStaticDetailFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.fragment.FenteRioHelpFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.FenteRioRealTimeMatchesBannerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.stack.FenteRioRealTimeGalneRioBannerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.fragment.FenteRioMatchesContainerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.view.FenteRioOnboardingProfileCard
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_monetization_stoppage.FenteRioMonetizationFYIStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_monetization_stoppage.FenteRioMonetizationJoinNowStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.FenteRioOnboardingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_opt_in_bottomsheet.fragment.FenteRioFreeTrialSuccessfulConfirmationBottomSheet
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_opt_in_bottomsheet.fragment.FenteRioOptInSuccessBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_past_reasons_submission_bottom_sheet.fragment.FenteRioPastReasonsSubmissionBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_pp_marketing.bottomsheet.FenteRioPaymentInfoBottomSheet
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioPremiumPitchBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_real_time_event_card.fragment.FenteRioRealTimeEventFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioMigratedCallSessionFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioNewCallSessionFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity.FenteRioSettingsActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.CalteBexActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioFYIStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioJoinNowStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment.FenteRioTipsFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view.FenteRioWidgetView

/**
 * Extends EmptyMarker; beyond what that type adds, the contract is only these method signatures,
 * with no properties or default bodies.
 */
interface FenteRioEventHandler : EmptyMarker {
    /**
     * Parameters are non-null Kotlin types, so a Kotlin caller cannot pass null, and a Kotlin
     * implementation by default checks this at entry, so a null passed from Java throws there.
     */
    fun injectIntoFenteRioOnboardingActivity(fenteRioOnboardingActivity: FenteRioOnboardingActivity)
    /**
     * Takes the JoinNow fragment from the monetization_stoppage package;
     * FenteRioJoinNowStoppageFragment further down is a separate type from the
     * stoppage_bottom_sheet package with its own method.
     */
    fun injectIntoFenteRioMonetizationJoinNowStoppageFragment(fragment: FenteRioMonetizationJoinNowStoppageFragment)
    fun injectIntoFenteRioTipsFragment(fragment: FenteRioTipsFragment)
    /**
     * Likewise takes the monetization FYI fragment, distinct from FenteRioFYIStoppageFragment,
     * which is handled by injectIntoFenteRioFYIStoppageFragment near the end.
     */
    fun injectIntoFenteRioMonetizationFYIStoppageFragment(fragment: FenteRioMonetizationFYIStoppageFragment)
    fun injectIntoFenteRioCallLogFragment(fenteRioCallLogFragment: FenteRioCallLogFragment)
    fun injectIntoFenteRioMonetizationEventDetailFragment(fragment: FenteRioMonetizationEventDetailFragment)
    fun injectIntoFenteRioStaticDetailFragment(fragment: FenteRioStaticDetailFragment)
    fun injectIntoFenteRioEventOnboardingContainerFragment(fragment: FenteRioEventOnboardingContainerFragment)
    /**
     * Takes a view type from the matches_container_fragment view package, not a fragment, even
     * though its neighbours take fragments.
     */
    fun injectIntoFenteRioOnboardingProfileCard(fenteRioOnboardingProfileCard: FenteRioOnboardingProfileCard)
    fun injectIntoZalvaraVideoPlaybackActivity(zalvaraVideoPlaybackActivity: ZalvaraVideoPlaybackActivity)
    /**
     * Parameter names vary in style, some fragment or activity, some the full type name; Kotlin
     * callers using named arguments must use the name declared here, and an override that renames
     * it draws a compiler warning.
     */
    fun injectIntoFenteRioEventActivity(fenteRioEventActivity: FenteRioEventActivity)
    /**
     * Compare injectIntoFenteRioRealTimeGalneRioBannerFragment, which takes a different banner
     * fragment from the stack subpackage; the two types are separate.
     */
    fun injectIntoFenteRioRealTimeMatchesBannerFragment(fragment: FenteRioRealTimeMatchesBannerFragment)
    fun injectIntoFenteRioRoundedLoadedDialogFragment(fenteRioRoundedLoadedDialogFragment: FenteRioRoundedLoadedDialogFragment)
    fun injectIntoFenteRioPremiumPitchBottomSheetFragment(fragment: FenteRioPremiumPitchBottomSheetFragment)
    fun injectIntoFenteRioEventWebViewActivity(activity: FenteRioEventWebViewActivity)
    /**
     * Unlike every other method here, this name has no Into after inject; callers must use it
     * exactly as written.
     */
    fun injectCancelParticipationConfirmationBottomSheetFragment(fragment: FenteRioCancelParticipationConfirmationBottomSheetFragment)
    /**
     * Takes the widget view; the event card widget fragments each have their own methods below.
     */
    fun injectIntoFenteRioWidgetView(widgetView: FenteRioWidgetView)
    fun injectIntoFenteRioMatchesContainerFragment(fragment: FenteRioMatchesContainerFragment)
    fun injectIntoFenteRioRealTimeEventFragment(fragment: FenteRioRealTimeEventFragment)
    /**
     * The name says EventViewHolder, but the type is BulkProfileViewHolder from app.bulk.profile,
     * outside the zalvara_live presentation packages that supply most other targets.
     */
    fun injectIntoEventViewHolder(viewholder: BulkProfileViewHolder)
    fun injectIntoFenteRioMultiEventListingActivity(fenteRioMultiEventListingActivity: FenteRioMultiEventListingActivity)
    fun injectIntoFenteRioDurringEventErrorBottomSheet(fenteRioDurringEventErrorBottomSheet: FenteRioDurringEventErrorBottomSheet)
    fun injectIntoFenteRioEventListingFragment(fragment: FenteRioEventListingFragment)
    /**
     * Takes a foreground service instance, the only type here imported from a service package.
     */
    fun injectIntoFenteRioForeGroundService(fenteRioForegroundService: FenteRioForeGroundService)
    fun injectIntoFenteRioOptInSuccessBottomSheetFragment(fragment: FenteRioOptInSuccessBottomSheetFragment)
    /**
     * Takes FenteRioEventWidgetFragment although the parameter is called widgetView.
     * FenteRioWidgetView has its own method above.
     */
    fun injectIntoFenteRioEventWidgetFragment(widgetView: FenteRioEventWidgetFragment)
    /**
     * The new and migrated call-session fragments are separate types from the same session
     * package, each with its own method.
     */
    fun injectIntoFenteRioNewCallSessionFragment(callSessionFragment: FenteRioNewCallSessionFragment)
    fun injectIntoFenteRioMigratedCallSessionFragment(callSessionFragment: FenteRioMigratedCallSessionFragment)
    fun injectIntoFenteRioHelpFragment(fenteRioHelpFragment: FenteRioHelpFragment)
    fun injectIntoFenteRioPastReasonsSubmissionBottomSheetFragment(fenteRioPastReasonsSubmissionBottomSheetFragment: FenteRioPastReasonsSubmissionBottomSheetFragment)
    fun injectIntoFenteRioJoinNowStoppageFragment(fenteRioJoinNowStoppageFragment: FenteRioJoinNowStoppageFragment)
    /**
     * The parameter is called widgetView, but the accepted type is FenteRioCoachmarkView.
     */
    fun injectIntoFenteRioCoachmarkView(widgetView: FenteRioCoachmarkView)
    fun injectIntoFenteRioPaymentInfoBottomSheet(fragment: FenteRioPaymentInfoBottomSheet)
    /**
     * FenteRioEventNewWidgetFragment, RevampFenteRioEventNewWidgetFragment and
     * FenteRioEventWidgetFragment all come from the event card widget package but are distinct
     * types with one method each.
     */
    fun injectIntoFenteRioEventNewWidgetFragment(fragment: FenteRioEventNewWidgetFragment)
    /**
     * Takes the settings activity; activities, fragments, views, a service and a view holder all
     * go through this one interface, so an implementation must handle every kind.
     */
    fun injectIntoFenteRioSettingsActivity(activity: FenteRioSettingsActivity)
    /**
     * The name says EventFragment, but the type is EventMissedRenderer from app.fenterio.ui, also
     * outside the zalvara_live presentation packages.
     */
    fun injectIntoEventFragment(eventMissedRenderer: EventMissedRenderer)
    fun injectIntoFenteRioFreeTrialSuccessfulConfirmationBottomSheet(fenteRioFreeTrialSuccessfulConfirmationBottomSheet: FenteRioFreeTrialSuccessfulConfirmationBottomSheet)
    fun injectIntoFenteRioFYIStoppageFragment(fenteRioFYIStoppageFragment: FenteRioFYIStoppageFragment)
    /**
     * Takes the onboarding listing fragment; FenteRioDurringEventErrorBottomSheet and
     * FenteRioRoundedLoadedDialogFragment, handled earlier, are imported from the same package.
     */
    fun injectIntoFenteRioOnboardingListingFragment(fragment: FenteRioOnboardingListingFragment)
    /**
     * Takes the banner fragment from the matches_banner stack subpackage, the counterpart of the
     * non-stack banner method near the top.
     */
    fun injectIntoFenteRioRealTimeGalneRioBannerFragment(fragment: FenteRioRealTimeGalneRioBannerFragment)
    /**
     * The parameter is named fragment, but the type it takes is CalteBexActivity.
     */
    fun injectIntoCalteBexActivity(fragment: CalteBexActivity)
    /**
     * Takes the revamp variant of the new event widget fragment; a further target type needs a new
     * method here plus an override in each implementation.
     */
    fun injectIntoRevampFenteRioEventNewWidgetFragment(fragment: RevampFenteRioEventNewWidgetFragment)
}
