/*
 * Chooses and inflates the data-binding layout shown for a contacted profile, and binds it to the
 * given ProfileContactedState. A VIP state always takes the VIP layout, whatever its access type.
 * Every other state gets ProfileContactedBinding, whose viewModel is the same state object, so the
 * layout reads its data and actions from it.
 */
package app.relationship.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileContactedState
import app.databinding.ProfileContactedBinding
import app.databinding.ProfileContactedVipBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class AccessViewFactory(
    private val isMale: Boolean
) : BaseRelationshipView.SceneFinder<ProfileContactedState> {

    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        if(viewState.isVIP) {
            // attachToRoot is false, so sceneRoot only supplies layout parameters and the caller
            // must add the returned binding's root to a parent.
            val view = ProfileContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            view.viewModel = viewState
            return view
        }
        when(viewState.type) {
            AccessType.FREE_ACCESS -> {
                val view = ProfileContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                view.viewModel = viewState
                return view
            }
            else -> {
                val view = ProfileContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                view.viewModel = viewState
                return view
            }
        }
    }
}
