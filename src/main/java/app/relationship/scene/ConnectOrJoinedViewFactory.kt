/*
 * Builds the card for a basic not-contacted state, choosing between two layouts by the state's
 * access type. Recently joined and connect-gated profiles get the recently-joined card. Every
 * other type gets the same not-contacted card that premium states use. Both cards get a callback
 * that constructs the connect sound helper and then calls connect().
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedState
import app.databinding.MiniCardNotContactedBinding
import app.databinding.MiniCardRecentlyJoinedBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.SoundUtils

class ConnectOrJoinedViewFactory : BaseRelationshipView.SceneFinder<NotContactedState> {

    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {

        // Recently joined or connect-gated profiles get their own connect card
        if (viewState.type == AccessType.RECENTLY_JOINED || viewState.type == AccessType.CONNECT_GATED) {

            val binding = MiniCardRecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

            binding.profileState = viewState

            // The two layouts name their variables differently (profileState/accentColor versus
            // item/contact), so the branches cannot share one binding step.
            binding.accentColor = object : AccentColor {

                override fun onAction() {

                    SoundUtils(context, R.raw.connect_button_sound)

                    viewState.connect()
                }
            }

            return binding

        } else {

            // Every AccessType value other than the two above lands here, so a type that should
            // show the recently-joined card needs adding to the condition.
            val binding = MiniCardNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

            binding.item = viewState

            binding.contact = object : AccentColor {

                override fun onAction() {
                    SoundUtils(context, R.raw.connect_button_sound)

                    viewState.connect()
                }
            }

            return binding
        }
    }
}
