/*
 * Loads the privacy settings screen's data by starting two API loads at once on the network
 * dispatcher and merging their successful results into one ResponseDTO through successive copy
 * calls. The details result marks each phone setting as selected or disabled. It then hands the
 * date-of-birth format, contact privacy, connect settings and subscription to the repo and sink
 * setters before filling the matching response fields. The settings result adds the label of the
 * last selected horoscope option and the hide-till date. A result that is not a SuccessResult, or
 * that has null data, adds nothing.
 */
package app.privacy.settings

import app.result.SuccessResult
import app.settings.model.HoroscopeStatusDetails
import app.settings.model.HoroscopeStatusOption
import app.settings.model.PrivacyPhoneListSetting
import app.subscription.FenvoVoSink
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.account_settings.data.repository.network.model.getAppropriateHeaderText
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import privacy.settings.PrivacySettingsApi

class PrivacySettingsRepositoryImpl(

    private val repo: PrivacySettingsApi,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val fenvoVoUseCase: FenvoVoSink,
    private val preference: IPreferenceHelper
) :  PrivacySettingsSource {

    /**
     * hideDeleteTab is set before any network call and keeps its value even if both loads fail. It
     * is true only for a case-insensitive "Active" match, so "active" gives true, while null or
     * "Inactive" gives false.
     */
    override suspend fun fetchPrivacySettings(): ResponseDTO {
        var response = ResponseDTO()
        response =
            response.copy(hideDeleteTab = "Active".equals(preference.loginMemberStatus, true))

        // Both async calls start before either is awaited, so the two loads overlap. The awaits
        // then run in order, so the details fields are copied in before the settings fields and
        // the two copies never touch the same field.
        withContext(appCoroutineDispatchers.networkIO) {
            val deferredAllSettings = async { repo.loadDetails() }
            val deferredRequestSettings = async { repo.loadSettings() }


            when (val result = deferredAllSettings.await()) {
                is SuccessResult -> {
                    result.data?.apply {
                        dateOfBirthFormat?.let { repo.setDobFormat(it) }
                        val contactId = contactId
                        val phoneSettings = phoneSettingList
                        val disabledList = disabledList
                        var contactStatus: String? = null
                        phoneSettings?.forEach {
                            // Each item's isSelected is recomputed from a case-insensitive match
                            // of its textId against contactId. If several items match,
                            // contactStatus ends up with the last match's phoneStatus.
                            it.isSelected = contactId.equals(it.textId, true)
                            if (it.isSelected == true)
                                contactStatus = it.phoneStatus
                            // isDisabled is updated only when disabledList is non-null. Otherwise
                            // each item keeps whatever flag it arrived with.
                            disabledList?.let { list ->
                                it.isDisabled = list.any { itDisabled -> itDisabled.equals(it.textId, true) }
                            }
                        }
                        val privacyPhoneListSetting =
                            PrivacyPhoneListSetting(phoneSettings, disabledList)

                        repo.setContactPrivacy(
                            privacyPhoneListSetting,
                            contactStatus
                        )
                        repo.setConnectSettings(connectSettings)
                        // The subscription is saved before its header text is worked out. With no
                        // fenvoVo nothing is saved and the status stays null.
                        val fenvoVoStatus = fenvoVo?.apply {
                            fenvoVoUseCase.saveFenvoVo(this)
                        }?.run {
                            getAppropriateHeaderText()
                        }
                        // contactStatus stays null when no phone setting matched contactId.
                        response = response.copy(
                            fenvoVoStatus = fenvoVoStatus,
                            privacyPhoneListSetting = privacyPhoneListSetting,
                            contactStatus = contactStatus,
                            connectType = connectSettings
                        )
                    }
                }

                else -> {}
            }
            when (val result = deferredRequestSettings.await()) {
                is SuccessResult -> {
                    result.data?.apply {

                        // collect lists the options in a fixed order: visibleToAll, whenIContact,
                        // hideMyNumber. The search starts from the end, so if whenIContact and
                        // hideMyNumber are both selected, hideMyNumber's label wins. Null details
                        // give an empty list and a null label.
                        val horoscopeSetting = horoscopeStatus.collect()
                            .findLastEnabledHoroscope()?.statusLabel
                        val hideTillDate = hideTillDate
                        response = response.copy(horoscopeStatus = horoscopeSetting,
                            hideProfileTillDate = hideTillDate)
                    }
                }

                else -> {}
            }
        }
        return response
    }


    /**
     * Options that are null are skipped, so the list holds between zero and three entries.
     */
    private fun HoroscopeStatusDetails?.collect() = mutableListOf<HoroscopeStatusOption>().also {
        this?.visibleToAll?.let { option -> it += option }
        this?.whenIContact?.let { option -> it += option }
        this?.hideMyNumber?.let { option -> it += option }
    }

    /**
     * Returns null for a null list, an empty list, or a list with no option whose isSelected is
     * true. An isSelected of null counts as unselected.
     */
    private fun List<HoroscopeStatusOption>?.findLastEnabledHoroscope(): HoroscopeStatusOption? {
        var selectedHoroscopePrivacy: HoroscopeStatusOption? = null
        return if (this != null) {
            // Walk the list from the end to find the last selected option
            val iterator = this.listIterator(this.size)
            while (iterator.hasPrevious()) {
                val option = iterator.previous()
                if (option.isSelected == true) {
                    selectedHoroscopePrivacy = option
                    break
                }
            }
            selectedHoroscopePrivacy
        } else {
            selectedHoroscopePrivacy
        }
    }

}
