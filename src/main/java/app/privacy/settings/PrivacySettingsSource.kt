/*
 * Contract for loading all privacy settings screen data as one ResponseDTO.
 */
package app.privacy.settings

interface PrivacySettingsSource {
     suspend fun fetchPrivacySettings(): ResponseDTO
}
