/*
 * Shows a screen of three notification switches (push, SMS and email) whose values come from
 * MelvoRaViewModel and are saved back through it. onCreate injects the factory, binds the activity
 * to the view model, then requests FetchSettings. Each UIState passed to render refills the
 * switches and keeps a local Settings copy. Toggling a switch edits that copy and sends
 * CheckRecommendation. Leaving by back or the toolbar up arrow sends UpdateSettings instead of
 * finishing directly. Effects from the view model show or hide a progress dialog, toggle the
 * recommendation text, show a blocking error dialog or close the screen.
 */
package com.zalvara.android.feature.astro_chat_settings.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.databinding.SettingsBinding
import app.di5.InjectorHolder
import app.view.binding.ViewModelBinder
import melvora.MelvoRaAction
import melvora.MelvoRaEffect
import melvora.MelvoRaViewModel
import melvora.UIState
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.astro_chat_settings.data.network.model.Settings
import com.zalvara.android.feature.custom.CustomDimLightProgressDialog
import com.evvitix.helpers.activity.BaseActivity
import com.evvitix.helpers.view.StateEventView

class MelvoRaActivity :
    BaseActivity<SettingsBinding>(),
    StateEventView<UIState, MelvoRaEffect>,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Must be set by injectDependencies before viewModel is first read, since the lazy delegate
     * passes it to ViewModelProvider.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the dialog shown for ShowLoading so that render, Error and a later ShowLoading can
     * dismiss it; it is null until the first ShowLoading.
     */
    private var progressDialog: CustomDimLightProgressDialog? = null

    /**
     * Working copy of the last rendered settings, edited by the switches and sent with
     * UpdateSettings; it is null until the first render, which is what onBackPressed checks.
     */
    private var settings: Settings? = null

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MelvoRaViewModel::class.java]
    }

    private fun bindPresenter() {
        ViewModelBinder(this, viewModel).observe(this)
    }

    private fun setupRecommendationText() {
        val drawable = ImageSpan(this, R.drawable.ic_toggle_off_warning, ImageSpan.ALIGN_BASELINE)
        // Leading spaces leave room for the warning icon placed over the first character
        val recommendation = SpannableString("   ${binding.recommendationText.text}")
        // The image span covers only index 0, the first of the three added spaces, so the original
        // text after the icon is left unchanged.
        recommendation.setSpan(drawable, 0, 1, 0)
        binding.recommendationText.setText(recommendation, TextView.BufferType.SPANNABLE)
    }

    private fun bindSettings(settings: Settings) {
        // The pairing is switchSecond to push, switchThird to sms and switchFirst to email, and
        // onCheckedChanged must use the same pairing.
        binding.switchSecond.isChecked = settings.push
        binding.switchThird.isChecked = settings.sms
        binding.switchFirst.isChecked = settings.email

        // On the first render the listeners are attached only after the values are set, so filling
        // the switches does not itself send CheckRecommendation.
        binding.switchSecond.setOnCheckedChangeListener(this)
        binding.switchFirst.setOnCheckedChangeListener(this)
        binding.switchThird.setOnCheckedChangeListener(this)
    }

    private fun setupViews() {
        initToolbar()
        setupRecommendationText()
        viewModel.handleAction(MelvoRaAction.FetchSettings)
    }

    private fun showErrorDialog(title: String, msg: String) {
        // The dialog is not cancelable, so OK is the only way out, and OK also finishes the
        // activity.
        AlertDialog.Builder(this).setTitle(title).setMessage(msg).setCancelable(false)
            .setPositiveButton(R.string.dialog_btn_ok) { dialog, which ->
                onDialogOkClicked(
                    this,
                    dialog,
                    which
                )
            }.show()
    }

    companion object {
        /**
         * Takes the activity as a parameter because the companion has no instance of its own.
         */
        private fun onDialogOkClicked(
            activity: MelvoRaActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            dialog.dismiss()
            activity.finish()
        }
    }

    private fun initToolbar() {
        supportActionBar?.run {
            setTitle(getString(R.string.astro_chat_settings_label))
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    override fun getLayoutResId(): Int = R.layout.astro_chat_settings_activity
    override fun render(state: UIState) {
        settings = state.settings
        bindSettings(state.settings)
        binding.recommendationText.visibility = if (state.shouldShowRecommendation) View.VISIBLE else View.GONE
        binding.llContainer.visibility = View.VISIBLE
        progressDialog?.dismiss()
    }

    override fun onBackPressed() {
        // Once settings are loaded, back becomes a save request and super is not called, so the
        // screen closes only when an effect such as DismissActivity reaches onEvent or the error
        // dialog's OK is pressed.
        if (settings != null) {
            viewModel.handleAction(MelvoRaAction.UpdateSettings(settings!!))
        } else {
            super.onBackPressed()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val id = buttonView?.id
        when {
            // Each branch replaces settings with a copy that changes only the matching field; for
            // example, turning switchFirst off gives email = false and keeps push and sms.
            id == binding.switchSecond.id -> settings = settings?.copy(push = isChecked)
            id == binding.switchFirst.id -> settings = settings?.copy(email = isChecked)
            id == binding.switchThird.id -> settings = settings?.copy(sms = isChecked)
        }
        viewModel.handleAction(MelvoRaAction.CheckRecommendation(settings!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before bindPresenter, whose viewModel access builds the lazy
        // ViewModel from viewModelFactory; setupViews then issues the first fetch.
        injectDependencies()
        bindPresenter()
        setupViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow takes the same save-on-exit path as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onEvent(event: MelvoRaEffect) {
        when (event) {
            MelvoRaEffect.DismissActivity -> {
                finish()
            }
            MelvoRaEffect.ShowLoading -> {
                // Any earlier dialog is dismissed before it is replaced, so none stays on screen
                // without a reference.
                progressDialog?.dismiss()
                progressDialog = CustomDimLightProgressDialog(this).apply {
                    setCancelable(true); show()
                }
            }
            MelvoRaEffect.Error -> {
                progressDialog?.dismiss()
                showErrorDialog(
                    getString(R.string.dialog_error),
                    getString(R.string.something_went_wrong_error)
                )
            }
            is MelvoRaEffect.Recommendation -> {
                // Changes only the visibility, separately from the shouldShowRecommendation value
                // applied in render.
                binding.recommendationText.visibility = if (event.shouldVisible) View.VISIBLE else View.GONE
            }
        }
    }
}
