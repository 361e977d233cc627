/*
 * Suspending lookups: a short code to its data, a version string to a string.
 */
package app.shortlink

import app.shortcode2.CoreShortcodeData

interface ShortCodeResolver {
    suspend fun resolve(shortCode : String): CoreShortcodeData
    suspend fun resolveVersion(shortCodeVersion : String): String
}
