package com.zalvara.payments.data.api.model

/** The answer to a consultation request; its fields are read by no caller. */
class RequestConsultationAPIResponse
