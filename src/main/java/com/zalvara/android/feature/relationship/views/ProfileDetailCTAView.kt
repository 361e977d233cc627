/*
 * Frame layout that inflates the profile-detail CTA container in its constructor and exposes it,
 * so a CtaViewManager can be attached at any later time.
 */
package com.zalvara.android.feature.relationship.views

import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.gujaratishaadi.android.R

open class ProfileDetailCTAView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val rootView : ViewGroup
    init {
        val root = inflate(context, R.layout.layout_profile_details_custom_cta_manager, this)
         rootView =  root as ViewGroup
    }

    fun setupWithManager(viewManger: CtaViewManager) {

        // Reuses the container from init, so repeated calls attach managers to the same container
        // without inflating again.
        viewManger.onAttachView(rootView)
    }


}
