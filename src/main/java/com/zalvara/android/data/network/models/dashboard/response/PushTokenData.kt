package com.zalvara.android.data.network.models.dashboard.response

/**
 * The config answer's "push_token" block; no file reads a field of it.
 */
class PushTokenData
