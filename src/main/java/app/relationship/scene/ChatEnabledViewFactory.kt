/*
 * Builds the expanded chat card for a premium contacted state. It uses the same profile-badge
 * layout, label and click wiring as the basic chat card; only the expanded flag and the state type
 * differ.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedPremiumState
import app.databinding.ProfileBadgeBindingBase
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ChatEnabledViewFactory(private val male: Boolean) : BaseRelationshipView.SceneFinder<MemberContactedPremiumState> {

    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {

        val binding = ProfileBadgeBindingBase.inflate(LayoutInflater.from(context), sceneRoot, false)

        binding.miniCardInfo = viewState

        // true opens the badge in its expanded form, the one visible difference from the collapsed
        // basic chat card.
        binding.expanded = true

        binding.bindChatButton(viewState)

        return binding
    }
    
    private fun ProfileBadgeBindingBase.bindChatButton(viewState: MemberContactedPremiumState) {

        this.nameText.setText(R.string.zalvara_chat)

        // The listener captures this viewState, so each inflated card reacts through the state it
        // was built for.
        this.contentLayout.setOnClickListener { view ->

            onChatClicked(viewState, view)
        }
    }

    private fun onChatClicked(viewState: MemberContactedPremiumState, view: View) {

        viewState.react()
    }
}
