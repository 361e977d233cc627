/*
 * Suspend lookups for short-code messages by code, by code personalized for a profile, and by
 * version refresh.
 */
package shortcode.repository

import shortcode.network.model.ShortCodeResult

interface ShortCodeRepository {
    suspend fun getShortCode(shortCode: String): ShortCodeResult?
    suspend fun getShortCodeText(shortCodeVersion: String): String?
    suspend fun getShortCodeForProfile(profileId: String, shortCode: String): ShortCodeResult?
}
