package com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model

/** The preference-settings envelope's entry; no file gives its JSON key, so it is the field's name. */
data class FenteRioSettingsBody(val settings: Settings)
