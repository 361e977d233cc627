package com.zalvara.android.feature.account_deletion.data.data_source.network.model

import com.google.gson.annotations.SerializedName

/*
 * The account deletion's request and answer models (in no file), with the fields that AccountDeleteRepository and
 * AccountDeleteViewModel set and read. No file names their JSON keys: the plain snake-case ones.
 */

/** PUT api/profiles/{memberlogin}/hide. */
data class HideAccountRequest(@SerializedName("data") val data: HideAccountData)

data class HideAccountData(@SerializedName("hide_days") val hideDays: Int)

/** The hide's answer: until when the profile is hidden. */
data class HideAccountResponse(@SerializedName("hide_profile_till_date") val hideProfileTillDate: String?)

/** DELETE api/profiles/secure/{memberlogin}. */
data class AccountDeleteRequest(@SerializedName("delete_account") val deleteAccount: AccountDeleteData)

data class AccountDeleteData(
    @SerializedName("delete_reason") val deleteReason: String,
    @SerializedName("delete_sub_reason") val deleteSubReason: String,
    @SerializedName("delete_remark") val deleteRemark: String,
    @SerializedName("otp") val otp: String
)

/** The deletion's answer: the deleted profile's token, which the success story's uploads carry. */
data class AccountDeleteDataModel(@SerializedName("del_profile_token") val delProfileToken: String?)

/** POST api/otp/{memberlogin}/send: the PIN is sent to the member's own number, so the request carries nothing. */
class SendOTPRequest

/** PUT api/preferences/{memberlogin}: the sales calls' preference. */
data class StopSalesCallRequest(@SerializedName("data") val data: StopSalesCallData)

data class StopSalesCallData(@SerializedName("stop_sales") val stopSales: String, @SerializedName("rmn") val rmn: String)

/** POST api/stories/{memberlogin}: the partner found here, by e-mail or mobile number. */
data class ValidatePartnerIdentityRequest(
    @SerializedName("email_id") val emailId: String? = null,
    @SerializedName("mobile_number") val mobileNumber: String? = null,
    @SerializedName("reason") val reason: String
)

/** PUT api/profiles/{memberlogin}/unhide: no metadata is sent. */
class MetaDataWrapper
