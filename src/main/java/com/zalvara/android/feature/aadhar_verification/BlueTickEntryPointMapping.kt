/*
 * Maps a nullable blue-tick entry point to a UI mode: ContactsGating and Premium share
 * CONTACTS_GATING, VelviRo gets PROFILE_VIEW_GATING, and null or anything else gives null.
 */
package com.zalvara.android.feature.aadhar_verification

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint

fun BlueTickEntryPoint?.toUIMode(): IdVerificationActivity.UIMode? = when (this) {
    BlueTickEntryPoint.ContactsGating, BlueTickEntryPoint.Premium -> IdVerificationActivity.UIMode.CONTACTS_GATING
    BlueTickEntryPoint.VelviRo -> IdVerificationActivity.UIMode.PROFILE_VIEW_GATING
    else -> null
}
