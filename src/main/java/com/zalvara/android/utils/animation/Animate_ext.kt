/*
 * Adds a setListener extension to both the AndroidX Animatable2Compat and the platform
 * Animatable2, wrapping two optional lambdas in an anonymous AnimationCallback and registering it
 * on the receiver.
 */
package com.zalvara.android.utils.animation

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/**
 * The lambdas are noinline because the callback object captures them and calls them later.
 */
inline fun <T : Animatable2Compat> T.setListener(noinline onAnimationStart: (() -> Unit)? = null,
                                   noinline onAnimationEnd: (() -> Unit)? = null) {
    // Each call registers a new callback and keeps no reference to it, so repeated calls stack
    // listeners and none can be removed through this function.
    registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationStart(drawable: Drawable) {
            onAnimationStart?.invoke()
        }

        override fun onAnimationEnd(drawable: Drawable) {
            onAnimationEnd?.invoke()
        }
    })
}

inline fun <T : Animatable2> T.setListener(noinline onAnimationStart: (() -> Unit)? = null,
                                                       noinline onAnimationEnd: (() -> Unit)? = null) {
    this.registerAnimationCallback(object : Animatable2.AnimationCallback() {
        // The platform callback's nullable drawable is ignored because the lambdas take no
        // arguments.
        override fun onAnimationStart(drawable: Drawable?) {
            onAnimationStart?.invoke()
        }

        override fun onAnimationEnd(drawable: Drawable?) {
            onAnimationEnd?.invoke()
        }
    })
}
