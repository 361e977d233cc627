/*
 * Builds the SpConnectBlockedBinding scene for a ConnectViewState and hands the state to the
 * layout as its viewModel. A tap on the card container calls connect() directly, with no animation
 * and no TransitionLock.
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.app.actions.ConnectViewState
import app.databinding.SpConnectBlockedBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ConnectSceneFactory : BaseRelationshipView.SceneFinder<ConnectViewState> {
    override fun find(context: Context, viewState: ConnectViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val sceneRootBinding = SpConnectBlockedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        sceneRootBinding.viewModel = viewState
        sceneRootBinding.cardContainer.setOnClickListener { onConnectClick(viewState, it) }
        return sceneRootBinding
    }

    override fun findCached(context: Context, viewState: ConnectViewState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super<BaseRelationshipView.SceneFinder>.findCached(context, viewState, sceneRoot)
    }

    /**
     * Runs on every tap; nothing disables the container, so repeated taps call connect() each
     * time.
     */
    private fun onConnectClick(viewState: ConnectViewState, view: View) {
        viewState.connect()
    }
}
