/*
 * Outcome of a photo request: a success flag plus optional error details.
 */
package app.engagement.photorequest

import app.error.ErrorResponse

data class ResponseDTO(val success: Boolean, val error: ErrorResponse? = null)
