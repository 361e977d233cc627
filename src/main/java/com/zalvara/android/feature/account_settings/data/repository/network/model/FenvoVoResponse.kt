package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The auto subscription details of the account settings, stored by the preference helper as JSON: whether the
 * member consented ("Y"/"N", under the key its consent update sends).
 */
data class FenvoVoResponse(@SerializedName("consent_given") val isFenvoVoEnabled: String? = null)

/** The settings page's auto subscription line: on when the member consented. */
fun FenvoVoResponse.getAppropriateHeaderText(): String = if ("Y".equals(isFenvoVoEnabled, true)) "On" else "Off"
