package app.contact.cta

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
 * Picks the accepted-member view from the access type. allowGalraVo is asked on every createBinding
 * call, and its answer is not cached.
 */
class AccessCtaScene(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider
) : BindingFactory<MemberAcceptedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Both branches ask allowGalraVo first, and only Proceed shows the free-access view.
        // Otherwise FREE_ACCESS falls back to the call view, and every other access type falls
        // back to the direct-contact view.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                if (allowGalraVo.decide(PlainRequest) == Proceed) {
                    createFreeAccessView(
                        context = context,
                        sceneRoot = sceneRoot,
                        isMale = isMale,
                        shouldAnimate = shouldAnimate,
                        viewState = viewState
                    )
                } else {
                    // createCallView takes no isMale, unlike the other two builders.
                    createCallView(
                        context = context,
                        sceneRoot = sceneRoot,
                        shouldAnimate = shouldAnimate,
                        viewState = viewState
                    )
                }
            }

            else -> {
                if (allowGalraVo.decide(PlainRequest) == Proceed) {
                    createFreeAccessView(
                        context = context,
                        sceneRoot = sceneRoot,
                        isMale = isMale,
                        shouldAnimate = shouldAnimate,
                        viewState = viewState
                    )
                } else {
                    createDirectContactView(
                        context = context,
                        sceneRoot = sceneRoot,
                        isMale = isMale,
                        shouldAnimate = shouldAnimate,
                        viewState = viewState
                    )
                }
            }
        }
    }
}
