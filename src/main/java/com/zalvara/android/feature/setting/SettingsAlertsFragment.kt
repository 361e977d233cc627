package com.zalvara.android.feature.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.NotificationSettingsBinding
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.account_settings.data.repository.network.model.AlertChannels
import kotlinx.coroutines.launch

/**
 * The notification settings page (settings.SettingsComponent's injectSettingsAlertsFragment names it; no file holds
 * it): NotificationSettingsBinding's switches over SettingsAlertsViewModel. The account settings' alerts row and the
 * push-notifications link open it over the settings. The binding's base names its switches out of their order:
 * smsSwitch is the push switch (notification_switch), switchFour the SMS one, switchFive WhatsApp, pushSwitch calls.
 */
class SettingsAlertsFragment : Fragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<SettingsAlertsViewModel> { viewModelFactory }

    lateinit var binding: NotificationSettingsBinding

    /** While the channels are drawn, the switches' changes are not the member's. */
    private var rendering = false

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectSettingsAlertsFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<NotificationSettingsBinding>(inflater, R.layout.fragment_settings_alerts, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            listOf(smsSwitch, emailSwitch, switchFour, switchFive, pushSwitch).forEach {
                it.setOnCheckedChangeListener { _, _ ->
                    if (!rendering) viewModel.change(AlertChannels(smsSwitch.isChecked, emailSwitch.isChecked, switchFour.isChecked,
                        switchFive.isChecked, pushSwitch.isChecked))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.channels.collect { channels -> channels?.let(::render) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refused.collect { Toast.makeText(requireContext(), R.string.settings_alerts_refused, Toast.LENGTH_SHORT).show() }
        }
        viewModel.load()
    }

    private fun render(channels: AlertChannels) = with(binding) {
        rendering = true
        smsSwitch.isChecked = channels.push
        emailSwitch.isChecked = channels.email
        switchFour.isChecked = channels.sms
        switchFive.isChecked = channels.whatsapp
        pushSwitch.isChecked = channels.calls
        rendering = false
    }
}
