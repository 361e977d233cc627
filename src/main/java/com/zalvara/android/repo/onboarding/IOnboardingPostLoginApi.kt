/*
 * Reads or marks a member's post-login onboarding state, answering synchronously with a Resource.
 */
package com.zalvara.android.repo.onboarding

import com.zalvara.android.data.retrofitwrapper.Resource

interface IOnboardingPostLoginApi {
    fun fetchOnboardingPostLoginConfig(memberlogin: String): Resource<ResponseData>
    fun updateOnboardingShownPostLogin(memberlogin: String): Resource<ResponseData>
}
