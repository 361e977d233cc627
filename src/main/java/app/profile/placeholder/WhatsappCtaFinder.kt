/*
 * Builds the card for an accepted member. Free-access states get the three-item CTA binding; other
 * states get the caption CTA with a contact phrase chosen by isMale. The built binding is kept in
 * a field so that animateCta can choose the matching animation by its runtime type.
 */
package app.profile.placeholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberAcceptedState
import app.databinding.InboxCardWhatsappCtaBinding2
import app.databinding.InboxCardWhatsappCtaBinding3
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * canAnimate comes from isAllowedFromLast in LorleNixStatePresenter.
 */
class WhatsappCtaFinder(
    private val canAnimate: Boolean,
    private val isMale: Boolean,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<MemberAcceptedState> {
    /**
     * Overwritten on every find call. Reading it before the first find throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding

    private fun animateCta() {
        if (binding is InboxCardWhatsappCtaBinding2) {
            CtaViewFactory.animateCaptionCta(binding as InboxCardWhatsappCtaBinding2)
        }
        if (binding is InboxCardWhatsappCtaBinding3) {
            CtaViewFactory.animatePremiumCta(binding as InboxCardWhatsappCtaBinding3)
        }
    }

    /**
     * isMale true selects the her-phrase resource, otherwise the him-phrase, followed by a comma
     * and a space; for a resource text "X" the result is "X, ".
     */
    private fun buildContactPhrase(context: Context): String {
        val base = if (isMale) context.getString(R.string.to_contact_her_directly)
        else context.getString(R.string.to_contact_him_directly)
        return buildString {
            append(base)
            append(", ")
        }
    }

    override fun find(
        context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Only FREE_ACCESS gets the free-access binding; every other access type gets the caption
        // card, so exactly one binding type is assigned.
        if (viewState.accessType == AccessType.FREE_ACCESS) {
            binding = CtaViewFactory.inflateFreeAccessCta(
                context = context,
                sceneRoot = sceneRoot,
                viewState = viewState,
                isSuper = isSuper
            )
        } else {
            val message = buildContactPhrase(context)

            binding = CtaViewFactory.inflateCaptionCta(
                context = context,
                sceneRoot = sceneRoot,
                captionText = message,
                viewState = viewState,
                isSuper = isSuper
            )
        }

        if (canAnimate) animateCta()
        return binding
    }
}
