/*
 * Builds the title-and-message card for SameGenderState. The layout is inflated unattached to
 * sceneRoot and bound to the state, then given a fixed header and message that, unlike the other
 * factories here, do not depend on gender.
 */
package com.zalvara.android.feature.relationship.views

import app.actions.SameGenderState
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import app.databinding.TitleMessageBinding

/**
 * Takes no constructor arguments, so onStateChanged builds a new instance for each
 * SameGenderState.
 */
class SameGenderCtaFactory(): BaseRelationshipView.SceneFinder<SameGenderState> {

    override fun find(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding: TitleMessageBinding = TitleMessageBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )

        binding.setViewModel(viewState)

        val header = context.getString(R.string.cta_header_same_gender)
        val message = context.getString(R.string.cta_message_same_gender)

        binding.titleText.setText( header )
        binding.messageText.setText( message )

        return binding
    }

}
