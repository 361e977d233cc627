package profile.banner2

/**
 * Port exposing one synchronous eligibility check as a Boolean.
 */
interface BannerRepositoryPort {
    fun isEligible(): Boolean
}
