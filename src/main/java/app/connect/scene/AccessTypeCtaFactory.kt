package app.connect.scene

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import engagement.BindingFactory
import engagement.callToAction.state.MemberAcceptedState
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider

/**
 * A `AccessTypeCtaFactory` for creating layouts based on the access type of the current `MemberAcceptedState`.
 *
 * This class handles the creation of different layout bindings, depending on whether the access
 * type is a `FREE_ACCESS` or any other type.
 *
 * @param isMale Indicates whether the user is male.
 * @param hideProposition Indicates whether a proposition should be hidden.
 * @param shouldAnimate Indicates whether the layout should animate.
 * @param allowGalraVo Decides whether the primary view is used.
 */
class AccessTypeCtaFactory(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider
) : BindingFactory<MemberAcceptedState> {

    /**
     * The decider is asked once per binding with PlainRequest. Proceed always gives the primary
     * view. Otherwise FREE_ACCESS gets the secondary view and every other access type gets the
     * contact view.
     */
    override fun createBinding(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return when {
            // === on an enum constant compares identity, which matches == for enums.
            viewState.accessType === AccessType.FREE_ACCESS ->

                if (allowGalraVo.decide(PlainRequest) == Proceed) {
                    createPrimaryView(context, sceneRoot, isMale, shouldAnimate, viewState)
                } else {
                    createSecondaryView(context, sceneRoot, shouldAnimate, viewState)
                }

            else ->

                if (allowGalraVo.decide(PlainRequest) == Proceed) {
                    createPrimaryView(context, sceneRoot, isMale, shouldAnimate, viewState)
                } else {
                    createContactView(context, sceneRoot, isMale, shouldAnimate, viewState)
                }
        }
    }
}
