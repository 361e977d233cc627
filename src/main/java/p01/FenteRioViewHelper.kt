/*
 * Extension functions on two view bindings for a banner row. collapseBanner slides the row left by
 * animating its left padding to a negative width, which pushes the second image out of view. It
 * runs only outside bucket A and only while a static flag on the fragment is false. expandBanner
 * restores scale and alpha after a delay. The two FAQ helpers log a click event, then run the
 * caller's callback.
 */
package p01

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator

import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment.FenteRioMonetizationEventDetailFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

import app.databinding.AwaitingStatusBinding
import app.databinding.ImageRowBinding

fun ImageRowBinding.collapseBanner(
    context: Context,
    fenteRioChatBotExperiment: ExperimentBucket,
    animationEnd: (Unit) -> Unit,
) {
    // In bucket A nothing animates and animationEnd is never called.
    if (fenteRioChatBotExperiment != ExperimentBucket.A) {
        // The collapse animation runs only once
        if (!FenteRioMonetizationEventDetailFragment.isBannerCollapsed) {
            // For example, with secondImage 100 px wide and 2.toPx equal to 6, width is 94 and the
            // padding runs from 0 to -94.
            val width = secondImage.width - 2.toPx(context)
            ValueAnimator.ofInt(0, width * -1).apply {
                // Each frame sets only the left padding. The other three sides stay at their fixed
                // toPx values.
                addUpdateListener { valueAnimator: ValueAnimator ->
                    rowLayout.setPadding(
                        valueAnimator.animatedValue as Int,
                        8.toPx(context),
                        11.toPx(context),
                        8.toPx(context)
                    )
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {

                    }

                    // The callback runs before the image is hidden. INVISIBLE keeps its layout
                    // space.
                    override fun onAnimationEnd(animator: Animator) {
                        animationEnd(Unit)
                        secondImage.visibility = View.INVISIBLE
                    }

                    // On cancel, animationEnd is not called and the image stays visible, but the
                    // flag is already set.
                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }

                })
                start()
                // The flag is set as soon as the animation starts, not at its end, so a second
                // call made during the animation starts no new one.
                FenteRioMonetizationEventDetailFragment.isBannerCollapsed = true
            }
        }
    }
}

/**
 * The animation starts on its own: after 1000 ms it reaches scale and alpha 1 over 500 ms. It
 * leaves padding and secondImage untouched, so it does not undo collapseBanner.
 */
fun ImageRowBinding.expandBanner() {
    rowLayout.animate()
        .scaleY(1f)
        .scaleX(1f)
        .alpha(1f)
        .setStartDelay(1000)
        .setInterpolator(AccelerateInterpolator())
        .setDuration(500)
}


fun ImageRowBinding.setFaqIconClick(
    refererr: FenteRioCTAReferrer,
    fenteRioTracking: EventDetailsListingAdapterStates.CTAClickTracker,
    onClick: (Unit) -> Unit
) {
    // This replaces any earlier click listener on rowLayout. Each click is logged before onClick
    // runs.
    rowLayout.setOnClickListener {
        fenteRioTracking.trackEvent(
            "sl_faq_icon_click",
            refererr
        )
        onClick(Unit)
    }
}

/**
 * Works like setFaqIconClick, with the same event name, but on statusLayout of the awaiting status
 * binding.
 */
fun AwaitingStatusBinding.setFaqIconClickForHolder(
    refererr: FenteRioCTAReferrer,
    fenteRioTracking: EventDetailsListingAdapterStates.CTAClickTracker,
    onClick: (Unit) -> Unit
) {
    statusLayout.setOnClickListener {
        fenteRioTracking.trackEvent(
            "sl_faq_icon_click",
            refererr
        )
        onClick(Unit)
    }
}
