/*
 * ProfileUiState wrapping one ActionResponse; equality follows ActionResponse's own equals.
 */
package app.profile.state

import com.zalvara.android.data.models.relationship.ActionResponse

data class ToastMessage(val actionResponse: ActionResponse) : ProfileUiState()
