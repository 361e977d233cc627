package app.text.spans

/**
 * Returns the configured root builder, not text; call build to get the Spannable.
 */
fun buildSpannable(init: SpannableBuilder.() -> Unit): SpannableBuilder {
    return SpannableBuilder().apply(init)
}
