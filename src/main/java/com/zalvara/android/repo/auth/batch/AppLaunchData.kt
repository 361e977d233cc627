package com.zalvara.android.repo.auth.batch

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.data.network.models.dashboard.response.CountryCheckResponse
import com.zalvara.android.data.network.models.dashboard.response.MembershipData
import com.zalvara.android.data.network.models.dashboard.response.NotificationData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.view_config.data.view_config.repository.network.model.ViewConfigNetworkModel
import com.zalvara.android.repo.member.data.MemberData
import com.zalvara.kmm.core.experiments.data.repository.network.model.ExperimentNetworkResponse
import idverification.IdVerificationWidgets
import promotion.PromotionalData

/**
 * The batch part of the app-launch answer: one entry per key of the launch batch request
 * (BatchRepository.launchBatch), each in its own GenericData.
 */
data class AppLaunchData(
    val memberData: GenericData<List<MemberData>>,
    val appData: GenericData<LastUpdateQuery>,
    val memberships: GenericData<MembershipData>,
    val notifications: GenericData<NotificationData>,
    val viewConfig: GenericData<ViewConfigNetworkModel>,
    val experiments: Experiments,
    val promotionalBanner: GenericData<PromotionalData>,
    val screenshot: GenericData<IdVerificationWidgets>,
    val countryCheck: GenericData<CountryCheckResponse>
) {
    /** The experiments entry: each campaign id with the member's bucket and analytical group. */
    data class Experiments(@SerializedName("campaigns") val campaigns: Map<String, ExperimentNetworkResponse.Campaign>?) {
        fun getcampaigns() = campaigns
    }
}
