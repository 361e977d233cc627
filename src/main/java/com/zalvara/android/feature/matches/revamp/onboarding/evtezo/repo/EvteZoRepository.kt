/*
 * Contract for saving a chosen privacy type and reporting success as a Boolean.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.evtezo.repo

interface EvteZoRepository {

    suspend fun updatePrivacy(privacyType: PrivacyType): Boolean
}
