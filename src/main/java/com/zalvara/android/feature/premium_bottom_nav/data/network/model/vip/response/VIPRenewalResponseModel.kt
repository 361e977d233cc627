/*
 * The VIP renewal answer, whose lead and its actionStatus may be null.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.response

data class VIPRenewalResponseModel(val data: Data) {
    data class Data(val renewalLead: RenewalLead?)

    data class RenewalLead(val actionStatus: Boolean?)
}
