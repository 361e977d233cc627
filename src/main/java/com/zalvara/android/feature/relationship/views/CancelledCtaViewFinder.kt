/*
 * Builds the scene for a profile whose invitation was cancelled. It inflates a title-and-message
 * binding, gives it the state as its view model, then fills both texts with strings picked by the
 * isMale flag.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.TitleMessageBinding
import com.gujaratishaadi.android.R
import app.actions.ProfileCancelledState

/**
 * When isMale is true, both the title and the message use the female-worded strings; when false,
 * both use the male-worded ones.
 */
class CancelledCtaViewFinder(private val isMale: Boolean) :
    BaseRelationshipView.SceneFinder<ProfileCancelledState> {

    override fun find(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // With attachToRoot false, sceneRoot only supplies layout params, so the caller decides
        // when to add the returned binding's root.
        val view = TitleMessageBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply { viewModel = viewState }
        val title = context.getString(if (isMale) R.string.she_cancelled_her_invitation else R.string.he_cancelled_his_invitation)

        val message = context.getString(
            if (isMale) R.string.cta_message_profile_cancelled_female else R.string.cta_message_profile_cancelled_male
        )
        view.titleText.setText(title)
        view.messageText.setText(message)
        return view
    }
}
