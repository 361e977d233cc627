/*
 * ScreenEvent wrapping a nullable PrivacySettingItem, and its equality depends on that item's
 * equals.
 */
package accountsettings.action

import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem

data class UpdateMobileStatus(val privacySettingItem: PrivacySettingItem?) : ScreenEvent()
