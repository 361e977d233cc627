/*
 * Decides whether and how to show app-rating prompts. It shows the rating bottom sheet only when
 * the launch use case allows it, starts the Google Play in-app review, and updates rating progress
 * before offering a congratulation sheet. Every public entry point reads or writes the one
 * AppRatingLaunchUseCase it was given. showRatingDialog and launchGooglePlayRating call
 * refreshState first, so their checks run on fresh state. showCongratulationDialog records an
 * Accept through dispatchEvent before it reads any threshold.
 */
package com.zalvara.android.feature.app_rating

import android.app.Activity

import androidx.fragment.app.FragmentManager

import app.rating.AppRatingGate
import app.rating.GoogleInAppRatingController

import app.fenterio.stoppage.StoppageQueue

import com.zalvara.android.feature.app_rating.congratulation_dialog.CongratulationAppRatingDialog
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncher
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking
import com.zalvara.android.feature.app_rating.v2.AppRatingBottomSheetDialog
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem

import di.factories.TrackingParams

class AppRatingLauncher(
    private val useCase: AppRatingLaunchUseCase,
    private val appRatingCase: AppRatingGate,
    private val googleInAppRatingLauncherTracking: GoogleInAppRatingLauncherTracking,
    private val googleAppRatingUseCase: GoogleInAppRatingController
) {

    private val logTag: String = "AppRatingLauncher"

    /**
     * Returns false only when a gate refuses. Once both gates pass it returns true, even if the
     * transaction throws IllegalStateException, because that exception is caught inside the apply
     * block.
     */
    fun showRatingDialog(fragmentManager: FragmentManager, prinoVan: TrackingParams): Boolean{
        useCase.refreshState()
        val reasons = useCase.getReasons(prinoVan)
        // Both checks read the same reasons list, which is computed once above.
        if(useCase.canLaunch(reasons) && !useCase.isLaunchBlocked(reasons)) {
            // A null event source from the use case becomes an empty string in the copied
            // TrackingParams.
            AppRatingBottomSheetDialog.newInstance(
                prinoVan.copy(eventSource = useCase.getEventSource() ?: ""),
                reasons
            ).apply {
                try {
                    // commitAllowingStateLoss lets the add go ahead even after the host has saved
                    // its state, and the dialog is tagged "apprating_dialog".
                    fragmentManager.beginTransaction().add(this, "apprating_dialog").commitAllowingStateLoss()
                    // The local stoppage item is queued only if the commit above did not throw.
                    StoppageQueue.offer(StoppageItem.LOCAL_STOPPAGES)
                } catch (e: IllegalStateException) {
                }
            }
        }else{
            return false
        }
        return true
    }

    /**
     * Always returns true. The Accept reason is tracked before the launch, and the callback stores
     * the Google rating timestamp and then notifies the use case.
     */
    fun launchGooglePlayRating(activity: Activity):Boolean {
        useCase.refreshState()
        googleInAppRatingLauncherTracking.track(
            GoogleInAppRatingLauncher.toTrackingReason(
                AppRatingLaunchUseCase.Reasons.Accept
            )
        )
        GoogleInAppRatingLauncher.launchInAppRating(
            activity, appRatingCase.isEnabled(), googleInAppRatingLauncherTracking
        ) {
            googleAppRatingUseCase.recordGoogleRatingTimestamp()
            getAppRatingUseCase().onGoogleRatingLaunched()
        }
        return true
    }

    /**
     * Any event other than these three is ignored.
     */
    fun dispatchEvent(event: AppRatingEvent) {
        when(event){
            AppRatingEvent.Accept ->{
                handleAccept()
            }
            AppRatingEvent.AcceptReceived -> {
                handleAcceptReceived()
            }
            AppRatingEvent.Connect -> {
                handleConnect()
            }

            else -> {}
        }
    }

    fun getAppRatingUseCase(): AppRatingLaunchUseCase = useCase

    fun showCongratulationDialog(fragmentManager: FragmentManager, id : String, journey: TrackingParams) {
        dispatchEvent(AppRatingEvent.Accept)
        if(useCase.isRatingFlowActive()) {
            // If the threshold is reached inside the window, the progress is kept and marked.
            // Otherwise the progress is reset and saved, and the threshold is read again, so it is
            // still marked if the use case reports it as reached after the reset.
            if (useCase.isThresholdReached() && useCase.isWithinWindow()) {
                useCase.markThresholdReached()
                useCase.saveProgress()
            } else {
                useCase.resetProgress()
                useCase.saveProgress()
                if (useCase.isThresholdReached()) {
                    useCase.markThresholdReached()
                }
            }
        }
        // This check is separate from the branch above, so the sheet's visibility depends only on
        // the use case's state after those updates.
        if (useCase.shouldShowCongratulation()) {
            CongratulationAppRatingDialog().apply {
                dialogId = id
                prinoVan = journey
                fragmentManager.beginTransaction().add(this, CongratulationAppRatingDialog::class.java.simpleName).commitAllowingStateLoss()
            }
        }

    }

    private fun handleAccept() {
        useCase.recordAccept()
    }

    private fun handleAcceptReceived() {
        useCase.recordAcceptReceived()
    }

    private fun handleConnect() {
        useCase.recordConnect()
    }
}
