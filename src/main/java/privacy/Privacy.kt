/*
 * Holds one member's privacy and account settings as read from JSON, with each property mapped to
 * a snake_case key and kept private. Outside code can read only the profile photo and album photo
 * values. Equality, hashing and text output cover all fifteen fields, so two instances decoded
 * from identical payloads compare equal and hash alike.
 */
package privacy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization records the serial name given here, not the Kotlin class name, as this
 * type's name, for example in polymorphic type tags.
 */
@Serializable
@SerialName("com.zalvara.kmm.members.account_settings.data.repository.network.model.Privacy")
class Privacy(
    @SerialName("memberlogin")
    private val memberlogin: String,
    @SerialName("display_name")
    private val displayName: String,
    @SerialName("phone")
    private val phone: String,
    @SerialName("photo")
    private val photo: String,
    @SerialName("photo_password")
    private val photoPassword: String,
    @SerialName("horoscope_status")
    private val horoscopeStatus: String,
    @SerialName("visitors_setting")
    private val visitorsSetting: String,
    @SerialName("email")
    private val email: String,
    @SerialName("date_of_birth")
    private val dateOfBirth: String,
    @SerialName("shortlist_setting")
    private val shortlistSetting: String,
    @SerialName("profile_privacy")
    private val profilePrivacy: String,
    @SerialName("sms_alert")
    private val smsAlert: Int,
    @SerialName("profile_photo")
    private val profilePhoto: String,
    @SerialName("album_photo")
    private val albumPhoto: String,
    @SerialName("skip_migration")
    private val skipMigration: String,

    ) {
    /**
     * Exposes the album_photo value unchanged.
     */
    fun getAlbumPhoto(): String {
        return albumPhoto
    }

    fun getProfilePhoto(): String {
        return profilePhoto
    }

    /**
     * Compares the fields in declaration order and stops at the first difference; strings compare
     * by content, so separately decoded copies match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Privacy) return false

        if (memberlogin != other.memberlogin) return false
        if (displayName != other.displayName) return false
        if (phone != other.phone) return false
        if (photo != other.photo) return false
        if (photoPassword != other.photoPassword) return false
        if (horoscopeStatus != other.horoscopeStatus) return false
        if (visitorsSetting != other.visitorsSetting) return false
        if (email != other.email) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (shortlistSetting != other.shortlistSetting) return false
        if (profilePrivacy != other.profilePrivacy) return false
        // smsAlert is the only numeric field and compares by value.
        if (smsAlert != other.smsAlert) return false
        if (profilePhoto != other.profilePhoto) return false
        if (albumPhoto != other.albumPhoto) return false
        if (skipMigration != other.skipMigration) return false

        return true
    }

    /**
     * Combines the same fields as equals, in the same order, multiplying by 31 before each
     * addition; two fields with hashes 2 and 5 would give 31*2+5 = 67, and overflow simply wraps
     * around.
     */
    override fun hashCode(): Int {
        var result = memberlogin.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + photo.hashCode()
        result = 31 * result + photoPassword.hashCode()
        result = 31 * result + horoscopeStatus.hashCode()
        result = 31 * result + visitorsSetting.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + dateOfBirth.hashCode()
        result = 31 * result + shortlistSetting.hashCode()
        result = 31 * result + profilePrivacy.hashCode()
        // An Int's hash is its own value, so smsAlert feeds in directly.
        result = 31 * result + smsAlert.hashCode()
        result = 31 * result + profilePhoto.hashCode()
        result = 31 * result + albumPhoto.hashCode()
        result = 31 * result + skipMigration.hashCode()
        return result
    }

    /**
     * Labels most fields by their JSON key, but profilePhoto and albumPhoto by their property
     * names.
     */
    override fun toString(): String {
        return "Privacy(memberlogin=$memberlogin, display_name=$displayName, phone=$phone, photo=$photo, photo_password=$photoPassword, horoscope_status=$horoscopeStatus, visitors_setting=$visitorsSetting, email=$email, date_of_birth=$dateOfBirth, shortlist_setting=$shortlistSetting, profile_privacy=$profilePrivacy, sms_alert=$smsAlert, profilePhoto=$profilePhoto, albumPhoto=$albumPhoto, skip_migration=$skipMigration)"
    }


}
