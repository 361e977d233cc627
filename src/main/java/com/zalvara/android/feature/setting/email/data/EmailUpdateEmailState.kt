package com.zalvara.android.feature.setting.email.data

/**
 * The e-mail edit page (in no file: written from EmailDialogViewModel's calls and EmailUpdateBindingImpl's emailError):
 * the address to start from, the error of the last try, and whether a call is running.
 */
data class EmailUpdateEmailState(
    val emailError: String? = null,
    val isLoading: Boolean = false,
    val emailText: String? = null,
    override val viewState: ViewState = ViewState.UPDATE_EMAIL
) : EmailDialogState(isLoading, viewState)
