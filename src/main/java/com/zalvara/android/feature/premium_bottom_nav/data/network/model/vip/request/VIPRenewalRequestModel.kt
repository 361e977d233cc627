package com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request

/** The VIP renewal lead, sent as a tracked event. */
data class VIPRenewalRequestModel(val data: Data)

data class Data(val renewalLead: RenewalLead, val analyticsLabel: String)

data class RenewalLead(val memberId: String)
