package com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model

/** The answer of a bulk accept; no file reads a field of it. */
class BelveVanResponse
