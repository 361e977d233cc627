/*
 * Implements the OTP repository by calling ApiService and rebuilding each Resource2 result as a
 * new object of the same variant. Callers therefore get the same Success, Failure, ErrorResult or
 * Loading case that the API returned. Neither method adds retries or catches exceptions, so
 * anything the API call throws reaches the caller.
 */
package app.verify.mobile

import app.api.ApiService
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Resource2
import app.network.Success
import app.otp.OTPRequest
import app.otp.OTPResponse
import app.otp.VerifyOTPRequest
import app.otp.VerifyOTPResponse

class VerifyMobileNumberRepositoryImpl(
    private val verifyMobileNumberAPI: ApiService
) : VerifyMobileNumberRepository {

    override suspend fun verifyNumber(request: OTPRequest): Resource2<OTPResponse> {
        val response = verifyMobileNumberAPI.sendOtp(
            request = request
        )

        // The when has no else branch, so adding a Resource2 variant stops this from compiling
        // until a branch is added for it.
        return when (response) {
            is Failure -> {
                Failure(
                    code = response.code
                )
            }
            is Success -> {
                Success(
                    data = response.data,
                    code = response.code
                )
            }
            is ErrorResult -> {
                ErrorResult(
                    code = response.code,
                    message = response.message,
                    exception = response.exception,
                )
            }
            is Loading -> {
                // Loading is rebuilt without arguments, taking nothing from the API's instance.
                Loading()
            }
        }
    }

    override suspend fun sendRequest(request: VerifyOTPRequest) : Resource2<VerifyOTPResponse> {
        // The result of validateOtp goes through the same variant-by-variant mapping as
        // verifyNumber.
        val response = verifyMobileNumberAPI.validateOtp(request)

        return when (response) {
            is Failure -> {
                Failure(
                    code = response.code
                )
            }
            is Success -> {
                Success(
                    data = response.data,
                    code = response.code
                )
            }
            is ErrorResult -> {
                ErrorResult(
                    code = response.code,
                    message = response.message,
                    exception = response.exception,
                )
            }
            is Loading -> {
                Loading()
            }
        }
    }

}
