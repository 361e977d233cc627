package tracking

/**
 * The matches onboarding events. In no file: written from its callers, EvteZoBottomSheet's trackEvent(event) and
 * ContextualNudgeBottomSheetDialogFragment's trackEvent(event, profile id); wc0.MatchesOnBoardingTracking sends them.
 */
interface IMatchesOnBoardingTracking {
    fun trackEvent(eventName: String, profileId: String = "")
}
