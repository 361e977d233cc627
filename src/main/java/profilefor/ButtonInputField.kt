package profilefor

/**
 * Defaults leave the button hidden and disabled until state says otherwise.
 */
data class ButtonInputField(
    val visible: Boolean = false,
    val enable: Boolean = false
) {
    /** Enabled only when the fields are valid for continuing and all of them are filled. */
    fun withEnabled(areFieldsValidForContinue: Boolean, areFieldEmpty: Boolean) =
        copy(enable = areFieldsValidForContinue && areFieldEmpty)
}
