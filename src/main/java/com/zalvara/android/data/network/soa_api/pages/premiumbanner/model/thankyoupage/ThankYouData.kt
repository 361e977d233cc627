package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage

import com.google.gson.annotations.SerializedName

/** The thank-you page's answer (/api/pages/thank-you/{memberlogin}): the order's details. */
data class ThankYouData(@SerializedName("data") val data: Data?)
