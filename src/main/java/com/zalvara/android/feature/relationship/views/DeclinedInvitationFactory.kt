/*
 * Builds the title-and-message card for a declined invitation as a SceneFinder for
 * ProfileDeclinedState. find inflates the layout without attaching it, binds the state as its view
 * model, then replaces both texts with strings chosen by isMale.
 */
package com.zalvara.android.feature.relationship.views

import app.actions.ProfileDeclinedState
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import app.databinding.TitleMessageBinding

class DeclinedInvitationFactory( private val isMale: Boolean ): BaseRelationshipView.SceneFinder<ProfileDeclinedState> {

    override fun find(context: Context, viewState: ProfileDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        // attachToParent is false, so sceneRoot only supplies layout params and the caller decides
        // when the root is added.
        val binding: TitleMessageBinding = TitleMessageBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )

        binding.setViewModel(viewState)

        // Header and message test the same isMale flag: true gives the she-declined header with
        // the female message, and false gives the he-declined header with the male message.
        val header = if ( isMale )
            context.getString(R.string.she_declined_your_invitation)
        else
            context.getString(R.string.he_declined_your_invitation)
        val message = if ( isMale )
            context.getString(R.string.cta_message_profile_declined_female)
        else
            context.getString(R.string.cta_message_profile_declined_male)

        binding.titleText.setText( header )
        binding.messageText.setText( message )

        return binding
    }

}
