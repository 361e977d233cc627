package app.payment.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Hides the onscreen keyboard associated with the given [view].
 *
 * Retrieves the [InputMethodManager] from the context and hides the soft input
 * from the window associated with the provided view.
 *
 * @param view The view used to obtain the window token for hiding the keyboard.
 */
fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 asks for the keyboard to be hidden however it was shown.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Hide keyboard if is already open from View
 *
 */
fun View.hideKeyboardIfAttached() {
    // A detached view has no window to hide the keyboard from, so the call is skipped.
    if (this.isAttachedToWindow()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

/**
 * Hide keyboard if is already open from Fragment
 *
 */
fun Fragment.hideKeyboardFromFragment() {
    // The view is copied to a local because the property can change between reads, and a smart
    // cast needs a stable value.
    val v = view
    if (v != null) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.hideKeyboard(v)
    }
}

/**
 * Adjust the bottom padding of a content [view] when the software keyboard is shown or hidden.
 *
 * Registers a global layout listener on the activity's decor view and, if an [action] is provided,
 * delegates padding logic to that action. If the action returns `true`, the default padding logic is skipped.
 * The padding is updated to move the [view] above the keyboard using the keyboard's height
 * plus an optional [additionalPadding] and clears padding when the keyboard is hidden.
 *
 * The listener is registered on start and unregistered on destroy of the provided
 * [lifecycle] (defaults to the activity's lifecycle).
 *
 * @param view The content view whose bottom padding will be updated.
 * @param lifecycle The lifecycle to which keyboard listening should be tied.
 * It determines when the keyboard listener is registered and unregistered.
 * @param additionalPadding Extra pixels to add to the bottom padding beyond the keyboard height.
 * @param action An optional callback to alter the padding behavior.
 */
fun <ContentView : View> ComponentActivity.adjustPaddingForKeyboard(
    view: ContentView,
    lifecycle: Lifecycle = this.lifecycle,
    additionalPadding: Int = 0,
    action: ((ContentView, Int, Boolean) -> Boolean)? = null
) {
    // Each call builds its own listener, so one view used twice gets two listeners.
    val paddingListener = KeyboardPaddingListener(this, view, additionalPadding, action)
    var registered = false
    lifecycle.addObserver(
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> if (!registered) {
                    paddingListener.register()
                    registered = true
                }
                // Removal is tied to ON_DESTROY, not ON_STOP, so the listener stays on the decor
                // view while the activity is stopped.
                Lifecycle.Event.ON_DESTROY -> if (registered) {
                    paddingListener.unregister()
                    registered = false
                }
                else -> {}
            }
        }
    )
}
