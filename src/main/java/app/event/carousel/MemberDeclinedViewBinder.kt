/*
 * Shows a MemberDeclinedState as a status mini card inflated without attaching it. The
 * carousel_cta_event_member_declined format string gets its single argument from
 * PreferenceManager.getHimHerPartner for the current context. No click handling is added and the
 * state is not read.
 */
package app.event.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaMiniCardStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import engagement.BindingFactory
import engagement.callToAction.state.MemberDeclinedState

class MemberDeclinedViewBinder(private val male: Boolean) : BindingFactory<MemberDeclinedState> {
    override fun createBinding(context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        val viewDataBinding = CtaMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        viewDataBinding.statusText.setText(
            context.getString(
                R.string.carousel_cta_event_member_declined,
                PreferenceManager.getHimHerPartner(context)
            )
        )
        return viewDataBinding
    }
}
