package com.zalvara.android.feature.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.myprofile.EditProfileRouter
import app.navigation3.FragmentNavigator
import com.google.gson.Gson
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.stoppage.StopPageActivity
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import di.factories.TrackingParams
import payment.launch.PaymentLauncher
import promotion.PromotionalData

/**
 * A promo layer's page, as the on-deck PromoLayerHandler and AdvertisementBannerHandler make it (in no file in
 * this form): it shows a promotional stop page, the web stop page (StopPageActivity's CSAT_WEB, the module's
 * "promotional stoppage web view"), and its navigation goes to the payment flow with the source given
 * ("app_stoppage", the on-deck stoppages' payment source). The companion keeps the home screen's landing tabs.
 */
class PromoPageController(
    private val callback: PromotionalData?,
    private val navI: FragmentNavigator,
    private val activity: Activity,
    private val onboardingRepo: OnboardingRepo,
    private val paymentsFlowLauncher: PaymentLauncher,
    private val editProfileWebViewIntentSelector: EditProfileRouter,
) {

    fun shouldShow(): Boolean = callback?.hasContent() == true

    fun show() {
        activity.startActivity(Intent(activity, StopPageActivity::class.java)
            .putExtra("type_of_stoppage", AppConstants.PROMO_LAYER.CSAT_WEB.ordinal)
            .putExtra("promotional_stop_page", Gson().toJson(callback?.promotionalStopPage)))
    }

    fun navigate(key: String, source: String, extra: String) {
        val params = TrackingParams(source, source, "", "", "", source, null, null)
        paymentsFlowLauncher.launchPayment(activity, source, PaymentUtils.getPaymentReferralModel(params), specialPromoName = key)
    }

    companion object {
        /** The landing page the promo pages show: no promo page is in a file, so the daily recommendations. */
        fun currentPage(): LANDING_SCREEN = LANDING_SCREEN.daily_recommendations

        /** Whether a deep link's way back names one of the promo landing pages. */
        fun isPromoPage(backNav: String?): Boolean = LANDING_SCREEN.values().any { it.name.equals(backNav, true) }

        /** A deep link's way back through the promo pages: none is in a file, so nothing opens. */
        fun handleBackNavigation(backNav: String?, data: Bundle?, intent: Intent?) {}
    }

    /** The home screen's landing tabs. */
    enum class LANDING_SCREEN {
        daily_recommendations
    }
}
