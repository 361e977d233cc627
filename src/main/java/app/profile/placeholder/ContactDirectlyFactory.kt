/*
 * Inflates the caption contact card for a contacted member, with a her or him contact instruction
 * as its prefix, and animates the card when canAnimate is true.
 */
package app.profile.placeholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedState
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import filteredout.injection.ContactFilterTracker

class ContactDirectlyFactory(
    private val isMale: Boolean,
    private val focUsecase: ContactFilterTracker,
    private val canAnimate: Boolean,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<MemberContactedState> {

    /**
     * Uses the same prefix rule as AccessCtaFactory: isMale true picks the her string, false picks
     * the him string, and ", " is appended.
     */
    private fun contactPrefix(context: Context) =
        "${
            when (isMale) {
                true -> context.getString(R.string.to_contact_her_directly)
                else -> context.getString(R.string.to_contact_him_directly)
            }
        }, "

    override fun find(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return CtaViewFactory.inflateCaptionCta(
            context,
            sceneRoot,
            contactPrefix(context),
            viewState,
            isSuper
        )
        .also {
            // The animation is applied right after inflation, inside also, so the caller gets the
            // same binding whether or not it animates.
            when (canAnimate) {
                true -> CtaViewFactory.animateCaptionCta(it)
                else -> Unit
            }
        }
    }
}
