/*
 * Builds the blocked-member scene by inflating its binding without attaching it, then passing in
 * the state and the isMale flag as binding variables.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberBlockedBinding
import app.actions.MemberBlockedState

class CtaViewFinder(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<MemberBlockedState> {
    override fun find(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        return MemberBlockedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The variables are set inside apply, so the returned binding already carries both.
            setMemberInfo(viewState)
            setBlocked(isMale)
        }
    }
}
