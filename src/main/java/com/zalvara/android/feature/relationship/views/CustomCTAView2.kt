/*
 * Frame layout that inflates the CTA container once, at construction. On setup it starts a
 * coroutine in the caller's scope that drives CTA updates for one profile through a
 * ProfileCtaHandler. One overload also passes a Flow<Profile2> of profile data, while the other
 * passes only the id. The coroutine lives as long as the given scope, so cancelling that scope
 * stops the updates.
 */
package com.zalvara.android.feature.relationship.views

import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.gujaratishaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tracking.events2.PrinoVan

open class CustomCTAView2 @JvmOverloads constructor(
    context: android.content.Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the result of inflate, which is this view itself, because inflating into a parent
     * returns the parent.
     */
    private val rootView : ViewGroup

    init {
        val root = inflate(context, R.layout.layout_custom_cta_manager, this)
        rootView = root as ViewGroup
    }

    fun setupWithManager(
        coroutineScope: CoroutineScope,
        viewManger: ProfileCtaHandler,
        profileId: String,
        prinoVan: PrinoVan
    ) {
        // UNDISPATCHED runs the coroutine body on the calling thread up to its first suspension
        // point, instead of waiting for the scope's dispatcher.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            ctaUpdates(viewManger, this@CustomCTAView2, profileId, prinoVan)
        }
    }

    fun setupWithManager(
        coroutineScope: CoroutineScope,
        viewManger: ProfileCtaHandler,
        profileId: String,
        profileFlow: Flow<Profile2>,
        prinoVan: PrinoVan
    ) {
        // Same immediate start; the profile flow is handed on for ctaFlowUpdates to consume.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            ctaFlowUpdates(viewManger, this@CustomCTAView2, profileId, profileFlow, prinoVan)
        }
    }

}
