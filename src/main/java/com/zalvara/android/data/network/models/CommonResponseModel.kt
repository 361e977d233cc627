package com.zalvara.android.data.network.models

/** The answer of notification/app-data-track; its callers ignore the body. */
class CommonResponseModel
