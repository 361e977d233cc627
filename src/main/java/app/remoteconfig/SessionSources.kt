/*
 * Pairs an inactivity duration with a set of source identifier strings.
 */
package app.remoteconfig

class SessionSources(
    val sessionInActiveDuration: Long,
    val sourceIdentifiers: Set<String>
)
