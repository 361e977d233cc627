/*
 * Maps the state of an accept CTA to one of four CtaOutcome implementations, which the caller then
 * runs through execute.
 */
package app.engagement.callcta

import app.cta.state.CallToActionState
import app.engagement.state.MessageReceiver
import app.engagement.state.UiEvent
import app.brarotec.CalroNoUseCase
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import engagement.callToAction.state.Message
import interaction.MessageProvider

/**
 * Picks the outcome of an accept CTA from the member's eligibility, the
 * celebration flag, the its-a-match check and whether confirmation is skipped.
 */
suspend fun resolveCtaAction(
    mAcceptCelebrationEnabled: Boolean,
    skipConfirmation: Boolean,
    premiumMessageProvider: MessageProvider,
    calroNoUseCase: CalroNoUseCase,
    acceptCallback: MessageReceiver,
    info: CallToActionState,
    notify: suspend (UiEvent) -> Unit,
    performAction: suspend (CtaAction, Message) -> Unit
): CtaOutcome = when {
    // Branches are tried top to bottom and the first match wins; isReminderDue is only asked when
    // the member is eligible and celebration is enabled, and a member who is not eligible always
    // gets AcceptAction whatever the flags.
    info.isMemberEligible() &&
        mAcceptCelebrationEnabled &&
        calroNoUseCase.isReminderDue() -> CalroNoAcceptFlow(premiumMessageProvider, calroNoUseCase, info, acceptCallback, notify)

    info.isMemberEligible() &&
        skipConfirmation -> AcceptCtaAction(premiumMessageProvider, performAction)

    // Example: an eligible member with celebration on but no reminder due, and confirmation not
    // skipped, falls through the first two branches to here.
    info.isMemberEligible() -> AcceptMessageDispatch(premiumMessageProvider, acceptCallback, notify)

    else -> AcceptAction(performAction)
}
