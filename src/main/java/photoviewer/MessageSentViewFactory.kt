/*
 * Inflates the premium member-contacted layout without attaching it, binds the view state, and
 * then replaces the title and subtitle with the message-sent strings. Because the texts are set
 * after binding, they overwrite whatever the layout would show.
 */
package photoviewer

import app.actions.MemberContactedPremiumState
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.PremiumMemberContactedBindingBase
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class MessageSentViewFactory(private val isCurrentMemberMale: Boolean) : BaseRelationshipView.SceneFinder<MemberContactedPremiumState> {
    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = PremiumMemberContactedBindingBase.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setViewModel(viewState)
        binding.titleText.text = context.getString(R.string.message_sent)
        binding.subtitleText.text = context.getString(R.string.take_the_next_step)
        return binding
    }
}
