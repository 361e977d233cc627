/*
 * Builds a status card for a SameGenderState whose text is a fixed label.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.SameGenderState
import app.databinding.StatusCardBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class SameGenderSceneFactory() : BaseRelationshipView.SceneFinder<SameGenderState> {
    override fun find(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = StatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The label is a string literal rather than a string resource, so it shows the same text
        // whatever locale is in use.
        val text ="Same Gender"
        binding.text = text
        return binding
    }
}
