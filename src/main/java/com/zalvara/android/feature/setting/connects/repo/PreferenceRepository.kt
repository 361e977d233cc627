/*
 * Contract for writing a settings request body for one member login.
 */
package com.zalvara.android.feature.setting.connects.repo

import obvofen.UpdateSettingsRequestModel

interface PreferenceRepository {

    suspend fun updatePreferences(memberLogin: String, requestBody: UpdateSettingsRequestModel)
}
