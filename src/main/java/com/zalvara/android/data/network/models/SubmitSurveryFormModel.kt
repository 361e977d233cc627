package com.zalvara.android.data.network.models

/** The answer of stop-page/save-csat-survey; no caller reads its body yet. */
class SubmitSurveryFormModel
