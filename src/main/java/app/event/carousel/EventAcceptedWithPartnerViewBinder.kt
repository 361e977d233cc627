/*
 * Shows a MemberAcceptedState as a status mini card whose statusText reads
 * carousel_cta_event_accepted, the same text as EventAcceptedViewBinder. MoreMatchesCtaViewManager
 * picks this binder when the state's isVip is true. No click listener is set.
 */
package app.event.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaMiniCardStatusBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberAcceptedState

class EventAcceptedWithPartnerViewBinder : BindingFactory<MemberAcceptedState> {
    override fun createBinding(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        val viewDataBinding = CtaMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        viewDataBinding.statusText.setText(context.getString(R.string.carousel_cta_event_accepted))
        return viewDataBinding
    }
}
