/*
 * Chooses and inflates the contact card shown once a profile has accepted, based on the view
 * state's access type, and can animate it. find stores the inflated card in binding, and
 * applyWhatsappCta then checks its concrete binding class to pick the matching animation.
 */
package app.profile.placeholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileAcceptedState
import app.databinding.InboxCardWhatsappCta2Binding
import app.databinding.InboxCardWhatsappCtaBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class AccessCtaFactory(
    private val canAnimate: Boolean,
    private val isMale: Boolean,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<ProfileAcceptedState> {

    lateinit var binding: ViewDataBinding

    /**
     * Each check matches one binding class, so at most one animation runs and any other binding
     * type is left unanimated.
     */
    private fun applyWhatsappCta() {
        when (val temp = binding) {
            is InboxCardWhatsappCtaBinding -> CtaViewFactory.animateCaptionCta(temp)
            else -> Unit
        }
        when (val temp = binding) {
            is InboxCardWhatsappCta2Binding -> CtaViewFactory.animatePremiumCta(temp)
            else -> Unit
        }
    }

    /**
     * Picks the her or him variant from isMale and appends a comma and a space, giving "<her
     * text>, " when isMale is true. The result is passed to inflateCaptionCta as its prefix.
     */
    private fun contactPrefix(context: Context) = "${
        when (isMale) {
            true -> context.getString(R.string.to_contact_her_directly)
            else -> context.getString(R.string.to_contact_him_directly)
        }
    }, "

    override fun find(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        this.binding =
        when (viewState.accessType) {
            // Only FREE_ACCESS uses the free-access layout, which takes no prefix. Every other
            // access type gets the caption card with contactPrefix.
            AccessType.FREE_ACCESS -> CtaViewFactory.inflateFreeAccessCta(
                context,
                sceneRoot,
                viewState,
                isSuper
            )
            else -> CtaViewFactory.inflateCaptionCta(
                context,
                sceneRoot,
                contactPrefix(context),
                viewState,
                isSuper
            )
        }
        when (canAnimate) {
            true -> applyWhatsappCta()
            else -> Unit
        }
        return binding
    }
}
