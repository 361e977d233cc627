/*
 * Carries a batch count response and the first-time flag that gates the matches count.
 */
package app.di.experiments

import count.batch.BatchCountResponse

data class RequestDTO(
    val response: BatchCountResponse,
    val isFirstTime: Boolean
)
