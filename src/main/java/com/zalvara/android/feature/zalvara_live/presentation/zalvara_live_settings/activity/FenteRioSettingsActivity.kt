package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity

import android.os.Bundle
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import app.fenterio.settings2.SettingsRepository
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.Settings
import di.InjectionComponentProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The live events settings, opened by the zalvara-live-settings link: the member's preference settings from
 * SettingsRepository, one switch each (on while its value is not 0). A switched setting is saved; one the server
 * refuses switches back. The tree holds no layout or view model for the screen. The component sets the repository.
 */
class FenteRioSettingsActivity : AppCompatActivity() {

    lateinit var settingsRepository: SettingsRepository

    private var current = Settings()

    private val saveLock = Mutex()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        lifecycleScope.launch {
            current = settingsRepository.fetchSettings() ?: return@launch
            current.forEach { (name, value) ->
                list.addView(SwitchCompat(this@FenteRioSettingsActivity).apply {
                    text = name
                    isChecked = value != 0
                    setOnCheckedChangeListener(saver(name))
                })
            }
        }
    }

    private fun saver(name: String): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { button, checked ->
            lifecycleScope.launch {
                saveLock.withLock {
                    val changed = Settings().apply { putAll(current); put(name, if (checked) 1 else 0) }
                    if (settingsRepository.saveSettings(changed).isSuccess) {
                        current = changed
                    } else {
                        button.setOnCheckedChangeListener(null)
                        button.isChecked = !checked
                        button.setOnCheckedChangeListener(saver(name))
                    }
                }
            }
        }
}
