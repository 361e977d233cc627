/*
 * Gson-mapped onboarding payload: a login flag plus a nullable trigger type.
 */
package com.zalvara.android.repo.onboarding

import com.google.gson.annotations.SerializedName

data class OnboardingData(
    @SerializedName("login")
    val login: Boolean,
    @SerializedName("triggerType")
    val triggerType: String?
)
