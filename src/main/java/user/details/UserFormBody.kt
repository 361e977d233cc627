package user.details

/**
 * What the astro user-details form sends (UserDetailsRepository.updateUserDetails maps it to the
 * request's keys).
 */
data class UserFormBody(
    val name: String,
    val gender: String,
    val dateOfBirth: String,
    val timeOfBirth: String,
    val placeOfBirth: String,
    val exactTime: String,
    val channel: String,
    val astroId: String,
    val latitude: Double,
    val longitude: Double,
    val timeZone: String,
    val mobileCode: String,
    val mobileNo: String,
)
