/*
 * Picks one ConnectStep from the call-to-action state and profile, then runs it once. With
 * remindPremiumizationExperiment on, ineligible members get PremiumReminderHandler and eligible
 * ones RemindCtaUseCase. With it off, the branches test blocked eligibility, then eligibility,
 * then photo requirement, and fall back to a plain REMIND action.
 */
package app.engagement.callcta

import app.cta.action.CtaActionCallback
import app.cta.state.CallToActionState
import app.engagement.state.MessageSentListener
import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.android.tracking.TrackableEvent
import interaction.MessageProvider

suspend fun runFlow(
  premiumMessageProvider: MessageProvider,
  resultListener: CtaActionCallback,
  remindCallback: MessageSentListener,
  track: suspend (TrackableEvent) -> Unit,
  info: CallToActionState,
  notify: suspend (UiEvent) -> Unit,
  performAction: suspend (CtaAction) -> Unit,
  profile: Profile2,
  remindPremiumizationExperiment: Boolean
) {
  val step: ConnectStep = if (remindPremiumizationExperiment) {
    when {
       !info.isMemberEligible() -> {
        PremiumReminderHandler(
          notify = notify,
          reminder = profile.relationshipActions.reminder,
          track = track
        )
      }

      info.isMemberEligible() -> {
        RemindCtaUseCase(
          notify,
          remindCallback,
          reminder = profile.relationshipActions.reminder,
          track = track,
          premiumMessageProvider
        )
      }

      else -> {
        RemindStep(performAction)
      }
    }
  } else {
    when {
      // Must precede the next branch, which would also match eligible blocked members and send
      // them to ReminderTooSoonHandler instead.
      info.isMemberEligible() && info.isProfileBlocked -> {
        PremiumReminderSender(premiumMessageProvider, remindCallback, notify)
      }

      info.isMemberEligible() -> {
        ReminderTooSoonHandler(resultListener)
      }

      // Only reached by members who are not eligible; an eligible member with a required photo
      // never gets here.
      info.isPhotoRequired -> {
        ProfileNotifyStep(info, notify, profile)
      }

      else -> {
        RemindStep(performAction)
      }
    }
  }
  // Only the chosen step runs, and runFlow returns once its suspending execute finishes.
  step.execute()
}
