/*
 * Frame layout that, on setup, inflates the shared CTA container into itself and passes that
 * container to a CtaViewManager.
 */
package com.zalvara.android.feature.relationship.views

import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.gujaratishaadi.android.R

open class CustomCTAView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setupWithManager(viewManger: CtaViewManager) {
        // Inflating with a parent attaches the layout and returns this view itself, which is why
        // the cast to ViewGroup holds; each call inflates the layout again.
        val root = inflate(context, R.layout.layout_custom_cta_manager, this)
        viewManger.onAttachView(root as ViewGroup)
    }
}
