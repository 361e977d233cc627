package com.zalvara.android.feature.loader_submission_cta

import app.alnelix.TransitionLock

/**
 * The lock a submission CTA view holds while its success animation runs: taken when the animation
 * starts, released by the animation once its icon has played.
 */
class AnimationListener : TransitionLock {
    private var locked = false

    override fun isLocked() = locked

    override fun lock() {
        locked = true
    }

    override fun release() {
        locked = false
    }
}
