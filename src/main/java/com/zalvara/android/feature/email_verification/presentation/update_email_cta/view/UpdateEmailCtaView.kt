package com.zalvara.android.feature.email_verification.presentation.update_email_cta.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di5.InjectorHolder
import app.updateemail.ButtonState
import app.updateemail.UpdateEmailAction
import app.updateemail.UpdateEmailViewModel

/**
 * The edit email page's update button: UpdateEmailViewModel's button state gives its text, and its loader (while the
 * new email is sent) keeps it from being pressed again.
 */
class UpdateEmailCtaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: UpdateEmailViewModel by lazy {
        InjectorHolder.injector.injectUpdateEmailCta(this)
        viewModelFactory.create(UpdateEmailViewModel::class.java)
    }

    private val render = Observer<ButtonState> {
        // A state with no label of its own (the default, the loader) keeps the label that the button shows.
        if (it.btnText.isNotEmpty()) text = it.btnText
        isEnabled = !it.showLoader
    }

    fun handleAction(action: UpdateEmailAction.Action) = viewModel.handleAction(action)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.state.observeForever(render)
        if (viewModel.state.value == null) handleAction(UpdateEmailAction.Action.ShowUpdateEmail)
    }

    override fun onDetachedFromWindow() {
        viewModel.state.removeObserver(render)
        super.onDetachedFromWindow()
    }
}
