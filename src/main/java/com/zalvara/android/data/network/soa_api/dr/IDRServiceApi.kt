package com.zalvara.android.data.network.soa_api.dr

/** The daily recommendation service API that DRRepo takes; none of its callers calls a member yet. */
interface IDRServiceApi
