/*
 * Builds the not-contacted card for premium members, binding the state as the card's item and
 * supplying a connect callback.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedPremiumState
import app.databinding.MiniCardNotContactedBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.SoundUtils

class ConnectButtonViewFactory : BaseRelationshipView.SceneFinder<NotContactedPremiumState> {

    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {

        val binding = MiniCardNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        binding.item = viewState

        // The object bound as contact supplies onAction. Each call first constructs SoundUtils
        // with the connect sound resource and then calls connect() on the captured state.
        binding.contact = object : AccentColor {

            override fun onAction() {
                SoundUtils(context, R.raw.connect_button_sound)
                viewState.connect()
            }
        }

        return binding
    }
}
