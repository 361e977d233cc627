/*
 * Small view helpers: one runs a block only outside the layout editor's preview, the other submits
 * the typed draft only when it is non-blank and error-free.
 */
package app.di.factory4

import android.view.View
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.connect.ConnectEditDraftView

inline fun View.runWhenNotInEditMode(block: () -> Unit) {
    if (!this.isInEditMode) {
        block()
    }
}

fun ConnectEditDraftView.validateAndSubmitDraft(function: (String) -> Unit) {
    if (binding.draftMessageInput.text.isNullOrBlank()) {
        showError(true, context.getString(R.string.please_type_your_personalize_message))
    } else if (!hasError())
        function(text)
}
