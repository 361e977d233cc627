package com.zaltedor.payment.payment_page.payment_processor.juspay

/**
 * The payment SDK's error codes that the app explains to the member. The tree names none of the
 * codes, so none is listed: the parsers give a response carrying an errorCode the generic message.
 */
enum class JuspayErrorCode(private val reason: String, private val reportToUser: Boolean) {
    ;

    fun reason(): String = reason

    fun reportToUser(): Boolean = reportToUser
}
