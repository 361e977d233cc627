/*
 * Checks the pre-OTP view model against a MockWebServer, with no component and no background
 * threads. The use case sits on an anonymous repository whose sendOtp calls ForgotPasswordApi
 * directly and whose refreshGuestToken does nothing. All five AppExecutors slots get one executor
 * that runs work on the calling thread, so sendOtp has finished by the time it returns. Each test
 * can therefore read the recorded request and the collected states straight after the call, with
 * no looper idling.
 */
package com.zalvara.android.feature.forgot_password

import android.app.Application
import app.di4.AppExecutors
import app.di4.NetworkConfig
import app.di4.RetrofitFactory
import app.forgotpassword.preotp.ForgotPasswordPreOtpUseCaseImpl
import app.forgotpassword.preotp.ForgotPasswordRepository
import app.forgotpassword.preotp.MobileNoValidator
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.FpPreOtpState
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.FpPreOtpViewModel
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.InputTypeDetector
import emaildialog.EmailValidator
import forgotpassword.ForgotPasswordApi
import java.util.concurrent.Executor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The test runs on a plain Application, not MyApplication.
// The pre-OTP screen's use case gets the API's own sendOtp here, not the repository that refreshes guest tokens
// (ForgotPasswordRepositoryImpl).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordOtpRequestTest {

    /**
     * Started when the instance is built, so server.url below already has a port; JUnit builds a
     * new instance for each test, so each test gets its own server.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The base URL is the server's root, so API paths arrive at the server exactly as the API
     * declares them.
     */
    private val config = NetworkConfig(server.url("/").toString(), emptyList(), emptyList())
    private val api = ForgotPasswordApi(RetrofitFactory.provideRetrofit(config, config.createHttpClient()))
    /**
     * Runs each task at once on the caller's thread; passing it to every executor slot makes the
     * view model's work synchronous.
     */
    private val direct = Executor { it.run() }

    private val viewModel = FpPreOtpViewModel(
        ForgotPasswordPreOtpUseCaseImpl(
            object : ForgotPasswordRepository {
                // Sends nothing, so sendOtp below is the only path to the server.
                override fun refreshGuestToken(callSendInputForOtp: Boolean, input: String) = Unit
                // The first test finds this input under data.username in the body the server
                // receives.
                override fun sendOtp(input: String) = api.sendOtp(mapOf("username" to input), emptyMap())
            },
            EmailValidator(),
            MobileNoValidator(),
            InputTypeDetector()
        ),
        AppExecutors(direct, direct, direct, direct, direct)
    )
    /**
     * Registered once, before any test call; observeForever needs no lifecycle owner, and states
     * arrive in the order the view model sets them.
     */
    private val states = mutableListOf<FpPreOtpState>().also { seen -> viewModel.viewState.observeForever { seen += it } }

    @After
    fun stop() = server.shutdown()

    @Test
    fun anEmailGetsAnOtpTokenFromTheBackend() {
        // One queued answer for the single request that sendOtp makes.
        server.enqueue(MockResponse().setBody("""{"data":{"token":"otp-token-1"}}"""))
        val input = "asha@example.com"
        // Pins isValidInput's answer for an email address: false here, while the second test
        // expects true for a ten-digit number.
        assertEquals(false, viewModel.isValidInput(input))
        viewModel.isValidEmail(input)
        viewModel.sendOtp(input)

        // takeRequest blocks until a request arrives; it is already recorded because the executors
        // ran synchronously.
        val request = server.takeRequest()
        assertEquals("/api/users/forgot-password-otp", request.path)
        assertEquals(input, JSONObject(request.body.readUtf8()).getJSONObject("data").getString("username"))
        // Order matters: the validation state comes first, then the loading pair around the
        // request, and the Success state is the last entry.
        assertEquals(
            listOf(
                FpPreOtpState.ValidEmail(true),
                FpPreOtpState.Loading(true),
                FpPreOtpState.Loading(false)
            ),
            states.take(3)
        )
        assertEquals("otp-token-1", (states.last() as FpPreOtpState.Success).sendOtpResponse.data?.token)
    }

    @Test
    fun anUnknownMemberGetsTheBackendsMessageAndShortCode() {
        // A 400 whose error body carries both a message and a message_shortcode.
        server.enqueue(
            MockResponse().setResponseCode(400)
                .setBody("""{"error":{"status":400,"message":"No account found","message_shortcode":"member_not_found_with_mobile"}}""")
        )
        assertEquals(true, viewModel.isValidInput("9876543210"))
        // The five-digit number makes the first state ValidMobileNo(false); it is checked
        // separately from the ten-digit number sent next.
        viewModel.isValidMobile("98765")
        viewModel.sendOtp("9876543210")

        assertEquals(FpPreOtpState.ValidMobileNo(false), states.first())
        // Both fields of the error body reach the screen as Unsuccessful, not as a generic Error.
        assertEquals(FpPreOtpState.Unsuccessful("No account found", "member_not_found_with_mobile"), states.last())
    }
}
