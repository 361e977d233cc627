package app.view.pooling

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.g1_2

private val PoolingContainerListenerHolderTag: Int =
    PoolingContainerTags.pooling_container_listener_holder_tag

private val IsPoolingContainerTag: Int =
    PoolingContainerTags.is_pooling_container_tag

/**
 * Adds the given [PoolingContainerListener] to the list of listeners of this [View].
 * Adding the same listener more than once registers it more than once.
 */
@SuppressLint("ExecutorRegistration")
public fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getPoolingContainerListenerHolder().addListener(listener)
}

/**
 * Notifies the [PoolingContainerListener]s of this [View] and of every view in its
 * view tree that the tree is being released to the pool.
 *
 * @see PoolingContainerListener
 * @see ViewGroup.releaseViewGroupTree
 */
fun View.releaseViewTree() {
    // allViews yields this view first and then its descendants, so the view's own listeners are
    // notified too.
    for (view in allViews) {
        view.getPoolingContainerListenerHolder().notifyRelease()
    }
}

/**
 * Notifies the [PoolingContainerListener]s of the views inside this [ViewGroup]
 * that they are being released to the pool.
 *
 * @see PoolingContainerListener
 * @see View.releaseViewTree
 */
fun ViewGroup.releaseViewGroupTree() {
    for (view in g1_2.b(this)) {
        view.getPoolingContainerListenerHolder().notifyRelease()
    }
}

// Returns the listener holder stored in this view's tag, creating and storing one if absent.
private fun View.getPoolingContainerListenerHolder(): PoolingContainerListenerHolder {
    val view = this
    // Reading the holder creates and attaches an empty one when absent, so notifying or removing
    // on a view with no listeners still leaves a holder in its tag. This tag id must hold only a
    // holder, since the cast throws otherwise.
    return (view.getTag(PoolingContainerListenerHolderTag) as PoolingContainerListenerHolder?)
        ?: PoolingContainerListenerHolder().also { holder ->
            view.setTag(PoolingContainerListenerHolderTag, holder)
        }
}

/**
 * Whether this [View] is marked as a pooling container. Views without the mark are not.
 *
 * @see View.setPoolingContainer
 * @see View.isWithinPoolingContainer
 */
public val View.isPoolingContainer: Boolean
    get() {
        val viewToCheck = this
        // as? means a missing or non-Boolean tag reads as false.
        val isPoolingContainer = viewToCheck.getTag(IsPoolingContainerTag) as? Boolean ?: false

        return isPoolingContainer
    }

/**
 * Traverses upwards through this View's parent hierarchy and checks whether any of the
 * ancestors is marked as a pooling container.
 *
 * @see View.isPoolingContainer
 * @see View.setPoolingContainer
 */
public fun View.isWithinPoolingContainer(): Boolean = ancestors.any { (it as? View)?.isPoolingContainer == true }

/**
 * Removes the given [PoolingContainerListener] from the list of listeners of this [View].
 */
@SuppressLint("ExecutorRegistration")
public fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    // Each call drops only the first matching entry, so a listener added twice needs two removals.
    getPoolingContainerListenerHolder().removeListener(listener)
}

/**
 * Marks or unmarks this [View] as a pooling container.
 *
 * @see View.isPoolingContainer
 */
public fun View.setPoolingContainer(value: Boolean) {
    // Storing false behaves the same as never setting the tag.
    setTag(IsPoolingContainerTag, value)
}
