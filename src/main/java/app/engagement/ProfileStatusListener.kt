/*
 * Callbacks that set or clear a string status per profile ID, plus an isSuper variant.
 */
package app.engagement

interface ProfileStatusListener {
    fun updateProfileStatus(profileId: String, status: String)
    fun clearProfileStatus(profileId: String)
    fun updateProfileStatusSuper(profileId: String, status: String, isSuper: Boolean)
}
