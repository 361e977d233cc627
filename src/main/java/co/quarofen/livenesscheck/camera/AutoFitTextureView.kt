package co.quarofen.livenesscheck.camera

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

/**
 * A TextureView that can be sized automatically by specifying its aspect ratio.
 */
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {

    /**
     * Ratio width, used when setAspectRatio is called
     */
    private var ratioWidth = 0
    /**
     * Ratio height, used when setAspectRatio is called
     */
    private var ratioHeight = 0

    /**
     * Sets the aspect ratio for this view and requests a new layout.
     */
    fun setAspectRatio(width: Int, height: Int) {
        // Zero is accepted and turns the aspect ratio off again; only negative values are
        // rejected.
        require(width >= 0 && height >= 0) { "Size cannot be negative." }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)

        // With no ratio set, the view takes the full measured size.
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height)
        } else {
            // aspect ratio logic
            val effectiveHeightWithRatio = (height * ratioWidth) / ratioHeight
            // The view keeps the ratio and fits inside both bounds. With 1080x1920 and ratio 3:4,
            // the ratio width is 1920*3/4 = 1440 > 1080, so the height shrinks to 1080*4/3 = 1440.
            if (width < effectiveHeightWithRatio) {
                setMeasuredDimension(width, (width * ratioHeight) / ratioWidth)
            } else {
                setMeasuredDimension(effectiveHeightWithRatio, height)
            }
        }
    }

}
