/*
 * Chooses and animates the relationship call-to-action card on a profile card. onStateChanged maps
 * each handled MemberState subtype to a SceneFinder factory and passes both to go, often with an
 * animate flag. The flag is true only when the previous state had the same profileId and moved
 * along a listed transition. getTransitionForScene picks a slide-and-fade set for several
 * contacted or accepted states and sends that state on animationChannel. start adds two collectors
 * that re-render the last received state when the GalraVo status or AlneLix state changes.
 */
package com.zalvara.android.feature.relationship.views

import app.actions.CtaPresenter
import app.actions.MemberAcceptedState
import app.actions.MemberAcceptedVipState
import app.actions.MemberCancelledState
import app.actions.MemberContactedPremiumState
import app.actions.MemberContactedState
import app.actions.MemberContactedVIPState
import app.actions.MemberDeclinedState
import app.actions.MemberHiddenState
import app.actions.MemberState
import app.actions.NotContactedPremiumState
import app.actions.NotContactedState
import app.actions.ProfileAcceptedState
import app.actions.ProfileCancelledState
import app.actions.ProfileContactedState
import app.actions.SameGenderState
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import com.gujaratishaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.relationship.factory.AccessTooltipSceneFactory
import app.relationship.factory.AccessTypeSceneFactory
import app.relationship.factory.AccessViewFactory
import app.relationship.factory.ConnectStateViewFactory
import app.relationship.factory.DefaultViewFactory
import app.relationship.factory.FreeAccessViewFactory
import app.relationship.factory.GenderSceneFactory
import app.relationship.factory.ListingAlneLixFactory
import app.relationship.factory.MembershipSceneFactory
import app.relationship.factory.MembershipViewFactory
import app.relationship.factory.ProfileCardFinder
import app.relationship.factory.ProfileViewFactory
import app.relationship.factory.SimpleViewFactory
import app.relationship.factory.AlneLixCtaFactory
import filteredout.injection.ContactFilterTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import galravo.GalraVoStatusUsecase
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState

/**
 * context, relationshipViewModel, currentUserGender and parentActionListener go straight to
 * BaseRelationshipView. The other parameters serve the collectors, the transition channel and the
 * factories.
 */
