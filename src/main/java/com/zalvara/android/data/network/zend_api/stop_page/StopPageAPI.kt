package com.zalvara.android.data.network.zend_api.stop_page

import com.zalvara.android.data.network.models.SubmitSurveryFormData
import com.zalvara.android.data.network.zend_api.base.GenericResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

/** The CSAT stop page's Zend API (ZendApi.create): the member's survey answer. */
interface StopPageAPI {

    /** The path is the one RetroFitRestClient.loadSubmitSurvey names; the survey goes as the body, the member's parameters in the query. */
    @POST("stop-page/save-csat-survey")
    fun submitSurveyForm(
        @Body model: SurveySubmitModel,
        @QueryMap(encoded = true) params: Map<String, String>
    ): Call<GenericResponse<SubmitSurveryFormData?>>

    class SurveySubmitModel {
        var rating: String? = null
        var suggestion: String? = null
        var isPremium: String? = null
        var reason_id: String? = null
        var survey_no: String? = null
    }
}
