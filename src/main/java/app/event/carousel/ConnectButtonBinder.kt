/*
 * Builds the connect card for a profile that has not been contacted. createBinding inflates the
 * card, and a tap on its container constructs SoundUtils with the connect sound resource and then
 * calls the state's connect().
 */
package app.event.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaRevampMiniCardBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.SoundUtils
import engagement.BindingFactory
import engagement.callToAction.state.NotContactedState

class ConnectButtonBinder : BindingFactory<NotContactedState> {

    private fun onConnectClick(context: Context, viewState: NotContactedState, v: View) {
        SoundUtils(context, R.raw.connect_button_sound)
        viewState.connect()
    }

    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // The card is not attached to sceneRoot, so the caller adds binding.root; the listener
        // keeps this viewState for as long as the card lives.
        val binding = CtaRevampMiniCardBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )

        binding.container.setOnClickListener { v ->
            onConnectClick(context, viewState, v)
        }

        return binding
    }
}
