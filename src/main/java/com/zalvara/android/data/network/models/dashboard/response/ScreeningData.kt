package com.zalvara.android.data.network.models.dashboard.response

/** One entry of the batch's screening list. */
class ScreeningData
