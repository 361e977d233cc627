package com.zalvara.android.utils.extensions

import android.view.View
import android.view.ViewPropertyAnimator

/** Scales the view to [scaleUpProperty]; the caller sets the interpolator and starts it. */
fun View.applyTouchDownAnimation(scaleUpProperty: Float): ViewPropertyAnimator =
    animate().scaleX(scaleUpProperty).scaleY(scaleUpProperty)
