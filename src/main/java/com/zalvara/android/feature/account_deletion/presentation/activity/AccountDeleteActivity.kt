package com.zalvara.android.feature.account_deletion.presentation.activity

import accountdelete.viewmodel.AccountDeleteViewModel
import accountdelete.viewmodel.FlowEvent
import accountdelete.viewmodel.UiAction
import accountdelete.viewmodel.UiState
import android.os.Bundle
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di5.InjectorHolder
import app.intent.helpers.callCustomerCare
import app.intent.helpers.onSalesCallStopped
import app.intent.helpers.showHiddenToastAndFinish
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteReason
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import kotlinx.coroutines.launch

/**
 * The hide / delete profile flow (in no file: written from the component's inject method, AccountDeletionIntentFactory
 * and the screens' extensions): AccountDeleteViewModel's steps on one page. Opened to hide (the default, as
 * UiAction.Start has it) it offers how long to hide the profile; once hidden it reports HIDDEN and DAYS to its opener.
 * Opened with "hide_mode" false (a plain name: no file names the extra) it asks the deletion's reason. The deletion's
 * later steps (sub-reasons, success story, CSAT, OTP) are not drawn.
 */
class AccountDeleteActivity : AppCompatActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[AccountDeleteViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectAccountDeleteActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_delete)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.handleAction(UiAction.NavigateBack)
        })
        lifecycleScope.launch { viewModel.getEffects().collect(::show) }
        lifecycleScope.launch { viewModel.state.collect(::render) }
        if (savedInstanceState == null) viewModel.handleAction(UiAction.Start(intent.getBooleanExtra("hide_mode", true)))
    }

    private fun render(state: UiState) {
        findViewById<ProgressBar>(R.id.account_delete_progress).isVisible = state is UiState.Loading && state.isLoading
        if (state is UiState.Error) Toast.makeText(this, state.msg, Toast.LENGTH_SHORT).show()
    }

    private fun show(event: FlowEvent) {
        when (event) {
            // No file gives the hide durations: a week, two weeks, a month.
            is FlowEvent.TakingABreak -> step(getString(R.string.account_delete_hide_title), HIDE_DAYS.map {
                getString(R.string.account_delete_hide_days, it)
            }, getString(R.string.account_delete_hide)) { viewModel.handleAction(UiAction.HideProfile(HIDE_DAYS[it])) }
            is FlowEvent.AccountDeleteHome -> step(getString(R.string.account_delete_reason_title),
                resources.getStringArray(R.array.account_delete_reasons).toList(), getString(R.string.account_delete_continue)) {
                viewModel.handleAction(UiAction.ReasonSelected(AccountDeleteReason.values()[it]))
            }
            is FlowEvent.ProfileHidden -> showHiddenToastAndFinish(event.hideProfileTillDate)
            FlowEvent.SalesCallStopped -> onSalesCallStopped()
            FlowEvent.CallCustomerCare -> callCustomerCare()
            FlowEvent.ExitAccountDeleteScreen -> finish()
            else -> {}
        }
    }

    /** One step: its title, its choices and the button that sends the chosen one. */
    private fun step(title: String, choices: List<String>, button: String, onChosen: (Int) -> Unit) {
        findViewById<TextView>(R.id.account_delete_title).text = title
        val options = findViewById<RadioGroup>(R.id.account_delete_options)
        options.removeAllViews()
        choices.forEachIndexed { index, label -> options.addView(RadioButton(this).apply { id = index + 1; text = label }) }
        findViewById<Button>(R.id.account_delete_continue).apply {
            text = button
            setOnClickListener { options.checkedRadioButtonId.takeIf { it > 0 }?.let { onChosen(it - 1) } }
        }
    }

    companion object {
        val HIDE_DAYS = intArrayOf(7, 15, 30).toList()
    }
}
