/*
 * Builds a status card for a ProfileHiddenState with a fixed hidden-member header; the text does
 * not depend on the state's contents.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileHiddenState
import app.databinding.StatusCardBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class HiddenMemberSceneFactory(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<ProfileHiddenState> {
    override fun find(context: Context, viewState: ProfileHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        // With attachToRoot false, sceneRoot only supplies layout parameters; attaching the view
        // is left to the caller.
        val binding = StatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        val text = context.getString(R.string.cta_header_hidden_member)
        binding.text = text
        return binding
    }
}
