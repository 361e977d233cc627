/*
 * Supplies the profile list API on demand: each invoke asks the held Retrofit instance to create a
 * fresh ProfileListApi implementation.
 */
package app.profile.api

import kotlin.jvm.functions.Function0

import app.profile.api.ProfileListRepositoryImpl.ProfileListApi
import retrofit2.Retrofit

internal class ProfileServiceCreator(private val retrofit: Retrofit) : Function0<ProfileListApi> {
    override fun invoke() = retrofit.create(ProfileListApi::class.java)
}
