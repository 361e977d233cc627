/*
 * Concrete relationship CTA view that maps each member state delivered by the base class to a view
 * factory and passes both to go. The AlneLix state goes to the not-contacted factories, and the
 * gender flag and contact-filter tracker go to the contacted ones. Each state change creates a new
 * factory.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import filteredout.injection.ContactFilterTracker
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.actions.CtaPresenter
import app.actions.MemberContactedPremiumState
import app.actions.MemberContactedState
import app.actions.MemberState
import app.actions.NotContactedPremiumState
import app.actions.NotContactedState
import app.actions.ProfileContactedState
import app.actions.AlneLixCtaState
import photoviewer.FocViewFactory
import photoviewer.MessageSentViewFactory
import photoviewer.NotContactedCtaViewFactory
import photoviewer.ProfileContactedViewFactory
import photoviewer.AlneLixCtaViewFactory
import photoviewer.SuperProfileContactedViewFactory

/**
 * focUsecase and mAlneLixCtaState are kept as properties because onStateChanged needs them on
 * every change; the other arguments go only to the base class.
 */
open class RelationshipCtaView(
    context: Context,
    relationshipViewModel: CtaPresenter,
    currentUserGender: GenderEnum,
    private val focUsecase: ContactFilterTracker,
    parentActionListener: ActionStateReceiver<ProfileUiState>,
    private val mAlneLixCtaState: AlneLixCtaState
) : BaseRelationshipView(
    context,
    relationshipViewModel,
    currentUserGender,
    parentActionListener
) {

    /**
     * The when has no else branch, so a null state or any MemberState subtype not listed here
     * leads to no call to go.
     */
    override fun onStateChanged(ctaViewState: MemberState?) {
        when (ctaViewState) {
            is NotContactedState -> {
                // Both not-contacted cases get the stored AlneLix state: the plain one through
                // NotContactedCtaViewFactory and the premium one through AlneLixCtaViewFactory.
                go(ctaViewState, NotContactedCtaViewFactory(mAlneLixCtaState))
            }
            is NotContactedPremiumState -> {
                go(ctaViewState, AlneLixCtaViewFactory(mAlneLixCtaState))
            }
            is MemberContactedState -> {
                // isMale comes from the base class. A contacted member's factory gets that flag
                // plus the contact-filter tracker, while a premium contacted member's factory gets
                // only the flag.
                go(ctaViewState, FocViewFactory(isMale(), focUsecase))
            }
            is MemberContactedPremiumState -> {
                go(ctaViewState, MessageSentViewFactory(isMale()))
            }
            is ProfileContactedState -> {
                // isSuper chooses between the super and the regular contacted factory, neither of
                // which takes arguments.
                if(ctaViewState.isSuper)
                    go(ctaViewState, SuperProfileContactedViewFactory())
                else
                    go(ctaViewState, ProfileContactedViewFactory())
            }

        }
    }

}
