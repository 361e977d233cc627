package com.zalvara.android.data.network

import android.content.Context
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.constants.AppConstants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the push token stored under gcm_registration_id (RegistrationIntentService saves it first) to the app-launch
 * service, with the member's abc code when logged in; the listener hears the response or the failure.
 */
class SOAAppLaunchHandler(private val context: Context, private val listener: RetrofitResponseListener<Any?>) {

    interface RetrofitResponseListener<T> {
        fun onResponse(response: Response<T>?)
        fun onFailure(t: Throwable)
    }

    fun sendTokenToServer() = send(true)

    fun sendTokenForNonLoggedInUser() = send(false)

    private fun send(loggedIn: Boolean) {
        val prefs = PreferenceUtil.getInstance(context)
        val params = HashMap<String, String>()
        params["appver"] = "10.11.2"
        params["os"] = AppConstants.OS
        AppConstants.DEVICE_ID?.let { params["deviceid"] = it }
        params["gcm_registration_id"] = prefs.getPreference("gcm_registration_id") ?: ""
        if (loggedIn) params["abc"] = prefs.getPreference("abc") ?: ""
        @Suppress("UNCHECKED_CAST")
        (RetroFitRestClient.getClient().loadAppLaunchService(params) as Call<Any?>).enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) = listener.onResponse(response)
            override fun onFailure(call: Call<Any?>, t: Throwable) = listener.onFailure(t)
        })
    }
}
