/*
 * Request object for fetchCounts, wrapping one private string id.
 */
package app.rating.di

data class RequestDTO(private val id: String)
