/*
 * A concrete TypeToken subclass that keeps the generic type, so Gson can deserialize
 * ApiErrorNetworkModelWrapper.
 */
package com.zalvara.android.feature.chat.usecase.validate_text_message

import com.google.gson.reflect.TypeToken
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper

class ApiErrorTypeToken: TypeToken<ApiErrorNetworkModelWrapper>()
