/*
 * Shows a MemberHiddenState as a status-only mini card. createBinding inflates it without
 * attaching it and sets statusText to carousel_event_member_hidden. It has no click listener and
 * does not read the state.
 */
package app.event.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaMiniCardStatusBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberHiddenState

class MemberHiddenViewBinder : BindingFactory<MemberHiddenState> {
    override fun createBinding(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        val viewDataBinding = CtaMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        viewDataBinding.statusText.setText(context.getString(R.string.carousel_event_member_hidden))
        return viewDataBinding
    }
}
