/*
 * Sealed base of email dialog states, each carrying a loading flag and a ViewState.
 */
package com.zalvara.android.feature.setting.email.data

sealed class EmailDialogState(open val loading: Boolean = false, open val viewState: ViewState)
