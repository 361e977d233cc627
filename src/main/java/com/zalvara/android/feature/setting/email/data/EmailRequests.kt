package com.zalvara.android.feature.setting.email.data

import com.google.gson.annotations.SerializedName

// The e-mail calls' bodies and answers (in no file: written from ProfileApiRepository's calls). The answers' content is
// not read; the keys, which no file names, are the plain ones.

data class EmailUpdateRequest(@SerializedName("email") val email: String, @SerializedName("password") val password: String)

class EmailUpdateResponse

data class EmailValidationRequest(@SerializedName("email") val email: String)

class EmailValidationResponseWrapper
