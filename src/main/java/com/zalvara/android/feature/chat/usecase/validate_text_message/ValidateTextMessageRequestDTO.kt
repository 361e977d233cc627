/*
 * Wraps the network request body for validateMessage; the repository posts body unchanged as the
 * JSON request.
 */
package com.zalvara.android.feature.chat.usecase.validate_text_message

import com.zalvara.android.feature.chat.usecase.validate_text_message.network.model.ValidateTextMessageRequest

data class ValidateTextMessageRequestDTO(
    val body: ValidateTextMessageRequest
) {
    override fun toString() = "RequestDTO(body=$body)"
}
