/*
 * Static view helpers. One swaps a ViewPager's private scroller through reflection, and one builds
 * a rounded, shadowed background whose padding and shadow offset depend on gravity. The rest add a
 * status-bar height to a margin, post delayed callbacks, and show a toast built from a custom
 * layout.
 */
package com.zalvara.android.utils

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.custom.FixedSpeedScroller

class ViewUtils {

    companion object {
        /**
         * Reflection replaces the pager's private mScroller field with a FixedSpeedScroller given
         * mDuration. Any exception, such as the field not being found, is swallowed, and the pager
         * keeps its own scroller.
         */
        fun changePagerScroller(mDuration: Int, viewPager: ViewPager) {
            try {
                val viewpager = ViewPager::class.java
                val scroller = viewpager.getDeclaredField("mScroller")
                scroller.setAccessible(true)

                val zalvaraViewScroller =
                    FixedSpeedScroller(
                        viewPager.getContext(),
                        DecelerateInterpolator()
                    )
                zalvaraViewScroller.setScrollDuration(mDuration)
                scroller.set(viewPager, zalvaraViewScroller)
            } catch (e: Exception) {
            }

        }

        /**
         * cornerRadius and elevation are dimension resource ids, and both colors are color
         * resource ids, all resolved through the view's context. The corner dimension sets the
         * corner radius and, divided by three, the shadow blur; the elevation dimension sets the
         * padding and insets.
         */
        fun generateBackgroundWithShadow(
            view: View,
            backgroundColor: Int,
            cornerRadius: Int,
            shadowColor: Int,
            elevation: Int,
            shadowGravity: Int
        ): Drawable {

            val shadowRadius = view.context.resources.getDimension(cornerRadius)
            val shadowOffset = view.context.resources.getDimension(elevation)

            val shadowColor =ContextCompat.getColor(view.context, shadowColor)
            val backgroundColor = ContextCompat.getColor(view.context, backgroundColor)

            val radi = shadowRadius
            // Eight values give each of the four corners the same x and y radius.
            val outerRadius = floatArrayOf(
                radi, radi, radi, radi, radi, radi, radi,
                radi
            )

            val paint = Paint()
            paint.style = Paint.Style.FILL
            paint.setShadowLayer(shadowRadius, 0f, 0f, 0)

            val shapeDrawablePadding = Rect()
            shapeDrawablePadding.left = shadowOffset.toInt()
            shapeDrawablePadding.right = shadowOffset.toInt()
            var offsetY: Int = 0
            // Example with a 12px elevation: TOP gives offsetY -4, so the shadow falls upward,
            // with top padding 24 and bottom padding 12. CENTER gives 12 on all sides and no
            // offset. Every other value, including unlisted ones, casts the shadow 4px down with
            // top padding 12 and bottom padding 24. Integer division truncates, so 10px gives an
            // offset of 3.
            when (shadowGravity) {
                Gravity.CENTER -> {
                    shapeDrawablePadding.top = shadowOffset.toInt()
                    shapeDrawablePadding.bottom = shadowOffset.toInt()
                }
                Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM, Gravity.CENTER_VERTICAL -> {
                    offsetY = shadowOffset.toInt() / 3
                    shapeDrawablePadding.top = shadowOffset.toInt()
                    shapeDrawablePadding.bottom = shadowOffset.toInt() * 2
                }
                Gravity.TOP -> {
                    offsetY = -1 * shadowOffset.toInt() / 3
                    shapeDrawablePadding.top = shadowOffset.toInt() * 2
                    shapeDrawablePadding.bottom = shadowOffset.toInt()
                }
                else -> {
                    offsetY = shadowOffset.toInt() / 3
                    shapeDrawablePadding.top = shadowOffset.toInt()
                    shapeDrawablePadding.bottom = shadowOffset.toInt() * 2
                }


            }


            val shapeDrawable = ShapeDrawable()
            shapeDrawable.setPadding(shapeDrawablePadding)
            shapeDrawable.paint.setColor(backgroundColor)
            shapeDrawable.paint.setShadowLayer(
                shadowRadius / 3,
                0f,
                offsetY.toFloat(),
                shadowColor
            )

            // This switches the passed view to a software layer using the shape's paint so the
            // shadow layer is drawn, which is a side effect on the caller's view.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.paint)

            shapeDrawable.shape = RoundRectShape(outerRadius, null, null)

            val pushCardBackground = LayerDrawable(
                arrayOf<Drawable>(
                    shapeDrawable
                )
            )
            // The single layer is inset by the elevation on the left and right and by twice the
            // elevation on the top and bottom, whatever the gravity.
            pushCardBackground.setLayerInset(
                0,
                shadowOffset.toInt(),
                shadowOffset.toInt() * 2,
                shadowOffset.toInt(),
                shadowOffset.toInt() * 2
            )
            return pushCardBackground


        }

        fun getCustomHeightWithStatusBar(
            context: Context?,
            marginValue: Int
        ): Int {
            // context must be an Activity or null, because the cast to Activity? throws for any
            // other Context. The margin passes through convertDip2Pixels and is added to the
            // status bar height.
            return ZalvaraUtils.getStatusBarHeight(context as Activity?) + ZalvaraUtils.convertDip2Pixels(
                context,
                marginValue
            )
        }

        fun postDelayed(timeInMill: Long, func: () -> Unit) {
            // Handler() binds to the calling thread's Looper, so this must be called from a thread
            // that has one. func later runs on that thread after timeInMill milliseconds.
            val handler = Handler()
            handler.postDelayed({ func() }, timeInMill)
        }

        fun showCustomToast(
            context: Context?,
            message: String,
            dynamicColor: Int,
            mBottomToastMessagePadding: Int=300
        ) {
            val toast  = Toast(context)
            toast.view = LayoutInflater.from(context).inflate(R.layout.toast_chip_dynamic, null, false)
             toast.view?.apply {
                findViewById<TextView>(R.id.textView_dynamic_message).text = message
                // The text color is applied only with a non-null context, and dynamicColor is a
                // color resource id.
                if(context!=null)
                    findViewById<TextView>(R.id.textView_dynamic_message).setTextColor(ContextCompat.getColor(context, dynamicColor))
                toast.duration = Toast.LENGTH_SHORT
                // Bottom gravity uses mBottomToastMessagePadding, 300 by default, as the y offset
                // that lifts the toast above the bottom edge.
                toast.setGravity(Gravity.BOTTOM, 0, mBottomToastMessagePadding)
            }
            toast.show()


        }
    }
}
