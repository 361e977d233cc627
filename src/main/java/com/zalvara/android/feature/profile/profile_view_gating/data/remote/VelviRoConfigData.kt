package com.zalvara.android.feature.profile.profile_view_gating.data.remote

/**
 * The config answer's "profile_view_gating" block; no file in the build reads a field of it.
 */
class VelviRoConfigData
