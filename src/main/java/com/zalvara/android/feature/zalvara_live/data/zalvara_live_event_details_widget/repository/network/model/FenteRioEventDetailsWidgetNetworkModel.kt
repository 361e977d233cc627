package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.FenteRioEventListingNetworkModel.ActivityInfo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.FenteRioEventListingNetworkModel.Event
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.FenteRioEventListingNetworkModel.Member

// The meet-event widget answer (GET /api/meetevent/{memberlogin}?type=meet_event), written from toEventWidget: one
// event entry of the listing's shape, each part possibly absent.
class FenteRioEventDetailsWidgetNetworkModel(val event: Event?, val member: Member?, val activityInfo: ActivityInfo?)