open class ProfileCard2ViewManager(
    context: Context,
    relationshipViewModel: CtaPresenter,
    currentUserGender: GenderEnum,
    val animationChannel: Channel<MemberState>,
    private val profileCardCoroutineScope: CoroutineScope,
    open val focUseCase: ContactFilterTracker,
    private val galraVoStatusUsecase: GalraVoStatusUsecase,
    parentActionListener: ActionStateReceiver<ProfileUiState>?,
) :
    BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener) {
    /**
     * Returned by getTAG, so it also tags the log line in onStateChanged.
     */
    private val viewTagValue = "ProfileCard2ViewManager"

    private fun createTransitionSet(
        forWhatsappCta: Boolean,
        ctaViewState: MemberState?
    ): TransitionSet {
        // Only this branch has a side effect: the state is sent in a new coroutine, so building
        // the transition never suspends even when the channel has no room. Example: a
        // MemberAcceptedState yields the default set plus one send, while a null state yields the
        // base transition and no send.
        return if (forWhatsappCta && ctaViewState != null) {
            profileCardCoroutineScope.launch {
                animationChannel.send( ctaViewState )
            }

            createDefaultTransition()
        } else {
            super.getTransitionForScene()
        }
    }


    /**
     * Re-renders the current CTA when the male PA status changes, so allowGalraVo is picked up by
     * the factories that take it.
     */
    private fun observeGalraVoStatus() {
        // Runs on the main dispatcher because the factories inflate views. ensureActive throws
        // once the scope is cancelled, which stops a late emission from re-rendering a discarded
        // card.
        profileCardCoroutineScope.launch( Dispatchers.Main ) {
            // The first emission is skipped; only later status changes re-render the CTA
            galraVoStatusUsecase.galraVoStatusFlow()
                .drop(1)
                .collect(
                    action = {
                        currentCoroutineContext().ensureActive()
                        if ( lastReceivedCTAViewState is MemberContactedState ||
                            lastReceivedCTAViewState is MemberContactedPremiumState ||
                            lastReceivedCTAViewState is ProfileAcceptedState ||
                            lastReceivedCTAViewState is MemberAcceptedState
                        ) {
                                // The same stored state is passed again; what differs is that a
                                // fresh factory is built and reads allowGalraVo anew, for example
                                // a new AccessTypeSceneFactory for MemberAcceptedState.
                                onStateChanged( lastReceivedCTAViewState )
                        }
                    }
                )
        }
    }

    private fun observeAlneLixState() {
        // When AlneLix is disabled at start, no collector is launched for this card.
        if ( !alneLixUseCase.isEnabled() )
            return

        profileCardCoroutineScope.launch( Dispatchers.Main ) {
            // The first emission is skipped; only later state changes re-render the CTA
            alneLixUseCase.onStateChange()
                .drop(1)
                .collectLatest {
                    // Read once into a local so every type test and the call see the same value.
                    // collectLatest cancels an unfinished earlier action when a new state arrives.
                    val currentState = lastReceivedCTAViewState
                    // Only the two not-contacted branches read alneLixCtaState, so only they are
                    // re-rendered. && binds tighter than ||, so a NotContactedPremiumState passes
                    // through the second test alone, and a null state fails both.
                    if ( currentState != null && currentState is NotContactedState || currentState is NotContactedPremiumState) {
                        onStateChanged( currentState )
                    }
                }
        }
    }

    /**
     * The anchor slides up from the bottom over 250 ms, and the upgrade button, caption and arrow
     * fade in over its last 100 ms.
     */
    private fun createDefaultTransition(): TransitionSet = TransitionSet().apply {
        addTransition(Slide(Gravity.BOTTOM).apply {
            addTarget(R.id.view_anchor)
            duration = 250
        })

        addTransition(Fade(Fade.IN).apply {
            addTarget(R.id.btnUpgrade)
            addTarget(R.id.layoutMemberContacted_txtCaption)
            addTarget(R.id.ivArrow)
            duration = 100
            startDelay = 150
        })

        interpolator = LinearInterpolator()
        // ORDERING_TOGETHER starts both children at once, so the 150 ms startDelay alone staggers
        // the fade.
        ordering = TransitionSet.ORDERING_TOGETHER
        // The background and button14 are excluded from every transition in this set.
        excludeTarget(R.id.view_background, true)
        excludeTarget(R.id.button14, true)
    }

    override fun getTAG() = viewTagValue

    /**
     * Example: a MemberContactedState tagged GlobalMembership.vip gives forWhatsappCta false and
     * the base transition, while the same state with another tag gives the default set.
     * MemberContactedVIPState and other unlisted states also fall back.
     */
    override fun getTransitionForScene(): TransitionSet {
        return lastReceivedCTAViewState.let {
            createTransitionSet(
                forWhatsappCta =
                ((it is MemberContactedState) && (it.membershipTag != GlobalMembership.vip)) ||
                        (it is MemberAcceptedState) ||
                        (it is ProfileAcceptedState) ||
                        (it is MemberContactedPremiumState) ||
                        (it is NotContactedPremiumState),
                ctaViewState = it
            )
        }
    }

    /**
     * Only profileId is compared, not the state type. A null lastViewState matches only when
     * ctaViewState1.profileId is null too.
     */
    protected fun isSameCtaKind(lastViewState: MemberState?, ctaViewState1: MemberState): Boolean {
        return ctaViewState1.profileId == lastViewState?.profileId
    }

    protected fun isTransitionAllowed(
        lastViewState: MemberState,
        newViewState: MemberState
    ): Boolean {
        // Compared with equals, so an identical repeated state never counts as a transition.
        if ( lastViewState == newViewState ) return false

        // Only these forward pairs return true. Example: NotContactedState then
        // MemberContactedVIPState returns true, while MemberContactedState then NotContactedState
        // returns false.
        return (lastViewState is NotContactedState && newViewState is MemberContactedState ) ||
                (lastViewState is NotContactedPremiumState && newViewState is MemberContactedPremiumState ) ||
                (lastViewState is ProfileContactedState && newViewState is ProfileAcceptedState) ||
                (lastViewState is MemberCancelledState && newViewState is MemberContactedState) ||
                (lastViewState is MemberCancelledState && newViewState is MemberContactedPremiumState) ||
                (lastViewState is MemberDeclinedState && newViewState is MemberAcceptedState) ||
                (lastViewState is NotContactedState && newViewState is MemberContactedVIPState) ||
                (lastViewState is MemberCancelledState && newViewState is MemberContactedVIPState) ||
                (lastViewState is NotContactedPremiumState && newViewState is MemberContactedVIPState)
    }

    override fun onStateChanged(ctaViewState: MemberState?) {
        Log.i(getTAG(), "$ctaViewState: ")
        // The when has no else branch, so null or any unlisted subtype renders nothing new.
        when (ctaViewState) {
            is NotContactedState -> {
                // also returns the non-null state, so the elvis fallback runs only when takeIf
                // gives null, meaning canShowCta is false or AlneLix is disabled.
                alneLixCtaState.takeIf { it.canShowCta && alneLixUseCase.isEnabled() }?.also { ctaState ->
                    go(ctaViewState, ConnectStateViewFactory( isMale, ctaState.isVipCtaEnabled ))
                } ?: go(ctaViewState, AccessTooltipSceneFactory(isMale = isMale))
            }
            is MemberContactedState -> {
                // The animate flag short-circuits, so lastViewState!! is reached only after
                // isLastStateInitialized and a matching profileId. Example: NotContactedState then
                // MemberContactedState for the same profileId gives true.
                go(
                    ctaViewState,
                    MembershipViewFactory(
                        isMale,
                        isLastStateInitialized && isSameCtaKind(lastViewState, ctaViewState) &&
                                isTransitionAllowed(lastViewState!!, ctaViewState),
                        focUseCase,
                        allowGalraVo
                    )
                )
            }
            is MemberCancelledState -> {
                // The factory receives alneLixCtaState and the enabled flag and makes the choice
                // itself, whereas the not-contacted branches choose here.
                go(ctaViewState, ListingAlneLixFactory( alneLixCtaState, alneLixUseCase.isEnabled() ))
            }
            is ProfileContactedState -> {
                go(ctaViewState, AccessViewFactory(isMale = isMale))
            }
            is MemberDeclinedState -> {
                go(ctaViewState, ProfileViewFactory(isMale = isMale))
            }
            is MemberAcceptedState ->
                go(
                    ctaViewState, AccessTypeSceneFactory(
                        isMale = isMale,
                        isLastStateInitialized && isSameCtaKind(lastViewState, ctaViewState) &&
                                isTransitionAllowed(lastViewState!!, ctaViewState),
                        allowGalraVo
                    )
                )

            is ProfileAcceptedState -> {
                go(
                    ctaViewState, FreeAccessViewFactory(
                        isMale = isMale,
                        isLastStateInitialized && isSameCtaKind(lastViewState, ctaViewState) &&
                                isTransitionAllowed(lastViewState!!, ctaViewState),
                        allowGalraVo = allowGalraVo
                    )
                )
            }
            is MemberHiddenState -> {
                go(ctaViewState, DefaultViewFactory())
            }
            is NotContactedPremiumState -> {
                // Same fallback pattern as NotContactedState: AlneLixCtaFactory when the state can
                // be shown and AlneLix is enabled, otherwise ProfileCardFinder.
                alneLixCtaState.takeIf { it.canShowCta && alneLixUseCase.isEnabled() }?.also { ctaState ->
                    go(ctaViewState, AlneLixCtaFactory(ctaState))
                } ?: go(ctaViewState, ProfileCardFinder(isMale))
            }

            is MemberContactedPremiumState -> {
                go(
                    ctaViewState,
                    MembershipSceneFactory(
                        isMale,
                        isLastStateInitialized && isSameCtaKind(lastViewState, ctaViewState) &&
                                isTransitionAllowed(lastViewState!!, ctaViewState),
                        allowGalraVo
                    )
                )
            }
            is ProfileCancelledState -> {
                go(ctaViewState, CancelledCtaViewFinder(isMale = isMale))
            }
            is SameGenderState -> {
                go(ctaViewState, SameGenderCtaFactory())
            }
            is MemberContactedVIPState -> {
                // This factory gets no allowGalraVo, and the GalraVo collector does not re-render
                // this state.
                go(
                    ctaViewState,
                    SimpleViewFactory(
                        isMale,
                        isLastStateInitialized && isSameCtaKind(lastViewState, ctaViewState) &&
                                isTransitionAllowed(lastViewState!!, ctaViewState)
                    )
                )
            }
            is MemberAcceptedVipState -> {
                go(ctaViewState, GenderSceneFactory(isMale))
            }
        }
    }

    override fun start() {
        // The base start runs first. Each call then launches two new collectors, which run until
        // their flows end or the scope is cancelled.
        super.start()
        observeGalraVoStatus()
        observeAlneLixState()
    }
}
