package app.premium.carousel

import app.relationship.cta2.AnimLock

/**
 * Delegates locking to [animationLock] and calls [replayFunc] every time the lock is released.
 */
internal class AnimationReplayLock(
    private val animationLock: AnimLock,
    private val replayFunc : () -> Unit,
) : AnimLock {
    private var locked: Boolean = false

    override fun isLocked(): Boolean {
        return locked
    }

    override fun lock() {
        locked = true
        animationLock.lock()
    }

    /**
     * The flag is cleared before replayFunc runs, so a replay that checks isLocked sees it free.
     */
    override fun release() {
        locked = false
        animationLock.release()
        replayFunc.invoke()
    }
}
