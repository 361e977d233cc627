/*
 * Builds a VerificationState on each load from stored preferences plus one local-storage value.
 * Consent and date-of-birth flags come from case-insensitive matches, and each flag's index is 0
 * when true, else 1.
 */
package app.verification3

import app.prefs.LocalStorage
import com.zalvara.android.data.preference.IPreferenceHelper

class PreferenceVerificationSource(
    private val preference: IPreferenceHelper,
    private val iLocalStorage: LocalStorage
) : VerificationSource {

    override suspend fun loadVerificationState(): VerificationState {

        val aadharConsent = "Y".equals(preference.aadharConsent, true)
        val dobFormat = "dd/mm/yyyy".equals(preference.dateOfBirthFormat, true)

        // phoneStatus fills both the contact-number status and the phone status slots.
        return VerificationState(
                aadharConsent,
                dobFormat,
                if (aadharConsent) 0 else 1,
                if (dobFormat) 0 else 1,
                preference.loggerMobile,
                preference.phoneStatus,
                preference.memberInfo.memberEmail,
                iLocalStorage.getString("connect_type_local_storage_key"),
                preference.phoneStatus
        )
    }

    override fun isMobileVerified(): Boolean {
        // Case-sensitive, unlike the checks above: "y" does not count.
        return preference.mobileVerified == "Y"
    }
}
