/*
 * Password-entry state of the email dialog: error text defaulting to empty, a loading flag and the
 * GET_PASSWORD view.
 */
package com.zalvara.android.feature.setting.email.data

data class EmailEnterPasswordState(
    val passwordError: String? = "",
    override val loading: Boolean = false,
    override val viewState: ViewState = ViewState.GET_PASSWORD
) : EmailDialogState(loading, viewState)
