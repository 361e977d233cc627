/*
 * Gathers the results of the member batch call into one object, with each section wrapped in its
 * own GenericData. IBatchApi.fetchMyZalvaraBatchApi1 returns this inside a Resource, and
 * BatchDataDump provides one shared slot for keeping an instance. The sections cover app update
 * state, member records, draft settings, connect drafts, contacts, consents, memberships,
 * notifications, screening, view configuration, ID verification widgets, country check and inbox
 * gating.
 */
package com.zalvara.android.repo.auth.batch

import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.data.network.models.ViewContactSOA.UserContactsRespdata
import com.zalvara.android.data.network.models.dashboard.response.AadharConsentData
import com.zalvara.android.data.network.models.dashboard.response.CountryCheckResponse
import com.zalvara.android.data.network.models.dashboard.response.InboxRVGatingResponse
import com.zalvara.android.data.network.models.dashboard.response.MembershipData
import com.zalvara.android.data.network.models.dashboard.response.NotificationData
import com.zalvara.android.data.network.models.dashboard.response.ScreeningData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.setting.draft.ConnectDraftList
import com.zalvara.android.feature.setting.draft.DraftSetting
import com.zalvara.android.feature.view_config.data.view_config.repository.network.model.ViewConfigNetworkModel
import com.zalvara.android.repo.member.data.MemberData
import idverification.IdVerificationWidgets

/**
 * All thirteen properties are read-only and typed as non-nullable. Only memberData and screening
 * hold lists, so only those two sections can carry several entries.
 */
data class MemberAndAppData(
    val appData: GenericData<LastUpdateQuery>,
    val memberData: GenericData<List<MemberData>>,
    val draftSettings: GenericData<DraftSetting>,
    val connectDraftList: GenericData<ConnectDraftList>,
    val memberContact : GenericData<UserContactsRespdata>,
    val consents : GenericData<AadharConsentData>,
    val memberships : GenericData<MembershipData>,
    val notifications : GenericData<NotificationData>,
    val screening : GenericData<List<ScreeningData>>,
    val viewConfig: GenericData<ViewConfigNetworkModel>,
    val screenshot: GenericData<IdVerificationWidgets>,
    val countryCheck: GenericData<CountryCheckResponse>,
    val inboxRVGating: GenericData<InboxRVGatingResponse>
)
