/*
 * Holds the outcome of a profile-creation call: a success flag, follow-up fields and an optional
 * server error.
 */
package app.registration2

import com.zalvara.kmm.core.data.network.model.AppServerError

data class CreateProfileResult(
    val result: Boolean,
    val isROG: String,
    val nextPage: String,
    val status: String,
    val improveFamilyStatus: Boolean,
    val error: AppServerError?,
)
