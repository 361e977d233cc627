/*
 * Binds NetworkHandler to the profile-list response type, so a Retrofit call for onboarding
 * profiles can be turned into a Resource by handle().
 */
package com.zalvara.android.feature.on_boarding.network

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.feature.profile.detail.data.Profile
import retrofit2.Call

class ProfilesCallHandler(call: Call<GenericData<List<Profile>>>) :
    NetworkHandler<GenericData<List<Profile>>>(call)
