/*
 * Picks between two data-binding layouts for a member accepted as VIP, based on viewState.own(),
 * and passes the state object itself into each handler slot of the chosen card, so its button
 * callbacks go straight back into that state.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberAcceptedVipState
import app.databinding.MemberAcceptedVipCtaBinding2
import app.databinding.MemberVipWhatsappCtaBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * Scene finder for an accepted member: the own card when [MemberAcceptedVipState.own] holds,
 * else the CTA card, which also gets the gender flag.
 */
class MaleCtaViewFactory(private val male: Boolean) : BaseRelationshipView.SceneFinder<MemberAcceptedVipState> {

    /**
     * The constructor flag never decides the branch; it is copied only into isCtaEnabled on the
     * non-own card.
     */
    override fun find(context: Context, viewState: MemberAcceptedVipState, sceneRoot: ViewGroup): ViewDataBinding {
        return if (viewState.own()) {
            // With attachToRoot false, the returned binding's root is not yet a child of
            // sceneRoot.
            MemberVipWhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.contactHandler = viewState
                it.vipHandler = viewState
                it.whatsappHandler = viewState
            }
        } else {
            MemberAcceptedVipCtaBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.ctaState = viewState
                it.replies = viewState
                it.shareOptions = viewState
                it.cardAction = viewState
                it.isCtaEnabled = male
            }
        }
    }

    /**
     * Same as the superclass default.
     */
    override fun findCached(
        context: Context,
        viewState: MemberAcceptedVipState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {
        return super.findCached(context, viewState, sceneRoot)
    }
}
