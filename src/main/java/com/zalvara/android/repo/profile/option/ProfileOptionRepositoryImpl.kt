/*
 * Implements the profile actions by turning each ProfileOption into a JSON object with "metadata"
 * and "data" members. Each method calls the matching ProfileOptionApi endpoint for the member
 * login stored in prefs, with headers fetched fresh from the provider on every call, and returns
 * the result of NetworkHandler.handle(). The Retrofit service is created once, on first use, from
 * the instance passed to the constructor.
 */
package com.zalvara.android.repo.profile.option

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.ProfileLinkData
import app.member.block.ProfileMisuseNetworkModel
import com.zalvara.android.repo.profile.data.ProfileOption
import javax.inject.Provider
import retrofit2.Retrofit

class ProfileOptionRepositoryImpl (api: Retrofit, private val headers: Provider<Map<String, String>>,  private val prefs: IPreferenceHelper): ProfileOptionRepository {
    /**
     * providing property for retrofit instance
     */
    private var _retrofit: Retrofit? = null

    init {
        _retrofit = api
    }
    /**
     * lazy builds the service on the first getApi() call and reuses it afterwards; getRetrofit()
     * must already return the constructor's instance at that point, which init guarantees.
     */
    private val apiLazy = lazy { getRetrofit().create(ProfileOptionApi::class.java) }

    private fun getApi(): ProfileOptionApi {
        return apiLazy.value
    }

    override fun updateMisuse(profileOption: ProfileOption): Resource<Void> {
        val json = JsonObject()
        json.add("metadata",Gson().toJsonTree(profileOption.metadata))
        json.add("data",Gson().toJsonTree(profileOption.data))
        // memberLogin!! throws if no member login is stored, so all of these methods need a
        // signed-in member.
        return NetworkHandler(
            getApi().updateMisuse(
                prefs.memberInfo.memberLogin!!, headers.get(),json
            )
        ).handle()
    }

    override fun deleteIntent(profileOption: ProfileOption): Resource<Void> {
        val json = JsonObject()
        json.add("metadata",Gson().toJsonTree(profileOption.metadata))
        val jsonData = Gson().toJsonTree(profileOption.data).asJsonObject
        // For a "blocked" entry, the "profileids" member is replaced by a single string: profileid
        // if it is set, otherwise the first element of profileids turned into text. For example,
        // profileid "P1" sends "profileids":"P1" instead of the serialized list.
        if ("blocked" == profileOption.data.type){
            val profileId = profileOption.data.profileid ?: profileOption.data.profileids?.get(0).toString()
            jsonData.addProperty("profileids",profileId)
        }
        json.add("data",jsonData)
        return NetworkHandler(
            getApi().deleteIntent(
                prefs.memberInfo.memberLogin!!, headers.get(),json
            )
        ).handle()
    }

    override fun createIntent(profileOption: ProfileOption): Resource<Void> {
        val json = JsonObject()
        json.add("metadata",Gson().toJsonTree(profileOption.metadata))
        json.add("data",Gson().toJsonTree(profileOption.data))
        return NetworkHandler(
            getApi().createIntent(
                prefs.memberInfo.memberLogin!!, headers.get(),json
            )
        ).handle()
    }

    override fun createMisuse(profileOption: ProfileOption): Resource<GenericData<ProfileMisuseNetworkModel>> {
        val json = JsonObject()
        json.add("metadata",Gson().toJsonTree(profileOption.metadata))
        json.add("data",Gson().toJsonTree(profileOption.data))
        return NetworkHandler(
            getApi().createMisuse(
                prefs.memberInfo.memberLogin!!, headers.get(),json
            )
        ).handle()
    }

    fun getRetrofit(): Retrofit {
        // _retrofit is assigned in init from the constructor argument, so this !! holds for any
        // constructed instance.
        return _retrofit!!
    }

    override fun fetchShareProfileLink(profileId: String): Resource<GenericData<ProfileLinkData>> {
        // Sends no body; profileId goes into the query string, and Retrofit does not URL-encode
        // it.
        return NetworkHandler(
            getApi().fetchProfileShareLink(
                prefs.memberInfo.memberLogin!!,
                profileId, headers.get()
            )
        ).handle()
    }
}
