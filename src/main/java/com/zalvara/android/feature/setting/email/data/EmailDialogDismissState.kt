/*
 * Dismissal state of the email dialog: never loading, finished by default, DISMISS view.
 */
package com.zalvara.android.feature.setting.email.data

data class EmailDialogDismissState(
    val finished: Boolean = true, override val viewState: ViewState = ViewState.DISMISS
) : EmailDialogState(false, viewState)
