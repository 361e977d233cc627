/*
 * Chooses one of two connect cards for a not-contacted profile based on its access type. The two
 * handlers do the same work: each constructs SoundUtils with the connect sound and calls
 * connect(). The branches therefore differ only in which layout is inflated and which view takes
 * the tap. Returning ViewDataBinding lets both binding classes come from one expression.
 */
package app.event.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaRevampMiniCardBinding
import app.databinding.MiniCardNotContactedBinding2
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.SoundUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import engagement.BindingFactory
import engagement.callToAction.state.NotContactedState

class ConnectOrGatedBinder : BindingFactory<NotContactedState> {

    private fun onGatedConnectClick(context: Context, viewState: NotContactedState, v: View) {
        SoundUtils(context, R.raw.connect_button_sound)
        viewState.connect()
    }
    private fun onConnectClick(context: Context, viewState: NotContactedState, v: View) {
        SoundUtils(context, R.raw.connect_button_sound)
        viewState.connect()
    }

    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // RECENTLY_JOINED and CONNECT_GATED take the first branch; for example, CONNECT_GATED
        // inflates the alternate card, while any other access type gets the revamp card.
        return if (viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED) {
            val binding = MiniCardNotContactedBinding2.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            )
            // Here the whole layout root is clickable, rather than a container view inside it.
            binding.layoutRoot.setOnClickListener { v ->
                onGatedConnectClick(context, viewState, v)
            }

            binding
        } else {
            // Same card and wiring as the plain connect binder; it is detached, so the caller
            // attaches binding.root.
            val binding = CtaRevampMiniCardBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            )

            binding.container.setOnClickListener { v ->
                onConnectClick(context, viewState, v)
            }

            binding
        }
    }
}
