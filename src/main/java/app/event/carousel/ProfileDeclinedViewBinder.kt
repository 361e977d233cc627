/*
 * Shows a ProfileDeclinedState as a status mini card inflated without attaching it. The
 * carousel_event_profile_declined format string gets one argument, the value of
 * PreferenceManager.getHeSheUpperCasePartner for this context. No click handling is added and the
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
import engagement.callToAction.state.ProfileDeclinedState

class ProfileDeclinedViewBinder(private val male: Boolean) : BindingFactory<ProfileDeclinedState> {
    override fun createBinding(context: Context, viewState: ProfileDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        val viewDataBinding = CtaMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        viewDataBinding.statusText.setText(
            context.getString(
                R.string.carousel_event_profile_declined,
                PreferenceManager.getHeSheUpperCasePartner(context)
            )
        )
        return viewDataBinding
    }
}
