/*
 * Holds contact-interaction flags from JSON together with the contact_status value.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Other {
  /**
   * The Boolean flags default to false when their keys are absent, since Gson calls the no-arg
   * constructor.
   */
  @Expose
  @SerializedName("accept_sent")
  var acceptSent: Boolean = false

  @Expose
  @SerializedName("contact_deduction")
  var contactDeduction: Boolean = false

  /**
   * Stored as a nullable raw string rather than as ContactStatusEnum, so any match against the
   * enum's states is done by text.
   */
  @Expose
  @SerializedName("contact_status")
  var contactStatus: String? = null

  enum class ContactStatusEnum{
    SHOW_TO_FREE_AND_PREMIUM,
    WHEN_I_CONTACT_MEMBER_CONTACTED,
    WHEN_I_CONTACT,
    HIDE_MY_NUMBER,
    HIDE_MY_NUMBER_MEMBER_ACCEPTED,
    SHOW_ALL,
    NOT_AVAILABLE,
    CONTACT_DETAIL_NOT_VERIFIED_REQUEST,
    CONTACT_DETAIL_NOT_VERIFIED_REQUESTED
  }

  @Expose
  @SerializedName("eoi_sent")
  var eoiSent: Boolean = false

  @Expose
  @SerializedName("show_nudge")
  var showNudge: Boolean = false
}
