/*
 * Kotlin extension helpers that open the onboarding animation screen, attach the premium proposal
 * bottom sheet, and give a Button visual feedback through a background-drawable animation or one
 * of two timed tooltips. Each Button helper passes its completion to the caller's callback, so
 * feedback steps can be chained. The helpers share no state.
 */
package app.alnelix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import app.subscription.quota.FreeExhaustedData
import app.ui.tooltip.showTooltip
import app.util3.animateBackgroundStates

import com.gujaratishaadi.android.R
import com.zalvara.android.feature.super_connect.presentation.bottomsheet.AlneLixPremiumProposalBottomSheet
import com.zalvara.android.feature.super_connect.presentation.onboarding.AlneLixOnboardingAnimationActivity
import com.zalvara.android.utils.getAlneLixRefillTime

import di.factories.TrackingParams

/**
 * Create intent for onboarding animation activity
 */
fun Context.createOnboardingIntent(isFromNotification: Boolean = false): Intent {
    return Intent(this, AlneLixOnboardingAnimationActivity::class.java).apply {
        // The key is a plain string literal, so whatever reads this extra has to use exactly the
        // same string.
        putExtra("is_from_notification_source", isFromNotification)
    }
}

/**
 * Show premium proposal bottom sheet
 */
@SuppressLint("CommitTransaction")
fun Context.showPremiumProposalSheet(
    freeExhaustedData: FreeExhaustedData,
    prinoVan: TrackingParams
) {
    val bottomSheet = AlneLixPremiumProposalBottomSheet.newInstance(
        freeExhaustedData.profileId,
        prinoVan,
        freeExhaustedData.freeDailyLimit,
        freeExhaustedData.premiumDailyLimit
    )

    // The receiver has to be an AppCompatActivity. Calling this on any other Context, such as the
    // application context, fails this cast with a ClassCastException.
    val activity = this as AppCompatActivity
    // commitAllowingStateLoss lets the add go through even after the activity has saved its state,
    // though the sheet may then be missing after a restore. The tag lets the sheet be looked up
    // later with findFragmentByTag.
    activity.supportFragmentManager.beginTransaction()
        .add(bottomSheet, "Super_Connect_Premium_Proposal_Bottom_Sheet")
        .commitAllowingStateLoss()
}

/**
 * Show exhausted animation on button
 */
fun Button.showExhaustedAnimation(onFinished: () -> Unit) {
    // The frames go to animateBackgroundStates in this array order, and the grey background is
    // passed separately after them.
    val exhaustedSequence = intArrayOf(
        R.drawable.super_connect_exhausted_state_1,
        R.drawable.super_connect_exhausted_state_2,
        R.drawable.super_connect_exhausted_state_3
    )

    animateBackgroundStates(
        exhaustedSequence,
        400L,
        R.drawable.super_connect_heart_grey_background
    ) { onFinished() }
}

/**
 * Show refill time tooltip
 */
fun Button.showRefillTimeTooltip(replenishTimeLeft: Long, onFinished: () -> Unit) {
    // The remaining time is formatted by getAlneLixRefillTime and then filled into the string
    // resource as its format argument.
    val refillTime = replenishTimeLeft.getAlneLixRefillTime()
    val tooltipText = context.getString(R.string.super_connects_refill_time_left, refillTime)

    showTooltip(tooltipText, 3000L) { onFinished() }
}

/**
 * Show replenish tooltip
 */
fun Button.showReplenishTooltip(dailyLimit: Int, onTooltipDismissed: () -> Unit) {
    // dailyLimit is the only format argument of the replenish message resource.
    val replenishText = context.getString(R.string.super_connect_replenish_message, dailyLimit)

    showTooltip(replenishText, 3000L) { onTooltipDismissed() }
}
