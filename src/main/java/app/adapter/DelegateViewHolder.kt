/*
 * A RecyclerView view holder that keeps one item of type T plus at most one bind, attach and
 * detach callback, each registered through a method that throws IllegalStateException on a second
 * call. The item is stored untyped behind a private sentinel, so reading it before it is assigned
 * fails instead of returning a default. The helper methods look up views and strings through the
 * holder's view and its context.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

class DelegateViewHolder<T : Any>(
    val containerView: View
) : RecyclerView.ViewHolder(containerView) {

    val context: Context = containerView.context

    /**
     * Typed Any rather than T because a non-null T has no value that could mark "unset"; the field
     * holds the sentinel until the setter first runs.
     */
    private var itemValue: Any = NotSetValue // Workaround, although holding any value

    var item: T
        get() {
            // An identity check against the singleton sentinel, so reading the item before any
            // assignment throws IllegalArgumentException.
            if (itemValue === NotSetValue) {
                throw IllegalArgumentException(
                    "Item has not been set yet. That is an internal issue. Please report at https://github.com/sockeqwe/AdapterDelegates"
                )
            }
            // The cast is unchecked because of erasure, but the setter only accepts T, so the
            // stored value already has that type.
            @Suppress("UNCHECKED_CAST")
            return itemValue as T
        }
        set(value) {
            itemValue = value
        }

    var bindBlock: ((payloads: List<Any>) -> Unit)? = null
        private set

    /**
     * Only one bind block is allowed per holder, so registration must run exactly once for each
     * holder; the block receives the payload list.
     */
    fun bind(bindingBlock: (payloads: List<Any>) -> Unit) {
        if (bindBlock != null) {
            throw IllegalStateException("bind { ... } is already defined. Only one bind { ... } is allowed.")
        }
        this.bindBlock = bindingBlock
    }

    var recycleBlock: (() -> Unit)? = null
        private set

    var selectionCheck: (() -> Boolean)? = null
        private set

    var attachBlock: (() -> Unit)? = null
        private set

    var detachBlock: (() -> Unit)? = null
        private set

    @Suppress("UNCHECKED_CAST")
    fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<View>(id) as V

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    /**
     * Spreads formatArgs into Context.getString, which fills them into the resource using
     * format-string rules.
     */
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return context.getString(resId, *formatArgs)
    }

    /**
     * Follows the same once-only rule as bind, and so does the detach registration below it.
     */
    fun onViewAttachedToWindow(block: () -> Unit) {
        if (attachBlock != null) {
            throw IllegalStateException("onViewAttachedToWindow { ... } is already defined. Only one onViewAttachedToWindow { ... } is allowed.")
        }
        this.attachBlock = block
    }

    fun onViewDetachedFromWindow(block: () -> Unit) {
        if (detachBlock != null) {
            throw IllegalStateException("onViewDetachedFromWindow { ... } is already defined. Only one onViewDetachedFromWindow { ... } is allowed.")
        }
        this.detachBlock = block
    }

    /**
     * It is private, so no value a caller supplies can ever be identical to it.
     */
    private object NotSetValue
}
