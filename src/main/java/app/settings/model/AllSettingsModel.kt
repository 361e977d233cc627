/*
 * Holds a group of settings values in one data class, where every field is nullable, so callers
 * must handle any missing part.
 */
package app.settings.model

import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse

data class AllSettingsModel(
    val fenvoVo: FenvoVoResponse?,
    val phoneSettingList: List<ListData>?,
    val disabledList: List<String>?,
    val contactId: String?,
    val dateOfBirthFormat:String?,
    val connectSettings: String?)
