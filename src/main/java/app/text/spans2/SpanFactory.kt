/*
 * Runs init on a new SpannableBuilder and returns it; call build to get the text.
 */
package app.text.spans2

object SpanFactory {
    fun buildSpannable(init: SpannableBuilder.() -> Unit): SpannableBuilder =
        with(SpannableBuilder()){
            init()
            this
        }
}
