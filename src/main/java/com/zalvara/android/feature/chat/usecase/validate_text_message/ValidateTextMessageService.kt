/*
 * Network-level contract for validating message text. It suspends until the call finishes and
 * returns the raw API reply or an error as an ApiResult.
 */
package com.zalvara.android.feature.chat.usecase.validate_text_message

import app.result.ApiResult
import com.zalvara.android.feature.chat.usecase.validate_text_message.network.model.ValidateTextMessageResponse
import com.zalvara.android.data.network.soa_api.base.GenericData

interface ValidateTextMessageService {
    suspend fun validateMessage(requestDTO: ValidateTextMessageRequestDTO): ApiResult<GenericData<ValidateTextMessageResponse>>
}
