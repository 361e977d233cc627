/*
 * Turns the network logout-setting model into LogoutSettingDetailsModel, and gives a null
 * errorData when data or its error is missing.
 */
@file:JvmName("LogoutSettingMapper")

package app.settings.mapping

import app.settings.model.LogoutSettingDetailsModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.LogoutSettingModel

fun LogoutSettingModel.toLogoutSetting(): LogoutSettingDetailsModel {
    return LogoutSettingDetailsModel(
        status = this.postSettingStatus,
        errorData = this.data?.error?.statusVal,
        expdt = this.expdt
    )
}
