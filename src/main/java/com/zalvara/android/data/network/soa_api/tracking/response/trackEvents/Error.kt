package com.zalvara.android.data.network.soa_api.tracking.response.trackEvents

/**
 * The "error" object of a tracking response (ResponseData.error); nothing reads its fields.
 */
class Error
