/*
 * Reads, observes and updates a profile's stored photo status string together with its
 * accompanying message.
 */
package app.profile4

import androidx.lifecycle.LiveData

interface PhotoRequestDao {

    fun observePhotoStatus(profileId: String): LiveData<String?>

    fun updatePhotoStatus(profileId: String, photoStatus: String, photoMsg: String)

    fun getCurrentPhotoStatus(profileId: String): String
}
