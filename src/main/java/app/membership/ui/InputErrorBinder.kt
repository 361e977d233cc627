/*
 * Data binding adapter that shows enableError as the TextInputLayout's error message, or clears it
 * when Utils.checkIfEmpty reports the text empty.
 */
@file:JvmName("InputErrorBinder")

package app.membership.ui

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.utils.Utils

@BindingAdapter(value = ["enableError"], requireAll = false)
fun setInputError(view: TextInputLayout, text: String?) {
    if (Utils.checkIfEmpty(text)) {
        view.error = null
    } else {
        view.error = text
    }
}
