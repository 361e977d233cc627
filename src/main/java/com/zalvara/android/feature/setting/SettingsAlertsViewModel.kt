package com.zalvara.android.feature.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalvara.android.feature.account_settings.data.repository.network.AccountSettingsRepository
import com.zalvara.android.feature.account_settings.data.repository.network.model.AlertChannels
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The notification settings page's view model (SettingsAlertsFragment; no file holds one): the member's alert channels
 * as the notification settings answer them (notification/android), and each change posted back there. A refused
 * change puts the channels back as they were and says so.
 */
class SettingsAlertsViewModel(private val repository: AccountSettingsRepository) : ViewModel() {

    private val _channels = MutableStateFlow<AlertChannels?>(null)
    val channels: StateFlow<AlertChannels?> get() = _channels

    private val _refused = MutableSharedFlow<Unit>()
    val refused: SharedFlow<Unit> get() = _refused

    fun load() {
        viewModelScope.launch {
            val answer = repository.getLogoutSettings(emptyMap())
            if (answer is SuccessResult) _channels.value = answer.data.settings ?: AlertChannels()
        }
    }

    fun change(channels: AlertChannels) {
        val previous = _channels.value ?: return
        if (previous == channels) return
        _channels.value = channels
        viewModelScope.launch {
            if (repository.updateNotificationSettings(channels) is ErrorResult) {
                _channels.value = previous
                _refused.emit(Unit)
            }
        }
    }
}
