/*
 * Builds a text-only status card for a declined member state, filling the declined message with a
 * value read from preferences.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberDeclinedState
import app.databinding.MiniCardStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class MemberDeclinedViewFactory(private val male: Boolean) : BaseRelationshipView.SceneFinder<MemberDeclinedState> {

    override fun find(context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {

        val binding = MiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // getHimHerPartner is read from PreferenceManager on every find call. The inserted value
        // is therefore whatever is stored when the card is built, not when the factory was
        // created.
        binding.setStatus(context.getString(R.string.carousel_cta_event_member_declined, PreferenceManager.getHimHerPartner(context)))

        return binding
    }
}
