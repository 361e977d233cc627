/*
 * Supplies Gson with the full ApiErrorNetworkModelWrapper type for parsing HTTP error bodies.
 */
package com.zalvara.android.feature.rog.invalid_name.data.network

import com.google.gson.reflect.TypeToken
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper

internal class ApiErrorWrapperTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()
