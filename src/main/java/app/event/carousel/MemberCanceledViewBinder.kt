/*
 * Shows a MemberCancelledState as a status-only mini card. createBinding inflates it without
 * attaching it and sets statusText to carousel_cta_event_member_canceled. No click listener is
 * set, and nothing is read from the state.
 */
package app.event.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaMiniCardStatusBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberCancelledState

class MemberCanceledViewBinder : BindingFactory<MemberCancelledState> {
    override fun createBinding(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        val viewDataBinding = CtaMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        viewDataBinding.statusText.setText(context.getString(R.string.carousel_cta_event_member_canceled))
        return viewDataBinding
    }
}
