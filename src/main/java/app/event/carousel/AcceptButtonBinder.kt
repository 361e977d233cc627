/*
 * Builds the accept card for a profile in the contacted state: createBinding inflates the card,
 * sets its caption to the accept string, and routes a tap anywhere on its container to the state's
 * accept().
 */
package app.event.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.MiniCardContactedBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.ProfileContactedState

class AcceptButtonBinder : BindingFactory<ProfileContactedState> {

    private fun onAcceptClick(viewState: ProfileContactedState, v: View) {
        viewState.accept()
    }

    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): MiniCardContactedBinding {

        // Passing false keeps the root detached, so sceneRoot only supplies layout params and the
        // caller must add binding.root itself.
        val binding = MiniCardContactedBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )

        binding.layoutContainer.setOnClickListener { v ->
            onAcceptClick(viewState, v)
        }

        binding.tvCaption.text = context.getString(
            R.string.carousel_cta_event_accept
        )

        return binding
    }
}
