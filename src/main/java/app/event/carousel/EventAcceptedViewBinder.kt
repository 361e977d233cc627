/*
 * Shows the accepted status for a MemberAcceptedState. createBinding inflates the status mini card
 * without attaching it and fills statusText with carousel_cta_event_accepted, with no click
 * handling. The declared return type is the concrete CtaMiniCardStatusBinding instead of
 * ViewDataBinding.
 */
package app.event.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CtaMiniCardStatusBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberAcceptedState

class EventAcceptedViewBinder : BindingFactory<MemberAcceptedState> {
    override fun createBinding(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): CtaMiniCardStatusBinding {
        val viewDataBinding = CtaMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        viewDataBinding.statusText.setText(context.getString(R.string.carousel_cta_event_accepted))
        return viewDataBinding
    }
}
