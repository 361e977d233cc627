/*
 * Attaches a DebouncingWatcher to the field, with the quiet period defaulting to 500 ms.
 */
package app.contacts

import android.widget.EditText

fun EditText.debounceTextChanges(duration : Long = 500L, onStatusChange : (Boolean) -> Unit) {
    this.addTextChangedListener(DebouncingWatcher(onStatusChange, duration))
}
