package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedVIPState
import app.databinding.ContactedVipBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class PlainStateViewFactory : SceneFinder<MemberContactedVIPState> {
  override fun find(
    context: Context,
    viewState: MemberContactedVIPState,
    sceneRoot: ViewGroup
  ): ViewDataBinding {
    return ContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
      .apply {
        // The view state is bound as the layout's view model, so the layout's own bindings route its
        // actions to the state.
        setViewModel(viewState)
      }
  }
}
