/*
 * Serves the member repository interface mostly from locally stored preferences. Mobile
 * verification, registration logger, image path, photograph status and profile fields are read
 * from and written to two preference stores under string keys, with no caching in this class.
 * Photo count and NRI status come from the member data held by memberRepo. fetchBlueTickDetails is
 * the one remote path: it loads the signed-in member, parses its blue tick data with two
 * experiment buckets and saves the result, so later getBlueTickVerificationDetails calls return
 * it. Bad stored proofs JSON or shield type text is reported to Crashlytics and becomes an empty
 * list or null.
 */
package app.di.preferences

import app.member.profile.MemberRepository
import app.network.resource.Success
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.preference.getMembershipType
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.profile.detail.data.parseBlueTickVerificationData
import com.zalvara.android.repo.member.data.MemberData
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.zalvara.kmm.members.data.member.repository.MembershipType
import com.zalvara.kmm.members.data.member.repository.ShieldType
import javax.inject.Provider
import member.flow.MemberRemoteSource
import preference.check.Condition

class MemberSessionRepository(
    private val preferenceHelper: IPreferenceHelper,
    private val bothPartyCase: Condition,
    private val preferenceUtil: PreferenceUtil,
    private val memberApi: MemberRemoteSource,
    private val blueTickWelcomeOffer: Provider<ExperimentBucket>,
    private val blueTickFreeExperiment: Provider<ExperimentBucket>,
    private val memberRepo: member.flow.MemberRepository
) : MemberRepository {

    /**
     * The match is exact and case-sensitive: "Y" counts, but "y" or "yes" does not. This is the
     * same rule isMobileVerified uses and the same value markMobileVerified writes.
     */
    override suspend fun checkMobileVerified(): Boolean =
        "Y".equals(preferenceHelper.mobileVerified, ignoreCase = false)

    /**
     * The injected Condition is invoked as a function, so it is evaluated again on every call.
     */
    override suspend fun isBothPartyCase(): Boolean = bothPartyCase()

    /**
     * Null, empty and whitespace-only values such as " " all count as unset.
     */
    override suspend fun hasRegLoggerSet(): Boolean = !getRegLogger().isNullOrBlank()

    override suspend fun isRenewMembership(): Boolean = preferenceHelper.isRenewMembership

    /**
     * getImagePath and storedImagePath read the same "img_path" key. Likewise, both photograph
     * status getters read the same key, so the plain and suspend forms always agree.
     */
    override fun getImagePath(): String? = preferenceUtil.getPreference("img_path")

    override val storedImagePath: String? get() = preferenceUtil.getPreference("img_path")

    override suspend fun getRegLogger(): String? {
        return preferenceUtil.getPreference("reg_logger")
    }

    override suspend fun setImagePath(url: String?) = preferenceUtil.setPreference("img_path", url)

    override suspend fun setRegLogger(regLogger: String?) = preferenceUtil.setPreference("reg_logger", regLogger)

    override suspend fun setPhotographStatus(status: String) = preferenceUtil.setPreference("logger_photograph_status", status)

    override suspend fun getStoredPhotographStatus(): String? =  preferenceUtil.getPreference("logger_photograph_status")

    override fun getPhotographStatus(): String? = preferenceUtil.getPreference("logger_photograph_status")

    override suspend fun markMobileVerified() {
        preferenceHelper.mobileVerified = "Y"
    }

    override suspend fun getMobileNumber(): String {
        return preferenceHelper.mobileNumber
    }

    override suspend fun getMobileCountry(): String {
        return preferenceHelper.mobileCountry
    }

    override suspend fun getMobileStdCode(): String {
        return preferenceHelper.mobileSTDCode
    }

    override suspend fun setMobileNumber(mobileNumber: String) {
        preferenceHelper.mobileNumber = mobileNumber
    }

    override suspend fun setMobileCountry(mobileCountry: String) {
        preferenceHelper.mobileCountry = mobileCountry
    }

    override suspend fun setMobileStdCode(stdCode: String) {
        preferenceHelper.mobileSTDCode = stdCode
    }

    override suspend fun getBlueTickVerificationDetails(): BlueTickVerificationDetails {
        return preferenceHelper.blueTickVerificationDetails
    }

    override suspend fun getAadharVerifiedProofs(): List<String> {
        // The anonymous TypeToken subclass keeps the generic List<String> type for Gson, which a
        // plain List class would lose.
        val type = object : TypeToken<List<String>>() {}.type
        return try {
            Gson().fromJson(preferenceHelper.aadharVerifiedProofs, type)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }
    }

    override suspend fun getShieldType(): ShieldType? {
        return try {
            // valueOf needs the exact constant name. Any other stored text, including a
            // differently cased name, throws and ends up as null.
            ShieldType.valueOf(preferenceHelper.shieldType)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    override suspend fun getPostedBy(): String {
        return preferenceHelper.memberInfo.postedBy
    }

    override suspend fun getUsername(): String {
        return preferenceHelper.memberInfo.username
    }

    /**
     * Each profile getter fetches memberInfo again rather than sharing one instance across calls.
     */
    override suspend fun getState(): String {
        val stateInfo = preferenceHelper.memberInfo
        return stateInfo.state
    }

    override suspend fun getCountry(): String {
        val countryInfo = preferenceHelper.memberInfo
        return countryInfo.country
    }

    override suspend fun getMemberLogin(): String {
        return preferenceHelper.getMemberLogin()
    }

    override suspend fun getGender(): String {
        val genderInfo = preferenceHelper.memberInfo
        return genderInfo.gender
    }

    override suspend fun getNearestCity(): String {
        val nearestCityInfo = preferenceHelper.memberInfo
        return nearestCityInfo.nearestCity
    }

    override suspend fun getMembershipExpiryDate(): String {
        val membershipExpiryDateInfo = preferenceHelper.memberInfo
        return membershipExpiryDateInfo.membershipExpiryDate
    }

    override suspend fun getLoggerDisplayName(): String {
        return preferenceHelper.loggerDisplayName
    }


    override suspend fun setLoggerMobile(mobile: String) {
        preferenceHelper.setLoggerMobile(mobile)
    }

    override fun updateCountryCodes(stdCode: String, mobileCountry: String) {
        // Intentionally does nothing.
    }

    override val isMemberActive: Boolean
        get() {
            return preferenceUtil.isMemberActive()
        }

    override val isMobileVerified: Boolean
        get() = preferenceHelper.mobileVerified == "Y"

    /**
     * Yields 0 when member data, its photo details or the count is absent.
     */
    override val photoCount: Int
        get() = memberRepo.data?.photoDetails?.count ?: 0

    override fun isNriPlus(): Boolean {
        // Yields false when no member data or location is loaded.
        return memberRepo.data?.location?.isNriplus ?: false
    }

    override suspend fun isBothPartyPreferenceSet(): Boolean {
        val bothPartyPreferenceInfo = preferenceUtil.getPreference("both_party_p")
        // Only the exact value "B" counts; a missing key gives null and therefore false.
        return bothPartyPreferenceInfo == "B"
    }

    override suspend fun fetchBlueTickDetails(
        blueTickEntryPoint: String
    ): BlueTickVerificationDetails? {

        // The login comes from local preferences, so the remote fetch is always for the signed-in
        // member.
        val memberLogin = preferenceHelper.getMemberLogin()

        val response = memberApi.fetchMember(memberLogin)

        // A non-Success response returns null and leaves the stored details untouched.
        return if (response is Success) {
            // The Success payload must be MemberData; any other type fails with ClassCastException.
            val memberData = response.data

            var blueTickVerificationDetails =
                memberData.blueTickVerificationData?.let { blueTickVerificationData ->

                    // Keeps the verification and payment flags; every other field is reset to its default.
                    blueTickVerificationData.copy(
                        hasPaid = blueTickVerificationData.hasPaid,
                        isIdVerified = blueTickVerificationData.isIdVerified,
                        hasBlueTick = blueTickVerificationData.hasBlueTick
                    )

                }?.let { data ->

                    val welcomeOfferBucket = blueTickWelcomeOffer.get()
                    // Both buckets are read only when verification data exists, and each is
                    // asserted non-null before parsing. The final true is passed to the parser
                    // unchanged.
                    val freeExperimentBucket = blueTickFreeExperiment.get()
                    parseBlueTickVerificationData(data, freeExperimentBucket!!, welcomeOfferBucket!!, true)

                }

            // Whatever the chain produced is stored, including null when the member has no
            // verification data, so the cached details always mirror the latest successful fetch.
            preferenceHelper.saveBlueTickVerificationDetails(blueTickVerificationDetails)

            blueTickVerificationDetails

        } else null

    }

    override suspend fun getMembershipType(): String {
        return preferenceHelper.getMembershipType()
    }

    override suspend fun resolveMembershipType(): MembershipType {
        // toBoolean is true only for "true" in any case. Null, a missing key or any other text
        // gives FREE. This reads "logger_premium" directly, while isMemberPremium goes through
        // preferenceHelper.
        return if (preferenceUtil.getPreference("logger_premium").toBoolean()) MembershipType.PREMIUM else MembershipType.FREE
    }

    override fun isMemberPremium(): Boolean {
        return preferenceHelper.isMemberPremium()
    }


}
