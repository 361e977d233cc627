package com.zalvara.android.utils.extensions

import android.animation.ObjectAnimator
import android.view.View

/**
 * The deletion's success animation (in no file: written from AccountDeleteViews.playSuccessAnimation): the view's
 * [propertyName] animated from [startValue] to [endValue]; the caller sets the timing and plays it.
 */
fun View.applyScaleInAnimation(propertyName: String, startValue: Float, endValue: Float): ObjectAnimator =
    ObjectAnimator.ofFloat(this, propertyName, startValue, endValue)

/** The view fading in from clear after [startDelay] milliseconds; the caller plays it. */
fun View.applyFadeInAnimation(startDelay: Long): ObjectAnimator =
    ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).also { it.startDelay = startDelay }
