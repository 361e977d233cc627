/*
 * Carries only the source label that confirmation attaches to tracking events.
 */
package app.emailconfirm

data class RequestDTO(val source: String)
