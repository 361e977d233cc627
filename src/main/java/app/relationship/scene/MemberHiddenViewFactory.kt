/*
 * Builds a text-only status card for a hidden member state, showing the member-hidden message with
 * no click handling.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberHiddenState
import app.databinding.MiniCardStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class MemberHiddenViewFactory : BaseRelationshipView.SceneFinder<MemberHiddenState> {

    override fun find(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {

        val binding = MiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // Resolved through context on each find call, like the other status cards.
        binding.setStatus(context.getString(R.string.carousel_event_member_hidden))

        return binding
    }
}
