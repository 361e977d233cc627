/*
 * Inflates the member-hidden layout with sceneRoot as its parent, without attaching it, and sends
 * taps on its single button, btnUpgradeNow, to the state's archive(). The factory takes no
 * constructor arguments and keeps no state.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import engagement.BindingFactory
import engagement.callToAction.state.MemberHiddenState
import app.databinding.HiddenProfileViewBinding

class ActionButtonViewFactory() : BindingFactory<MemberHiddenState> {

    override fun createBinding(
        context: Context,
        viewState: MemberHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        return HiddenProfileViewBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                btnUpgradeNow.setOnClickListener { viewState.archive() }
            }
    }

}
