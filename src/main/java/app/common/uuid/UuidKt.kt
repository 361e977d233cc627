/*
 * Produces a new random version-4 UUID, formatted as its standard 36-character hyphenated string.
 */
package app.common.uuid

import java.util.UUID

fun randomUuid(): String {
    return UUID.randomUUID().toString()
}
