/*
 * Holds one contact's details parsed by Gson, mapping snake_case JSON keys through SerializedName;
 * apart from the nullable canCommunicate and status objects, every field, including phone numbers,
 * times and verification flags, arrives as a plain string.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class through its no-arg constructor, so any key missing from the response
 * leaves the empty-string default.
 */
class Details {
  /**
   * Expose matters only when Gson is built to exclude unexposed fields; without it such a Gson
   * would drop this field.
   */
  @Expose
  @SerializedName("can_communicate")
  var canCommunicate: CanCommunicate? = null

  @Expose
  @SerializedName("status")
  var status: Status? = null

  @Expose
  @SerializedName("profileid")
  var profileid: String = ""

  @Expose
  @SerializedName("convenient_time")
  var convenientTime: String = ""

  /**
   * Hours and minutes of the convenient window come as separate strings and are not parsed here.
   */
  @Expose
  @SerializedName("from_time_hours")
  var fromTimeHours: String = ""

  @Expose
  @SerializedName("from_time_min")
  var fromTimeMin: String = ""

  @Expose
  @SerializedName("last_update_date")
  var lastUpdateDate: String = ""

  @Expose
  @SerializedName("mob_isd")
  var mobIsd: String = ""

  @Expose
  @SerializedName("mob_std")
  var mobStd: String = ""

  @Expose
  @SerializedName("mobile")
  var mobile: String = ""

  @Expose
  @SerializedName("mobile_country")
  var mobileCountry: String = ""

  /**
   * The verified flag is kept as text rather than Boolean, so callers compare string values.
   */
  @Expose
  @SerializedName("mobile_verified")
  var mobileVerified: String = ""

  @Expose
  @SerializedName("name")
  var name: String = ""

  @Expose
  @SerializedName("relation")
  var relation: String = ""

  @Expose
  @SerializedName("timezone")
  var timezone: String = ""

  @Expose
  @SerializedName("to_time_hours")
  var toTimeHours: String = ""

  @Expose
  @SerializedName("to_time_min")
  var toTimeMin: String = ""

  @Expose
  @SerializedName("tel_isd")
  var telIsd: String = ""

  @Expose
  @SerializedName("tel_std")
  var telStd: String = ""

  @Expose
  @SerializedName("telephone")
  var telephone: String = ""

  @Expose
  @SerializedName("telephone_country")
  var telephoneCountry: String = ""

  @Expose
  @SerializedName("telephone_verified")
  var telephoneVerified: String = ""
}
