/*
 * Chooses the stack card call-to-action for each incoming MemberState by pairing it with a scene
 * finder and passing both to the inherited go(). Not-contacted states pick between super connect
 * layouts and plain layouts on every call. start() adds a one-shot observer that re-runs
 * onStateChanged when the first super connect state arrives. Card button clicks reach the listener
 * set through setCardActionListener, and each scene finder captures the listener that is current
 * when the finder is created.
 */
package app.alnelix.cta

import android.content.Context
import app.actions.MemberContactedPremiumState
import app.actions.MemberContactedState
import app.actions.MemberHiddenState
import app.actions.MemberState
import app.actions.NotContactedPremiumState
import app.actions.NotContactedState
import app.actions.PremiumCtaPresenter
import app.actions.ProfileContactedState
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import filteredout.injection.ContactFilterTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Renders the stack card CTA for each MemberState. Not-contacted states get super connect layouts
 * only when the feature is enabled and alneLixCtaState.canShowCta is true.
 */
class CtaPresenter(
    context: Context,
    relationshipViewModel: PremiumCtaPresenter,
    private val genderEnum: GenderEnum,
    private val coroutineScope: CoroutineScope,
    private val focUsecase: ContactFilterTracker,
) : BaseRelationshipView(context, relationshipViewModel, genderEnum) {

    /**
     * Read only when a scene finder is built, so a finder created before a later
     * setCardActionListener call keeps the older listener; with null, CtaSceneFinder's buttons do
     * nothing.
     */
    private var cardActionListener: ((InternalStackCardAction) -> Unit)? = null

    fun setCardActionListener(listener: ((InternalStackCardAction) -> Unit)?) {
        this.cardActionListener = listener
    }

    /**
     * The parent start runs first, then the super connect observer is registered; each call
     * launches another observer coroutine while the feature is enabled.
     */
    override fun start() {
        super.start()

        observeAlneLixState()
    }

    // Re-renders the last not-contacted CTA once the first super connect state arrives.
    private fun observeAlneLixState() {

        // With the feature disabled no coroutine is launched, and onStateChanged also falls back
        // to the plain layouts.
        if (!alneLixUseCase.isEnabled()) return

        // Runs on the main dispatcher because the re-render builds views, which Android allows
        // only on the main thread.
        coroutineScope.launch(Dispatchers.Main) {
            alneLixUseCase.onStateChange()
                .take(1)
                .collectLatest {
                    // Uses lastReceivedCTAViewState rather than lastViewState; a null value fails
                    // both type checks, so nothing is re-rendered.
                    val current = lastReceivedCTAViewState

                    // Only these two states branch on alneLixCtaState. Any other last state
                    // is left as it is.
                    if (current is NotContactedState || current is NotContactedPremiumState) {
                        onStateChanged(current)
                    }
                }
        }
    }

    /**
     * Null states are ignored, and states not listed in the when reach the empty else branch and
     * render nothing.
     */
    override fun onStateChanged(ctaViewState: MemberState?) {
        ctaViewState?.let { sync ->
            when (sync) {
                is NotContactedState -> if (alneLixCtaState.canShowCta && alneLixUseCase.isEnabled()) {
                    go(viewState = sync, sceneFinder = CtaSceneFinder(cardActionListener, alneLixCtaState))
                } else {
                    go(viewState = sync, sceneFinder = MatchesCaldeVelMetaData(cardActionListener))
                }
                is MemberHiddenState -> go(
                    viewState = sync,
                    sceneFinder = ChatDao()
                )
                is NotContactedPremiumState -> if (alneLixCtaState.canShowCta && alneLixUseCase.isEnabled()) {
                    go(viewState = sync, sceneFinder = SubmitCartContract(cardActionListener, alneLixCtaState))
                } else {
                    go(viewState = sync, sceneFinder = DefaultMetaData(cardActionListener))
                }
                is ProfileContactedState -> go(
                    viewState = sync,
                    sceneFinder = AllowChatUseCase(cardActionListener)
                )
                is MemberContactedState -> {
                    // A contacted state is skipped when the last rendered state is the plain
                    // not-contacted one: NotContactedState followed by MemberContactedState calls
                    // no go, so the current card stays, while any other previous state renders
                    // MemberContactedCta.
                    if (lastViewState !is NotContactedState) {
                        go(
                            viewState = sync,
                            sceneFinder = MemberContactedCta(
                                isMale(),
                                focUsecase,
                                false
                            )
                        )
                    }
                }
                is MemberContactedPremiumState -> {
                    // Same rule for the premium pair: NotContactedPremiumState followed by
                    // MemberContactedPremiumState renders nothing new.
                    if (lastViewState !is NotContactedPremiumState) {
                        go(
                            viewState = sync,
                            sceneFinder = MemberContactedPremiumCta(
                                isMale(),
                                focUsecase,
                                false
                            )
                        )
                    }
                }
                else -> {
                }
            }
        }
    }
}
