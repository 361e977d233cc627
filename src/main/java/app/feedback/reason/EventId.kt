/*
 * A typed Int event id, usually a bare Int at runtime.
 */
package app.feedback.reason

@JvmInline
value class EventId(
    val eventId: Int
)
