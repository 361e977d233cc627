/*
 * Holds a personalized message that Gson writes as personalized_message, empty by default.
 */
package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName

data class Message( @SerializedName("personalized_message") val personalized_message: String = "")
