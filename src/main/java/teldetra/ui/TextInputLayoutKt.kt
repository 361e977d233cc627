/*
 * Sets and clears error text on a TextInputLayout.
 */
package teldetra.ui

import com.google.android.material.textfield.TextInputLayout

internal fun TextInputLayout.clearError() {
    this.error = null
    // Also turns error mode off, which removes the space kept for the error text.
    this.isErrorEnabled = false
}

internal fun TextInputLayout.showError(
    errorMessage: String
) {
    this.error = errorMessage
}
