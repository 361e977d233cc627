/*
 * Shows a SameGenderState as a status-only mini card. createBinding inflates it without attaching
 * it and sets statusText to carousel_event_same_gender. No click listener is set and the state is
 * not read.
 */
package app.event.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaMiniCardStatusBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.SameGenderState

class SameGenderViewBinder : BindingFactory<SameGenderState> {
    override fun createBinding(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        val viewDataBinding = CtaMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        viewDataBinding.statusText.setText(context.getString(R.string.carousel_event_same_gender))
        return viewDataBinding
    }
}
