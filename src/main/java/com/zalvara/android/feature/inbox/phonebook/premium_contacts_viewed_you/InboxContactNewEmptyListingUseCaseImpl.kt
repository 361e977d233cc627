/*
 * Picks which empty state the inbox contacts screen should show. Only in experiment bucket B does
 * it check anything: phone verification comes first, then whether the contact setting text
 * contains the "no one" option. Every other bucket yields NONE. The setting text comes from the
 * stored verification state, then from fetched privacy settings, and is an empty string if both
 * are null.
 */
package com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you

import app.privacy.settings.PrivacySettingsSource
import app.verification3.VerificationSource
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class InboxContactNewEmptyListingUseCaseImpl(
    private val inboxContactNewEmptyCase: Provider<ExperimentBucket>,
    private val getAllSettingsDetails: PrivacySettingsSource,
    private val getSettingsFromPreference: VerificationSource
) : InboxContactNewEmptyListingUseCase {
    /**
     * Read from the provider on every access, so each call to getEmptyStateType sees the current
     * bucket.
     */
    private val experimentBucketName: ExperimentBucket get() = inboxContactNewEmptyCase.get()
    private val NOONE_SETTING = "No one (Matches won't be able to call you)"
    override suspend fun getEmptyStateType(): EmptyStateType {
        // Prefer the locally stored setting; only fetch all settings when it is missing
        val contactsInbox = getSettingsFromPreference.loadVerificationState().phoneStatus
            ?: getAllSettingsDetails.fetchPrivacySettings().contactStatus ?: ""
        return if (experimentBucketName == ExperimentBucket.B) {
            if (!getSettingsFromPreference.isMobileVerified())
                EmptyStateType.PHONE_VERIFICATION
            else if (contactsInbox.contains(NOONE_SETTING))
                EmptyStateType.PHONE_SETTINGS
            else EmptyStateType.NONE
        } else EmptyStateType.NONE
    }

}
