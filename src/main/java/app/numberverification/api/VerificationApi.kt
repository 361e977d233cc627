/*
 * Suspending network contract for number verification that updates a member's contact, sends an
 * OTP and verifies it. Each call takes memberLogin and a request model and wraps its result in
 * Resource2.
 */
package app.numberverification.api

import app.network.resource.Resource2
import com.zalvara.kmm.members.number_verification.data.repository.network.model.SendOtpRequestModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.UpdateContactRequestModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpNetworkModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestModel
import kotlinx.serialization.json.JsonObject

/**
 * updateContact and sendOtp return the raw JsonObject payload; only verifyOtp maps to a typed model.
 */
interface VerificationApi {

    /**
     * All three methods are declared suspend, so they must be called from a coroutine or another
     * suspend function.
     */
    suspend fun updateContact(
        memberLogin: String,
        updateContactRequestModel: UpdateContactRequestModel
    ): Resource2<JsonObject>

    suspend fun sendOtp(
        memberLogin: String,
        sendOtpRequestModel: SendOtpRequestModel
    ): Resource2<JsonObject>

    suspend fun verifyOtp(
        memberLogin: String,
        verifyOtpRequestModel: VerifyOtpRequestModel
    ): Resource2<VerifyOtpNetworkModel>

}
