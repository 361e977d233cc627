/*
 * Shows a ProfileHiddenState as a status mini card inflated without attaching it.
 * carousel_event_profile_hidden is formatted with two PreferenceManager values, and their order
 * matters. getHeSheUpperCasePartner fills the first placeholder and getHisHerPartner fills the
 * second. The card has no click listener.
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
import engagement.callToAction.state.ProfileHiddenState

class ProfileHiddenViewBinder(private val male: Boolean) : BindingFactory<ProfileHiddenState> {
    override fun createBinding(context: Context, viewState: ProfileHiddenState, sceneRoot: ViewGroup): ViewDataBinding {

        val viewDataBinding = CtaMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        viewDataBinding.statusText.setText(
            context.getString(
                R.string.carousel_event_profile_hidden,
                PreferenceManager.getHeSheUpperCasePartner(context),
                PreferenceManager.getHisHerPartner(context)
            )
        )
        return viewDataBinding
    }
}
