/*
 * Email dialog state that is never loading and shows EMAIL_UPDATED_MESSAGE by default.
 */
package com.zalvara.android.feature.setting.email.data

data class EmailUpdateCompleteState(
    override val viewState: ViewState = ViewState.EMAIL_UPDATED_MESSAGE
) : EmailDialogState(false, viewState)
