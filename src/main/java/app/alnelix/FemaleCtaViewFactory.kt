/*
 * Chooses and inflates the data-binding card for a member accepted as VIP, handing the same state
 * object to every handler slot so each card's callbacks land on that one state.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberAcceptedVipState
import app.databinding.MemberAcceptedVipBinding
import app.databinding.MemberAcceptedVipCtaBinding3
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * Scene finder for an accepted member: the own card when [MemberAcceptedVipState.own] holds,
 * else the CTA card, which also gets the gender flag.
 */
class FemaleCtaViewFactory(private var male: Boolean) : BaseRelationshipView.SceneFinder<MemberAcceptedVipState> {

    /**
     * Only own() picks the layout; the constructor flag plays no part in that choice and only sets
     * isCtaEnabled on the CTA card.
     */
    override fun find(context: Context, viewState: MemberAcceptedVipState, sceneRoot: ViewGroup): ViewDataBinding {
        return if (viewState.own()) {
            // attachToRoot is false, so sceneRoot supplies layout parameters but the view is not
            // added to it here.
            MemberAcceptedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.contactHandler = viewState
                it.vipHandler = viewState
                it.whatsappHandler = viewState
            }
        } else {
            MemberAcceptedVipCtaBinding3.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.ctaState = viewState
                it.replies = viewState
                it.shareOptions = viewState
                it.cardAction = viewState
                it.isCtaEnabled = male
            }
        }
    }

    /**
     * Delegates unchanged to the superclass default.
     */
    override fun findCached(
        context: Context,
        viewState: MemberAcceptedVipState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {
        return super.findCached(context, viewState, sceneRoot)
    }
}
