/*
 * Builds styled text as a tree: TextNode leaves hold strings, a SpanNode wraps its children in one
 * span object, and the root only holds children. No text exists until build walks the tree
 * depth-first into one shared SpannableStringBuilder and appends each piece in order.
 */
package app.text.spans2

import com.zalvara.android.utils.text.CenteredImageSpan
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

open class SpannableBuilder {
    private val children = mutableListOf<SpannableBuilder>()

    operator fun String.unaryPlus(): SpannableBuilder = text(this)

    fun text(content: String): SpannableBuilder {
        children.add(TextNode(content))
        return this
    }

    /**
     * init runs with the new SpanNode as its receiver, so text added inside the block goes to that
     * node, while the call returns the outer builder.
     */
    fun span(what: Any, init: SpanNode.() -> Unit): SpannableBuilder =
        with(SpanNode(what)) {
            init()
            children.add(this)
            this@SpannableBuilder
        }

    fun bold(span: StyleSpan = StyleSpan(Typeface.BOLD), init: SpannableBuilder.() -> Unit) =
        span(span, init)

    /**
     * The default span is made from color at call time, so passing only color is enough; a span
     * passed in explicitly makes color unused.
     */
    fun foregroundColor(color: Int = Color.BLACK, span: ForegroundColorSpan = ForegroundColorSpan(color), init: SpannableBuilder.() -> Unit) =
        span(span, init)

    fun centeredImageSpan(drawable: Drawable, gap:Int= 0, span: CenteredImageSpan =CenteredImageSpan(drawable, gap), init: SpannableBuilder.() -> Unit) =
        span(span, init)

    fun strikethrough(span: StrikethroughSpan = StrikethroughSpan(), init: SpannableBuilder.() -> Unit) =
        span(span, init)

    fun underline(span: UnderlineSpan = UnderlineSpan(), init: SpannableBuilder.() -> Unit) =
        span(span, init)

    open fun build(builder: SpannableStringBuilder = SpannableStringBuilder()): Spannable {
        children.forEach { it.build(builder) }
        return builder
    }

    class TextNode(private val content: Any) : SpannableBuilder() {
        override fun build(builder: SpannableStringBuilder): Spannable {
            builder.append(content.toString())
            return builder
        }
    }

    class SpanNode(private val span: Any) : SpannableBuilder() {
        override fun build(builder: SpannableStringBuilder): Spannable {
            // The builder's length before and after the children build sets the span's range. For
            // example, with "ab" already present and children adding "cd", start is 2 and end is
            // 4, so the span covers "cd".
            val start = builder.length
            super.build(builder)
            val end = builder.length
            builder.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return builder
        }
    }
}
