/*
 * Builds styled Android text from a tree of plain text leaves and span nodes, filled in by the
 * lambda-based helpers. build walks the children depth first and appends all text to one shared
 * SpannableStringBuilder. Each span node records the text length before and after its children and
 * attaches its span over that range. Children keep call order, so the final text follows the order
 * of calls inside the init blocks.
 */
package app.text.spans

import com.zalvara.android.utils.text.CenteredImageSpan
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View

open class SpannableBuilder {

    private val children = ArrayList<SpannableBuilder>()

    /**
     * By default a new builder is created; the same instance is returned as the Spannable, so
     * nested calls all write into it.
     */
    open fun build(builder: SpannableStringBuilder = SpannableStringBuilder()): Spannable {
        children.forEach { it.build(builder) }
        return builder
    }

    fun appendText(content: String): SpannableBuilder {
        children.add(TextNode(content))
        return this
    }

    /**
     * init runs at once against the new node, so calls made inside it become that node's children,
     * not siblings.
     */
    fun addSpan(what: Any, init: SpanNode.() -> Unit): SpannableBuilder {
        val child = SpanNode(what).apply(init)
        children.add(child)
        return this
    }

    /**
     * Lets an init block append a text leaf by writing a plus sign before a string.
     */
    operator fun String.unaryPlus(): SpannableBuilder {
        return appendText(this)
    }

    fun bold(
        span: StyleSpan = StyleSpan(Typeface.BOLD),
        init: SpannableBuilder.() -> Unit
    ) = addSpan(span, init)

    fun italic(
        span: StyleSpan = StyleSpan(Typeface.ITALIC),
        init: SpannableBuilder.() -> Unit
    ) = addSpan(span, init)

    /**
     * The default span passes itself to onClick and runs styleLink after the standard link
     * styling, so styleLink can override the link color or underline.
     */
    fun clickable(
        onClick: (ClickableSpan) -> Unit,
        styleLink: (TextPaint.() -> Unit)? = null,
        span: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) = onClick(this)
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                styleLink?.invoke(ds)
            }
        },
        init: SpannableBuilder.() -> Unit
    ) = addSpan(span, init)

    fun sansSerif(
        span: TypefaceSpan = TypefaceSpan("sans-serif"),
        init: SpannableBuilder.() -> Unit
    ) = addSpan(span, init)

    fun strikethrough(
        span: StrikethroughSpan = StrikethroughSpan(),
        init: SpannableBuilder.() -> Unit
    ) = addSpan(span, init)

    fun underline(
        span: UnderlineSpan = UnderlineSpan(),
        init: SpannableBuilder.() -> Unit
    ) = addSpan(span, init)

    fun foregroundColor(
        color: Int = Color.BLACK,
        span: ForegroundColorSpan = ForegroundColorSpan(color),
        init: SpannableBuilder.() -> Unit
    ) = addSpan(span, init)

    fun relativeSize(
        proportion: Float,
        span: RelativeSizeSpan = RelativeSizeSpan(proportion),
        init: SpannableBuilder.() -> Unit
    ) = addSpan(span, init)

    fun centeredImageSpan(
        drawable: Drawable,
        gap: Int = 0,
        span: CenteredImageSpan = CenteredImageSpan(drawable, gap),
        init: SpannableBuilder.() -> Unit
    ) = addSpan(span, init)

    class SpanNode(private val span: Any) : SpannableBuilder() {
        override fun build(builder: SpannableStringBuilder): Spannable {
            // Example: if the builder holds "ab" and the children append "cd", start is 2, end is
            // 4, and the span covers "cd".
            val start = builder.length
            super.build(builder)
            val end = builder.length
            // Inclusive-exclusive means text inserted later at start takes on the span, while text
            // inserted at end does not.
            builder.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return builder
        }
    }

    class TextNode(private val content: Any) : SpannableBuilder() {
        override fun build(builder: SpannableStringBuilder): Spannable {
            // toString runs at build time, not when the leaf is added.
            builder.append(content.toString())
            return builder
        }
    }
}
