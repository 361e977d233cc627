/*
 * Declares suspend calls to request a one-time PIN, change the member's stored number, and check
 * an entered PIN, each returning Resource2.
 */
package otp

import app.network.resource.Resource2
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpNetworkModel
import kotlinx.serialization.json.JsonObject

interface OtpService {
    /**
     * Callers may omit pinMedium and contactOtpToken; the implementation sends an empty medium as
     * sms pin.
     */
    suspend fun sendOtp(
        mobileIsd: String?,
        mobile: String?,
        mobileCountry: String?,
        captchaToken: String?,
        mobileVerified:Boolean,
        pinMedium: String = "",
        contactOtpToken: String = ""
    ): Resource2<JsonObject>

    suspend fun updateContact(
        mobileIsd: String?,
        mobile: String?,
        mobileCountry: String?
    ): Resource2<JsonObject>

    suspend fun verifyOtp(
        mobileIsd: String?,
        mobile: String?,
        pin: String,
        pinMedium: String = "",
    ): Resource2<VerifyOtpNetworkModel>
}
