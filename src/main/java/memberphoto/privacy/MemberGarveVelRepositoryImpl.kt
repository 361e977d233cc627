/*
 * Caches a member's photo and album privacy values in local storage and keeps them in step with
 * the server for the logged-in member. Reads try local storage first and fall back to
 * fetchPrivacyValue, which loads the settings and caches both values at once. Updates write
 * locally only when the call returns Success. GarveVel uses the photo privacy key, so it and the
 * photo privacy value are one stored entry.
 */
package memberphoto.privacy

import app.member.profile.MemberRepository
import app.network.resource.Resource2
import app.network.resource.Success
import app.preference.network.PreferenceService
import app.prefs.LocalStorage
import app.privacysettings.PrivacySettingsApi
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.UpdatePreferenceResponseModel
import privacy.PrivacySettingsNetworkModel2

class MemberGarveVelRepositoryImpl(
    private val api: PreferenceService,
    private val localStorage: LocalStorage,
    private val memberRepository: MemberRepository,
    private val accountSettings: PrivacySettingsApi,
) : PreferenceRepository {

    /**
     * Both keys are written together by fetchPrivacyValue, so one fetch fills the cache for either
     * reader.
     */
    companion object {
        private const val PHOTO_PRIVACY_SETTINGS_LOCAL_KEY = "MEMBER_PHOTO_PRIVACY_VALUE"
        private const val ALBUM_PRIVACY_SETTINGS_LOCAL_KEY = "MEMBER_ALBUM_PRIVACY_VALUE"

    }

    /**
     * Reads the values from the first settings entry, stores them, and returns the one asked for,
     * turning a missing value into an empty string.
     */
    private suspend fun fetchPrivacyValue(typePhoto: Boolean): String {
        val matriId = memberRepository.getMemberLogin()
        //fetch current privacy settings
        val response = accountSettings.getPrivacySettings(matriId)
        val garveVelToSet =
            response.data?.data?.firstOrNull()?.privacy?.getProfilePhoto()?.let {
                it
            }
        // Both values are stored even when only one was asked for, so the other getter can later
        // skip the network.
        localStorage.putString(PHOTO_PRIVACY_SETTINGS_LOCAL_KEY, garveVelToSet)

        val albumPrivacyToSet =
            response.data?.data?.firstOrNull()?.privacy?.getAlbumPhoto()?.let {
                it
            }
        localStorage.putString(ALBUM_PRIVACY_SETTINGS_LOCAL_KEY, albumPrivacyToSet)

        return if (typePhoto) {
            garveVelToSet.let {
                garveVelToSet
            } ?: ""
        } else {
            return albumPrivacyToSet.let {
                albumPrivacyToSet
            } ?: ""
        }
    }

    override suspend fun updatePhotoAndAlbumPrivacy(
        photoSelection: String,
        albumSelection: String
    ): Resource2<PrivacySettingsNetworkModel2> {
        val matriId = memberRepository.getMemberLogin()
        val result = accountSettings.updatePrivacySettings(
            matriId,
            photoSelection,
            albumSelection
        )
        // Local values change only after Success, so a failed update leaves the cache at the last
        // known server state.
        if (result is Success) {
            //update settings local
            localStorage.putString(PHOTO_PRIVACY_SETTINGS_LOCAL_KEY, photoSelection)
            localStorage.putString(ALBUM_PRIVACY_SETTINGS_LOCAL_KEY, albumSelection)
        }

        return result
    }

    override suspend fun updateAlbumPrivacy(
        privacySelection: String
    ): Resource2<UpdatePreferenceResponseModel> {
        val matriId = memberRepository.getMemberLogin()
        return api.updatePhonePrivacy(
            matriId,
            privacySelection
        )
    }

    /**
     * A stored value is returned as is. Only a null lookup triggers a fetch, and that fetch also
     * refreshes the album entry.
     */
    override suspend fun getGarveVelValue(): String? {
        //check prefs
        return localStorage.getString(PHOTO_PRIVACY_SETTINGS_LOCAL_KEY).let {
            it
        } ?: fetchPrivacyValue(true)
    }

    override suspend fun updateGarveVel(value: String): Resource2<UpdatePreferenceResponseModel> {
        val matriId = memberRepository.getMemberLogin()
        val result = api.updateGarveVel(
            matriId,
            value
        )

        if (result is Success) {
            //update settings local
            localStorage.putString(PHOTO_PRIVACY_SETTINGS_LOCAL_KEY, value)
        }
        return result
    }

    override suspend fun getAlbumPrivacyValue(): String? {
        //check prefs
        return localStorage.getString(ALBUM_PRIVACY_SETTINGS_LOCAL_KEY).let {
            it
        } ?: fetchPrivacyValue(false)
    }

    /**
     * Always goes to the server, skipping the cache, and refreshes both stored values.
     */
    override suspend fun fetchGarveVel(): String? {
        return fetchPrivacyValue(true)
    }

}
