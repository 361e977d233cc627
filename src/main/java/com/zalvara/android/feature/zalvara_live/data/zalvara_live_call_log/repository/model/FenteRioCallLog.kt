package com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.model

import com.zalvara.android.feature.profile.detail.data.Profile

/** The call-log-profiles reply: the members met at the event (read by CallLogProfilesRepository). */
data class FenteRioCallLog(val profiles: List<Profile>)
