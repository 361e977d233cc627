/*
 * Builds the request bodies for the PIN calls, hands them to VerificationApi and returns its
 * result as is. Each method nests a data part, holding the phone number or PIN, inside a metadata
 * part that carries fixed event labels and a platform value from PlatformProvider. Send and verify
 * name the member by the AuthSession login, falling back to MemberRepository when that is null,
 * while updateContact asks MemberRepository only. No state is kept between calls, so the methods
 * need no order.
 */
package otp

import app.member.profile.MemberRepository
import app.network.resource.Resource2
import app.numberverification.api.VerificationApi
import auth.AuthSession
import com.zalvara.kmm.members.number_verification.data.repository.network.model.Data
import com.zalvara.kmm.members.number_verification.data.repository.network.model.Metadata
import com.zalvara.kmm.members.number_verification.data.repository.network.model.SendOtpRequestModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.Tpe
import com.zalvara.kmm.members.number_verification.data.repository.network.model.UpdateContactRequestModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpNetworkModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestDataModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestMetaDataModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestMetadataTpeModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestModel
import kotlinx.serialization.json.JsonObject

class OtpServiceImpl(
    private val otpVerificationApi: VerificationApi,
    private val memberRepository: MemberRepository,
    private val platformProviderForNumberVerification: PlatformProvider,
    private val authCredentialRepo:AuthSession,
) : OtpService {
    companion object {}

    override suspend fun sendOtp(
        mobileIsd: String?,
        mobile: String?,
        mobileCountry: String?,
        captchaToken: String?,
        mobileVerified:Boolean,
        pinMedium: String,
        contactOtpToken: String
    ): Resource2<JsonObject> {

        val dataModel = Data(
            mobile_isd = mobileIsd,
            mobile_country = mobileCountry,
            mobile = mobile,
        )

        // An empty medium becomes sms pin; any other value, such as email, is sent unchanged.
        val methodValue = if (pinMedium.isEmpty()) "sms pin" else pinMedium


        val metadataTpeModel = Tpe(
            eventName = "pin sent",
            medium = methodValue,
            platform = platformProviderForNumberVerification.getPlatform()
        )

        // mobileVerified travels as disc_alt; the disc token is fixed, and the captcha and contact
        // OTP tokens are forwarded as given.
        val metadataModel = Metadata(
            disc_alt = mobileVerified,
            disc_token = "MOBILE_VERIFY_SMS_3",
            tpe_data = metadataTpeModel,
            captcha_token = captchaToken,
            contact_otp_token = contactOtpToken
        )

        val sendOTPRequestModel = SendOtpRequestModel(
            data = dataModel,
            metadata = metadataModel
        )

        // The session login is used when non-null; only when it is null is the stored member login
        // read.
        return otpVerificationApi.sendOtp(
            memberLogin = authCredentialRepo.getMemberLogin()?: memberRepository.getMemberLogin(),
            sendOtpRequestModel = sendOTPRequestModel
        )

    }

    override suspend fun updateContact(
        mobileIsd: String?,
        mobile: String?,
        mobileCountry: String?
    ): Resource2<JsonObject> {

        val dataModel = Data(
            mobile_isd = mobileIsd,
            mobile_country = mobileCountry,
            mobile = mobile
        )

        // Unlike sendOtp, this metadata sets disc_alt to false and an empty disc token, and passes
        // no event, captcha or contact OTP token.
        val metadataModel = Metadata(
            disc_alt = false,
            disc_token = ""
        )

        val updateContactRequestModel = UpdateContactRequestModel(
            data = dataModel,
            metaData = metadataModel
        )

        // Only the repository login is used here, never the session login.
        return otpVerificationApi.updateContact(
            memberLogin = memberRepository.getMemberLogin(),
            updateContactRequestModel = updateContactRequestModel
        )
    }

    override suspend fun verifyOtp(
        mobileIsd: String?,
        mobile: String?,
        pin: String,
        pinMedium: String
    ): Resource2<VerifyOtpNetworkModel> {

        // patternMediumValue joins the parts with a hyphen, so isd 91 and mobile 5551234 give
        // 91-5551234, and a null part appears as the text null.
        val dataModel = VerifyOtpRequestDataModel(
            mobileOtpPin = pin,
            patternMediumValue = "$mobileIsd-$mobile",
            status = "verified"
        )

        // The PIN is sent twice, as mobileOtpPin and as mobile_token. pinMedium goes out as status
        // without the sms pin default that sendOtp applies, so an empty medium stays empty.
        val metadataTpeModel = VerifyOtpRequestMetadataTpeModel(
            change_number = "Y",
            mobile_token = pin,
            platform = platformProviderForNumberVerification.getPlatformCode(),
            display_verification_token = "mobile",
            status = pinMedium,
            log_by = "number verified",
        )

        // The same platform code fills both the event's platform and vertCell.
        val metaData = VerifyOtpRequestMetaDataModel(
            tpeData = metadataTpeModel,
            vertCell = platformProviderForNumberVerification.getPlatformCode()
        )

        val requestModel = VerifyOtpRequestModel(
            data = dataModel,
            metadata = metaData
        )

        // The login lookup matches sendOtp: session first, repository as fallback.
        return otpVerificationApi.verifyOtp(
            memberLogin = authCredentialRepo.getMemberLogin()?:memberRepository.getMemberLogin(),
            verifyOtpRequestModel = requestModel
        )
    }
}
