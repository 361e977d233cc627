package app.form.fields

/** Simple text-entry field. */
data class TextField(
    val value: String? = null,
    val isVisible: Boolean = true,
)
