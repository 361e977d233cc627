/*
 * Profile-detail frame layout whose container is inflated at construction. Its setup launches a
 * coroutine in the caller's scope on Dispatchers.Main.immediate to run CTA updates for one profile
 * through a handler. The overloads differ only in whether a Flow<Profile2> is passed. Unlike
 * CustomCTAView2, the start is set by the dispatcher rather than by an undispatched start.
 */
package com.zalvara.android.feature.relationship.views

import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.gujaratishaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tracking.events2.PrinoVan

open class ProfileDetailCTAView2 @JvmOverloads constructor(
    context: android.content.Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val rootView : ViewGroup
    init {
        val root = inflate(context, R.layout.layout_profile_details_custom_cta_manager, this)
         rootView =  root as ViewGroup
    }

   /**
    * The type parameter only constrains the handler to ProfileCtaHandler, and the handler is
    * passed on unchanged.
    */
   fun <T : ProfileCtaHandler> setupWithManager(
        coroutineScope: CoroutineScope,
        viewManger: T,
        profileId: String,
        profileFlow: Flow<Profile2>,
        prinoVan: PrinoVan
    ) {
        // Main.immediate runs the body at once when setup is called on the main thread and
        // otherwise posts it there, so the coroutine starts on the main thread whichever thread
        // calls setup.
        coroutineScope.launch(context = Dispatchers.Main.immediate) {
            ctaFlowUpdates(viewManger, this@ProfileDetailCTAView2, profileId, profileFlow, prinoVan)
        }
    }

    fun <T : ProfileCtaHandler> setupWithManager(
        coroutineScope: CoroutineScope,
        viewManger: T,
        profileId: String,
        prinoVan: PrinoVan
    ) {

        // Same dispatch rule as the flow overload, but only the id and prinoVan are passed along.
        coroutineScope.launch(context = Dispatchers.Main.immediate) {
            ctaUpdates(viewManger, this@ProfileDetailCTAView2, profileId, prinoVan)
        }
    }

}
