/*
 * Turns a ConnectGatedState into a tappable not-contacted mini card. createBinding inflates the
 * card without attaching it and puts the listener on layoutRoot. On a tap, onConnectClick
 * constructs SoundUtils with the connect button sound and then calls connect on the state captured
 * when the card was built.
 */
package app.event.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MiniCardNotContactedBinding2
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.SoundUtils
import engagement.BindingFactory
import engagement.callToAction.state.ConnectGatedState

class ConnectPromptViewBinder : BindingFactory<ConnectGatedState> {

    private fun onConnectClick(context: Context, viewState: ConnectGatedState, view: View) {
        SoundUtils(context, R.raw.connect_button_sound)
        viewState.connect()
    }

    override fun createBinding(context: Context, viewState: ConnectGatedState, sceneRoot: ViewGroup): ViewDataBinding {
        val viewDataBinding = MiniCardNotContactedBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
        viewDataBinding.layoutRoot.setOnClickListener { onConnectClick(context, viewState, it) }
        return viewDataBinding
    }
}
