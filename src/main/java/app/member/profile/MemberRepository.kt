/*
 * Declares the contract for reading and updating the logged-in member's account data: login,
 * mobile number and country codes, verification state, photo, membership and shield details. Most
 * methods suspend, so callers need a coroutine. The properties and the plain methods
 * (updateCountryCodes, getImagePath, getPhotographStatus, isNriPlus, isMemberPremium) can be
 * called without one.
 */
package app.member.profile

import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.zalvara.kmm.members.data.member.repository.MembershipType
import com.zalvara.kmm.members.data.member.repository.ShieldType

interface MemberRepository {

    suspend fun getMemberLogin(): String

    /**
     * Takes both codes in one non-suspending call, unlike the separate suspend setters
     * setMobileStdCode and setMobileCountry.
     */
    fun updateCountryCodes(stdCode: String, mobileCountry: String)

    suspend fun setLoggerMobile(mobile: String)

    /**
     * Returns a nullable result, unlike getBlueTickVerificationDetails, so callers must handle a
     * missing value.
     */
    suspend fun fetchBlueTickDetails(blueTickEntryPoint: String): BlueTickVerificationDetails?

    suspend fun getBlueTickVerificationDetails(): BlueTickVerificationDetails

    val isMobileVerified: Boolean

    val isMemberActive: Boolean

    suspend fun checkMobileVerified(): Boolean

    suspend fun markMobileVerified()

    suspend fun setImagePath(url: String?)

    suspend fun setPhotographStatus(status: String)

    suspend fun getGender(): String

    suspend fun isBothPartyCase(): Boolean

    suspend fun getUsername(): String

    fun getImagePath(): String?

    suspend fun isBothPartyPreferenceSet(): Boolean

    suspend fun getState(): String

    /**
     * Suspends, unlike getPhotographStatus, which returns synchronously.
     */
    suspend fun getStoredPhotographStatus(): String?

    fun getPhotographStatus(): String?

    suspend fun getLoggerDisplayName(): String

    suspend fun getMobileNumber(): String

    suspend fun getMobileStdCode(): String

    suspend fun getCountry(): String

    suspend fun getRegLogger(): String?

    suspend fun hasRegLoggerSet(): Boolean

    suspend fun setMobileCountry(mobileCountry: String)

    suspend fun setMobileNumber(mobileNumber: String)

    suspend fun getPostedBy(): String

    suspend fun getMembershipExpiryDate(): String

    suspend fun getMobileCountry(): String

    suspend fun setMobileStdCode(stdCode: String)

    suspend fun setRegLogger(regLogger: String?)

    val storedImagePath: String?

    suspend fun getNearestCity(): String

    /**
     * Gives the typed MembershipType; getMembershipType returns a String instead.
     */
    suspend fun resolveMembershipType(): MembershipType
    suspend fun isRenewMembership(): Boolean

    suspend fun getShieldType(): ShieldType?

    suspend fun getAadharVerifiedProofs(): List<String>

    suspend fun getMembershipType(): String

    val photoCount: Int

    fun isNriPlus(): Boolean

    fun isMemberPremium(): Boolean
}
