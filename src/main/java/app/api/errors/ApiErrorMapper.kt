/*
 * Copies a network error's status, message, shortcode and header into ApiError.
 */
package app.api.errors

import app.result.ApiError
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModel

fun ApiErrorNetworkModel.asApiError() = ApiError(status,message,messageShortcode,header)
