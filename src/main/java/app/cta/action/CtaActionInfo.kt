/*
 * Pairs a profile ID with its CtaAction and an optional display name.
 */
package app.cta.action

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

data class CtaActionInfo(
    val profileId: String,
    val action: CtaAction,
    val displayName: String = ""
)
