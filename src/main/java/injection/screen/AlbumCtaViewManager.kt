/*
 * Chooses which call-to-action view to show for each CTA state, passing the state and a matching
 * factory or renderer to renderScene from the ConnectCtaController base. Premium status picks the
 * view for the not-contacted and member-contacted states. isSuper picks the renderer for the
 * profile-contacted state, and the gated state always uses the connect view. The injector fills
 * focUsecase in init.
 */
package injection.screen

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.actions.AlneLixCtaState
import app.chat.messaging.ConnectCtaController
import app.di5.InjectorHolder
import app.profile.state.ProfileUiState
import app.ui.scene.ActionSceneRenderer
import app.ui.scene.ButtonSceneRenderer
import app.ui.scene.ConnectCtaViewFactory
import app.ui.scene.ConnectViewFactory
import app.ui.scene.ContactDirectlyViewFactory
import app.ui.scene.MessageSentViewFactory
import app.ui.scene.AlneLixCtaViewFactory
import engagement.callToAction.state.ConnectGatedState
import engagement.callToAction.state.CtaViewState
import engagement.callToAction.state.MemberContactedState
import engagement.callToAction.state.NotContactedState
import engagement.callToAction.state.ProfileContactedState
import filteredout.injection.ContactFilterTracker
import javax.inject.Inject
import kotlinx.coroutines.channels.SendChannel

class AlbumCtaViewManager(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    parentActionSendChannel: SendChannel<ProfileUiState>
) : ConnectCtaController(fragmentManager, lifecycleOwner, parentActionSendChannel) {

    /**
     * Built from getAlneLixUseCase on first use and reused afterwards. NONE skips locking, so it
     * should only be read from one thread.
     */
    private val viewModel: AlneLixCtaState by lazy(LazyThreadSafetyMode.NONE) {
        getAlneLixUseCase().getCtaState()
    }

    private val tag = "AlbumCtaViewManager"

    @Inject
    lateinit var focUsecase: ContactFilterTracker

    init {
        // Fills the @Inject fields. Reading focUsecase before this runs throws, because it is
        // lateinit.
        InjectorHolder.injector.inject(this)
    }

    override fun renderCtaState(ctaViewState: CtaViewState) {
        // A state matching none of the four branches renders nothing.
        when (ctaViewState) {
            is NotContactedState -> {
                if (ctaViewState.isPremiumUser()) {
                    renderScene(ctaViewState, AlneLixCtaViewFactory(viewModel))
                } else {
                    renderScene(ctaViewState, ConnectCtaViewFactory(viewModel))
                }
            }

            is MemberContactedState -> {
                if (ctaViewState.isPremiumUser()) {
                    renderScene(ctaViewState, MessageSentViewFactory(isMaleUser()))
                } else {
                    // Of all the views here, only the non-premium member-contacted view receives
                    // the contact filter tracker.
                    renderScene(ctaViewState, ContactDirectlyViewFactory(isMaleUser(), focUsecase))
                }
            }

            is ProfileContactedState -> {
                if (ctaViewState.isSuper()) {
                    renderScene(ctaViewState, ButtonSceneRenderer())
                } else {
                    renderScene(ctaViewState, ActionSceneRenderer())
                }
            }

            is ConnectGatedState -> {
                renderScene(ctaViewState, ConnectViewFactory())
            }
        }
    }

    override fun getLogTag() = tag
}
