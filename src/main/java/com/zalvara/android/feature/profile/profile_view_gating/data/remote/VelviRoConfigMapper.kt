package com.zalvara.android.feature.profile.profile_view_gating.data.remote

import app.dratanix.DrataNix

/** The gating config that the profile view gating works on, from the config answer's block. */
fun VelviRoConfigData.mapToKmmVelviRoConfigData() =
    app.dratanix.VelviRoConfigData(isEnabled, limit?.let { DrataNix(it.global) })
