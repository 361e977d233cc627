/*
 * A UiEvent with a message string and a CtaAction, the same shape as ShowSnackBar.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

data class ShowToast(val message: String, val action: CtaAction) : UiEvent()
