/*
 * Gives each view holder its own Lifecycle, which moves to CREATED when the item view attaches to
 * the window and to DESTROYED when it detaches. The state changes only once the holder is
 * registered as a RecyclerView child attach listener, and an identity check ignores the callbacks
 * for other children.
 */
package app.recycler

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

abstract class LifecycleAwareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    RecyclerView.OnChildAttachStateChangeListener, LifecycleOwner {

    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        if (view !== itemView) return
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onChildViewAttachedToWindow(view: View) {
        if (view !== itemView) return
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

}
