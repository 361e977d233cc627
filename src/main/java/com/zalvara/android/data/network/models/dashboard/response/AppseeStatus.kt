package com.zalvara.android.data.network.models.dashboard.response

/**
 * The config answer's "appsee" block; no file reads a field of it.
 */
class AppseeStatus
