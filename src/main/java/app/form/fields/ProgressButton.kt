package app.form.fields

import com.zalvara.kmm.members.family_details.presentation.model.ProgressButtonState

/** Button descriptor with a progress state. */
data class ProgressButton(
    val text: String = "",
    val visible: Boolean = true,
    val enable: Boolean = false,
    val state: ProgressButtonState = ProgressButtonState.IDLE,
)
