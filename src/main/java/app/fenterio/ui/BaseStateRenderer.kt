package app.fenterio.ui

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState

/**
 * A base abstract class for rendering different UI states within a container view.
 *
 * Each concrete implementation of this renderer should handle:
 * - Inflating and binding content to a UI state
 * - Holding the view binding of the inflated layout (via [binding])
 * - Clearing resources when no longer needed
 *
 * @param S The specific subtype of [EventUiState] this renderer can render.
 * @param V The specific type of [ViewDataBinding] used to bind and manage UI for the given state.
 */
abstract class BaseStateRenderer<S : EventUiState, V : ViewDataBinding> {

    /** The current view binding used to manage and update the inflated UI. */
    protected abstract val binding: V?

    /**
     * Renders a UI state into this container based on the provided [state].
     *
     * If the binding exists:
     *  - A root without a parent is added to the container and bound to the [state].
     *  - A root still attached to a [ViewGroup] is detached from it, added to the container and bound to the [state];
     *    any other parent leads to a new inflation.
     * If no binding exists:
     *  - A new layout is inflated through [renderContent].
     *
     * @param state The current UI [EventUiState] to be bound and displayed.
     */
    fun ViewGroup.render(state: S) {
        // Views are cleared first. If the held root was in this container, it is now detached and
        // falls into the else branch, which re-adds and rebinds it.
        removeAllViews()
        if (binding != null) {
            val root = binding!!.root
            if (root.parent != null) {
                val oldParent = root.parent as? ViewGroup
                if (oldParent != null) {
                    oldParent.removeView(root)
                    addView(root)
                    bindContent(state)
                } else {
                    renderContent(state)
                }
            } else {
                // Reusing the held binding avoids a new inflation; bindContent then refreshes it
                // with the new state.
                addView(root)
                bindContent(state)
            }
        } else {
            // This runs on the first render or after clear() has nulled the binding.
            renderContent(state)
        }
    }

    /**
     * Inflates the new layout into this container and binds it with the given [state].
     *
     * @param state The [EventUiState] to bind to the layout.
     */
    abstract fun ViewGroup.renderContent(state: S)

    /**
     * Binds the data from the given [state] to the currently active [binding].
     *
     * @param state The [EventUiState] whose data should be reflected in the UI.
     */
    protected abstract fun bindContent(state: S)

    /**
     * Clears the current binding and releases any UI-related references.
     *
     * It should be called when the renderer is no longer in use.
     */
    abstract fun clear()
}
