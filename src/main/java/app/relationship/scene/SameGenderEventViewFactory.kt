/*
 * Builds a text-only status card for a same-gender state, showing the fixed same-gender message
 * with no listeners and no data from the state.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.SameGenderState
import app.databinding.MiniCardStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class SameGenderEventViewFactory : BaseRelationshipView.SceneFinder<SameGenderState> {

    override fun find(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {

        val binding = MiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // Resolved with context.getString on each find call, so the text follows the resources in
        // effect at that moment.
        binding.setStatus(context.getString(R.string.carousel_event_same_gender))

        return binding
    }
}
