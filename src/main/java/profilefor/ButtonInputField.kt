package profilefor

/**
 * Defaults leave the button hidden and disabled until state says otherwise.
 */
data class ButtonInputField(
    val visible: Boolean = false,
    val enable: Boolean = false
)
