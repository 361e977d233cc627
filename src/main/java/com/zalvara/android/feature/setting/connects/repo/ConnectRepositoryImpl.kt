/*
 * Turns a connect type into a nested settings request and sends it, keyed by member login, through
 * the preference repository.
 */
package com.zalvara.android.feature.setting.connects.repo

import obvofen.ObvoFenData
import obvofen.ObvoFenSettings
import obvofen.UpdateSettingsRequestModel

class ConnectRepositoryImpl(
    private val updateConnectAPI: PreferenceRepository
) : ConnectRepository {
    /**
     * No error handling here, so any exception from the suspending update reaches the caller.
     */
    override suspend fun updateConnect(memberLogin: String, connectType: String) {
        updateConnectAPI.updatePreferences(
            memberLogin, UpdateSettingsRequestModel(
                ObvoFenData(
                    ObvoFenSettings(connectType)
                )
            )
        )
    }
}
