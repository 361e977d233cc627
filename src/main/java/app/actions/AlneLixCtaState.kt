package app.actions

/**
 * AlneLix CTA Toggle State
 */
data class AlneLixCtaState(
    val canShowCta: Boolean = false,
    val canShowActiveCta: Boolean = false,
    val canShowOnBoardingCta: Boolean = false,
    val isVipCtaEnabled: Boolean = false,
)
