/*
 * A UiEvent pairing a non-null message string with a CtaAction value.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

data class ShowSnackBar(val message: String, val action: CtaAction) : UiEvent()
