/*
 * Outcome of message validation; isError true means the check itself did not succeed.
 */
package com.zalvara.android.feature.chat.usecase.validate_text_message

data class ValidateTextMessageResponseDTO(
    val isValid: Boolean,
    val isError: Boolean
) {
    override fun toString() = "ResponseDTO(isValid=$isValid, isError=$isError)"
}
