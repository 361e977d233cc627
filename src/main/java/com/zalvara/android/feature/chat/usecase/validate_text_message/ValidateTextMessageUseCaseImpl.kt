/*
 * Reduces the service's ApiResult to two flags for callers. A SuccessResult gives isError false,
 * and the message is valid only when the reply reports no personal information. Any other result,
 * or any exception thrown by the service, gives isValid false and isError true. Thrown exceptions
 * are also recorded to Crashlytics.
 */
package com.zalvara.android.feature.chat.usecase.validate_text_message

import app.result.SuccessResult
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ValidateTextMessageUseCaseImpl(
    private val api: ValidateTextMessageService,
) : ValidateTextMessageUseCase {

    override suspend fun validateMessage(
        requestDTO: ValidateTextMessageRequestDTO
    ): ValidateTextMessageResponseDTO {
        return runCatching {
            api.validateMessage(requestDTO)
        }.fold(
            onSuccess = { res ->
                when (res) {
                    is SuccessResult -> {
                        // The outer data is the GenericData held by SuccessResult, and the inner
                        // data is its payload. For example, hasPersonalInformation true gives
                        // isValid false and isError false.
                        ValidateTextMessageResponseDTO(
                            isValid = !res.data.data.hasPersonalInformation,
                            isError = false
                        )
                    }
                    else -> {
                        // Any non-success result is reported as an error
                        ValidateTextMessageResponseDTO(
                            isValid = false,
                            isError = true
                        )
                    }
                }
            },
            onFailure = { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                ValidateTextMessageResponseDTO(
                    isValid = false,
                    isError = true
                )
            }
        )
    }
}
