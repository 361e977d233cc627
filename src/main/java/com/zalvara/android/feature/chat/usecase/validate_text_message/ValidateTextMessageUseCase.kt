/*
 * Reduces message validation to one valid flag and one error flag.
 */
package com.zalvara.android.feature.chat.usecase.validate_text_message

interface ValidateTextMessageUseCase {
    suspend fun validateMessage(requestDTO: ValidateTextMessageRequestDTO): ValidateTextMessageResponseDTO
}
