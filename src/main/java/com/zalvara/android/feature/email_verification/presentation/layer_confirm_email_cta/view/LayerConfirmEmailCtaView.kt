/*
 * Renders a button whose EmailVerifyViewModel is made on first use through the injector, and whose
 * text and enabled state follow that model's state. Observation is tied to window attach and
 * detach by hand, and the first attach with no state yet requests ConfirmEmailAction so that a
 * label appears.
 */
package com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.singletons.EmailButtonState
import app.di.singletons.EmailVerifyContract
import app.di.singletons.EmailVerifyViewModel
import app.di5.InjectorHolder

/**
 * The email verification layer's confirm button: EmailVerifyViewModel's button state gives its text, and its loader
 * (while the confirmation is sent) keeps it from being pressed again.
 */
class LayerConfirmEmailCtaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: EmailVerifyViewModel by lazy {
        // Injection runs inside the lazy initializer, so viewModelFactory is set just before
        // create reads it.
        InjectorHolder.injector.layerCtaViewCompHelper(this)
        viewModelFactory.create(EmailVerifyViewModel::class.java)
    }

    private val render = Observer<EmailButtonState> {
        text = it.btnText
        // While the loader shows, the button is disabled, so a confirmation being sent cannot be
        // triggered again.
        isEnabled = !it.showLoader
    }

    fun onAction(action: EmailVerifyContract.EmailVerifyAction) = viewModel.onAction(action)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.state.observeForever(render)
        // The null check keeps a reattach from resetting a state that is already loading or
        // showing text.
        if (viewModel.state.value == null) onAction(EmailVerifyContract.EmailVerifyAction.ConfirmEmailAction)
    }

    override fun onDetachedFromWindow() {
        // Removing the observer pairs with observeForever, which otherwise keeps this view
        // referenced after it leaves the window.
        viewModel.state.removeObserver(render)
        super.onDetachedFromWindow()
    }
}
