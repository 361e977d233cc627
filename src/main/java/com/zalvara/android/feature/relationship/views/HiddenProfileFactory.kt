/*
 * Builds the title-and-message card for a hidden profile as a SceneFinder for ProfileHiddenState.
 * The layout is inflated unattached to sceneRoot and bound to the state, then given a fixed title
 * and a message chosen by isMale.
 */
package com.zalvara.android.feature.relationship.views

import app.actions.ProfileHiddenState
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import app.databinding.TitleMessageBinding

class HiddenProfileFactory( private val isMale: Boolean ): BaseRelationshipView.SceneFinder<ProfileHiddenState> {

    override fun find(context: Context, viewState: ProfileHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding: TitleMessageBinding = TitleMessageBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )

        binding.setViewModel(viewState)

        // isMale true selects the female message string, and false selects the male one.
        val message = if ( isMale )
            context.getString(R.string.profile_page_hidden_member_message_female)
        else
            context.getString(R.string.profile_page_hidden_member_message_male)

        binding.titleText.setText( "Profile Hidden" )
        binding.messageText.setText( message )

        return binding
    }

}
