/*
 * Wraps a status string, which ProfileCountMapper always fills with "success".
 */
package app.di.experiments

internal data class ResponseDTO(private val response: String)
