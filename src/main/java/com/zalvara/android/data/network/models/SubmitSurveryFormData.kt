package com.zalvara.android.data.network.models

/** The data of stop-page/save-csat-survey's answer (StopPageAPI.submitSurveyForm); no caller reads its fields. */
class SubmitSurveryFormData
