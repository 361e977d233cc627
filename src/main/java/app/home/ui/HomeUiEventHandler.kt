/*
 * Turns each LandingAction from the home screen into a side effect on the HomeActivityDelegate,
 * such as navigating, launching activities, or showing dialogs, coach marks and tooltips. The when
 * dispatches on the action type. Every branch reaches its collaborators only through delegate
 * accessors such as mainActivity(), bottomNavigation(), sheetController() and
 * promoPageController(). Several branches pair a visible effect with saved preference flags or
 * tracking events. handleUiState matches every state to an empty branch.
 */
package app.home.ui

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.home.LandingAction
import app.home.UiState
import app.listener2.DismissListener
import app.ondeck.campaign.OnDeckRequest
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixActivity
import com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_coachmark.view.FenteRioCoachMarkView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import app.util3.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import lorrimex.CtaTracker

/**
 * Object actions such as Resume or Refresh are matched by equality, and data-carrying ones with
 * is, so those branches read their payload from the smart-cast uiEvent.
 */
fun HomeActivityDelegate.handleUiEvent(uiEvent: LandingAction) {
    when (uiEvent) {
        is LandingAction.Back -> {
            bottomNavigation().handleBack()
        }

        is LandingAction.Skip -> {
            ZalvaraUtils.logout(mainActivity())
        }

        is LandingAction.Load -> {
            // The experiment bucket chooses the update mechanism: A starts the in-app update flow,
            // B tracks and shows the custom prompt, and any other bucket does neither.
            if (inAppUpdateBucket() == ExperimentBucket.A) inAppUpdateHelper().initInAppUpdate()
            if (inAppUpdateBucket() == ExperimentBucket.B) appUpdatePromptHelper().trackAndShowPrompt(mainActivity())

        }

        is LandingAction.Dismiss -> {
            // The on-deck campaign handler receives a Login request tagged with a source name
            // before onDismissHandled() is notified.
            onDeckCampaignHandler().handle(OnDeckRequest.Login("MainActivity"))
            onDismissHandled()
        }

        is LandingAction.PremiumTabTitle -> {
            // The cast requires R.id.tvPremium to resolve to a TextView. Another view type throws
            // ClassCastException.
            val tvDrameVio: TextView =
                findView(R.id.tvPremium) as TextView
            tvDrameVio.text = premiumTabTitle(uiEvent.titleRes)
        }

        is LandingAction.ShowMobileNumberVerification -> {
            // The activity's current intent is forwarded only when passIntent is true. The second
            // argument is always null here.
            fragmentNavigator().openNumberVerificationWithIntent(
                uiEvent.typeCode,
                null,
                if (uiEvent.passIntent) mainActivity().intent else null
            )
        }

        is LandingAction.Cancel -> {
            launchActivity(Intent(mainActivity(), MelbeLixActivity::class.java))
        }

        is LandingAction.Close -> {
            // handleClose() runs before refreshAfterClose(), so the refresh sees the state after
            // the close.
            handleClose()
            refreshAfterClose()
        }

        is LandingAction.Save -> {
            // Because the dialog is not cancelable, it closes only through YES or NO. YES opens
            // the store listing through a market: URI, and NO only dismisses.
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(mainActivity()).setCancelable(false)
                    .setTitle("Update Available")
                    .setMessage("We’ve launched a new version of our app with exciting new features. Check it out now?”")
                    .setPositiveButton("YES") { dialog, id ->
                        val uri =
                            Uri.parse("market://details?id=com.gujaratishaadi.android")
                        val goToMarket =
                            Intent(Intent.ACTION_VIEW, uri)
                        launchActivity(goToMarket)
                    }
                    .setNegativeButton("NO", null)
            builder.show()
        }

        is LandingAction.ShowFamilyDetail -> {
            fragmentNavigator().openFamilyDetails(uiEvent.typeCode)
        }

        is LandingAction.ServerControlledLanding -> {
            applyServerControlledLanding(uiEvent.tab)
        }

        is LandingAction.LandingPanelHandler -> {
            // The back-navigation value is stored on the delegate before it is forwarded. The !!
            // throws NullPointerException if no promo page controller exists.
            setBackNavigation(uiEvent.backNav)
            promoPageController()!!.handleBackNavigation(uiEvent.backNav, null, null)
        }

        is LandingAction.ShowCarousalSecondLevelMatchesListing -> {
            fragmentNavigator().openMatchesForProfileType(uiEvent.profileTypeConstants)
        }

        is LandingAction.SelectSubTab -> {
            selectSubTab(uiEvent.tab)
        }

        is LandingAction.PanelControllerInvite -> {
            val b = uiEvent.bundleDel.toBundle()
            fragmentNavigator().openInvites(
                uiEvent.ordinal,
                uiEvent.secondOrdinal,
                b
            )
        }

        LandingAction.Resume -> {
            // Like LandingPanelHandler, this branch needs a non-null promo page controller, and it
            // reports that controller's current page.
            onResumePage(promoPageController()!!.currentPage())
        }

        is LandingAction.ShowIxbeNorActivity -> {
            fragmentNavigator().openPartnerPreferences(uiEvent.isFromDeeplinking)
        }

        LandingAction.Refresh -> {
            refresh()
        }

        is LandingAction.SetLandingPage -> {
            setLandingPage(uiEvent.landingPage)
        }

        LandingAction.Collapse -> {
            // The coach mark is only shown while another tab than the first one is selected
            if (bottomNavigation().selectedTabPosition() != 0) {
                FenteRioCoachMarkView.show(
                    mainActivity(),
                    bottomNavigation().imgMyZalvara,
                    binding().mainContent,
                    object : DismissListener {
                        override fun onConfirm() {
                            bottomNavigation().rlMyZalvara.performClick()
                        }

                        override fun onDismiss() {
                            // The tab position is read again on dismiss, because the user may have
                            // reached the first tab meanwhile. In that case onCoachMarkDismissed
                            // is skipped.
                            if (bottomNavigation().selectedTabPosition() != 0) {
                                bottomNavigation().onCoachMarkDismissed()
                            }
                        }
                    }
                )
            }
        }

        is LandingAction.IsDeeplinkNotificationIntentValueUpdate -> {
            setDeeplinkNotificationIntent(uiEvent.value)
        }

        is LandingAction.IsFromNotificationValueUpdate -> {
            setFromNotification(uiEvent.value)
        }

        LandingAction.Retry -> {
            finish()
        }

        LandingAction.Pause -> {
            // The splash receives the source intent's action, data and EVTPTVAL extra, so it sees
            // how this activity was launched. If the source intent is null, action and data stay
            // null and the extra is skipped.
            val intent2 = Intent(mainActivity(), AchievementSplashActivity::class.java)
            intent2.action = sourceIntent()?.action
            if (sourceIntent() != null)
                intent2.putExtra(
                    AppConstants.EVTPTVAL,
                    sourceIntent()?.getStringExtra(AppConstants.EVTPTVAL)
                )
            intent2.data = sourceIntent()?.data
            launchActivity(intent2)
        }

        is LandingAction.AttemptAppRatingLaunch -> {
            // Without a network connection, the action is dropped without a retry.
            val isNetworkAvailable = isNetworkAvailable()

            if (isNetworkAvailable) {
                appRatingLauncher().showRatingDialog(
                    mainActivity().supportFragmentManager,
                    uiEvent.prinoVan
                )
            }
        }

        LandingAction.Expand -> {
            // Expand, Submit and Open all delegate to the sheet controller. Only Expand passes the
            // activity and a flag.
            sheetController().expand(mainActivity(), false)
        }

        LandingAction.Submit -> {
            sheetController().submit()
        }

        LandingAction.Open -> {
            sheetController().open()
        }

        is LandingAction.UpdateBottomNavPremiumValue -> {
            bottomNavigation().updatePremiumDiscount(uiEvent.discountPercentage)
        }
        LandingAction.Clear -> {
            // The badge is shown and the coach mark is saved as shown before the tooltip appears,
            // so it counts as shown even if the user never interacts with it. Dismissing the
            // tooltip also saves it as dismissed.
            bottomNavigation().blueTickBadge().visibility=View.VISIBLE
            blueTickPreferences().setCoachMarkShown(true)

            blueTickTracker().trackEvent(BlueTickEntryPoint.Onboarding, "coach_mark_shown","")

            BalloonUtils.showBlueTickOnboardingTooltip(
                context = mainActivity(),
                anchorView = bottomNavigation().rlMyZalvara,
                onTooltipClicked = {
                    blueTickTracker().trackEvent(BlueTickEntryPoint.Onboarding, "coach_mark_tapped","")
                },
                onDismissOnCrossClick = {
                    blueTickTracker().trackEvent(BlueTickEntryPoint.Onboarding, "coach_mark_close_tapped","")

                },
                onDismiss = {
                    blueTickPreferences().setTooltipDismissed(true)
                    blueTickPreferences().setCoachMarkShown(true)
                },
            )
        }
        LandingAction.Reset -> {
            // The shown event is tracked before the visibility check, so it is recorded even when
            // the astro anchor is hidden and no onboarding appears.
            ctaTracker().track(
                CtaTracker.TrackingEvent.AdBannerTracking(
                    "astro_star_anchor_point_coachmark_shown",
                    "zalvara_astro"
                )
            )
            if (bottomNavigation().rlAstroAnchorPoint.visibility == View.VISIBLE) {
                BalloonUtils.showAstroOnBoarding(
                    context = mainActivity(),
                    anchorView = bottomNavigation().rlAstroAnchorPoint,
                    launchGaldeRix = {
                        ctaTracker().track(
                            CtaTracker.TrackingEvent.AdBannerTracking(
                                "astro_star_anchor_point_coachmark_clicked",
                                "zalvara_astro"
                            )
                        )
                        astroLauncher().launch(mainActivity(), bundleOf("native_link" to "splash"))
                    },
                    dialogDismissed = {
                        ctaTracker().track(
                            CtaTracker.TrackingEvent.AdBannerTracking(
                                "astro_star_anchor_point_coachmark_dismissed",
                                "zalvara_astro"
                            )
                        )
                    }
                )
                // This flag is set right after the balloon is requested, and only when the anchor
                // was visible. It does not depend on whether the user taps or dismisses the
                // balloon.
                appPreferences().setAstroCoachMarkShown(true)
            }
        }

    }
}

/**
 * Every UiState falls into the empty else branch, so this returns Unit without any effect.
 */
fun HomeActivityDelegate.handleUiState(uiState: UiState) = when (uiState) {
    else -> {}
}
