package com.zalvara.android.data.network.models.dashboard.response

/**
 * The config answer's "most_preference" block; no file reads a field of it.
 */
class MostPreference
