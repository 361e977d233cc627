/*
 * Mirrors privacy-option callbacks into stored preferences. When options load, the stored phone
 * settings JSON is parsed with Gson and rebuilt with the loaded selections as its list. The result
 * is serialized back into phoneDetailSettings and handed to setSettingInfo. A selected option is
 * stored through setPhoneStatus.
 */
package privacy2

import numberverification.toListDataList
import app.privacy3.PrivacySelectionListener
import com.google.gson.Gson
import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

class PhonePrivacyUpdater(private val preferenceHelper: IPreferenceHelper) : PrivacySelectionListener {
    override fun onPrivacyOptionsLoaded(privacySelectionList: List<PrivacySelection>) {
        val mySettings = Gson().fromJson(preferenceHelper.settingsInfo.phoneDetailSettings, PrivacyPhoneSettingsLayer::class.java)
        // Only disabled is carried over from the stored value; any other stored field takes the
        // new object's defaults.
        val settingsConfig = PrivacyPhoneSettingsLayer().also {
            it.disabled = mySettings.disabled
            it.list = privacySelectionList.toListDataList()
        }
        val settings = preferenceHelper.settingsInfo
        preferenceHelper.settingsInfo.phoneDetailSettings = Gson().toJson(settingsConfig)
        preferenceHelper.setSettingInfo(settings)
    }

    override fun onPrivacySelected(privacySelected: String) {
        preferenceHelper.setPhoneStatus(privacySelected)
    }
}
