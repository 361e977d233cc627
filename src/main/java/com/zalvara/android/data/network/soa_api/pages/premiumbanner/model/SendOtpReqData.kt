package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

/**
 * The body of a send-code or verify-code request. No caller builds one yet, so it carries no field.
 */
class SendOtpReqData
