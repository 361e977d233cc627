package com.zalvara.kmm.members.zensalio.presentation.viewmodel.model

/** A field's display mode as the rules send it (text). */
enum class FieldDisplayMode(val text: String) {
    EDITABLE("EDITABLE"),
    INVISIBLE("INVISIBLE")
}
