/*
 * Loads avatar stats, queues profile ids and sends a message to them.
 */
package melbelix

interface MelbeLixRepository {
    suspend fun fetchAvatarStats(): AvatarStats
    fun addProfileId(profileId: String)
    suspend fun sendMelbeLix(message: String)
}
