package com.zalvara.android.data.network.models

/**
 * The CSAT stop page's survey, as its URL answers it (RetroFitRestClient.loadRequestCsatStoppage): the survey's
 * number, which the member's answer is posted with.
 */
class RequestCsatStopPageModel(val data: Data = Data()) {
    class Data(val survey_no: String? = null)
}
