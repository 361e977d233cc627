/*
 * Creates VerifyMobileNumberViewModel from its factory over an OtpClient aimed at a MockWebServer,
 * and runs one OTP flow: send, wrong code, right code. Each step queues one answer() response
 * before calling the presenter, because the server hands out queued responses in order. The status
 * and message_shortcode pick the outcome. "otp_sent" gives the OtpSentSuccessfully state,
 * "failure" with "invalid_otp" gives Failure.InvalidOtp carrying the message, and "otp_verified"
 * gives a MobileNumberVerified effect carrying the number.
 */
package app.evvelia

import android.app.Application
import app.api.OtpClient
import app.auth.MemberData
import app.dispatch.AppCoroutineDispatchers
import app.logging.SettingsDefaults
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.verify.mobile.VerifyMobileNumberRepositoryImpl
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member's mobile number, verified by an OTP before an astro session: sent, refused when wrong, accepted when right. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerifyMobileNumberTest {

    private val server = MockWebServer().apply { start() }
    /**
     * The two dispatchers in the main-thread positions are IO here, so state updates arrive
     * without the main looper being idled.
     */
    private val presenter = VerifyMobileNumberViewModel.VerifyMobileNumberViewModelFactory(
        AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.IO, Dispatchers.IO),
        SettingsDefaults,
        VerifyMobileNumberRepositoryImpl(
            OtpClient(
                HttpClientGateway(false, emptyList(), emptyList()),
                { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) },
                { ApiDomains("", "", server.url("/").toString(), "", "") },
                { MemberData("SH123", "Asha", null, "Free") }
            )
        )
    ).create(CoroutineScope(Dispatchers.IO))

    @After
    fun stop() = server.shutdown()

    /**
     * Builds the shared response shape; reason is always null, and only status, shortcode and
     * message vary.
     */
    private fun answer(status: String, shortcode: String, message: String) = MockResponse().setBody(
        """{"data":{"status":"$status","message_shortcode":"$shortcode","message":"$message","reason":null}}"""
    )

    @Test
    fun anOtpIsSentThenAWrongOneIsRefusedAndTheRightOneVerifies() = runBlocking {
        server.enqueue(answer("success", "otp_sent", "OTP sent"))
        presenter.sendOtp("IN", "9876543210", "+91")
        // first with a predicate waits for that exact state; withTimeout throws if it has not come
        // within 10 seconds.
        withTimeout(10_000) { presenter.states.first { it == VerifyMobileNumberViewModel.State.OtpSentSuccessfully } }
        val sent = server.takeRequest()
        // The send path ends with MemberData's login SH123.
        assertEquals("/astro/v1/user/otp/send/SH123", sent.path)
        val body = sent.body.readUtf8()
        assertTrue(body, body.contains(""""mobile":"9876543210"""") && body.contains(""""country_code":"+91""""))

        server.enqueue(answer("failure", "invalid_otp", "Wrong OTP"))
        presenter.verifyOtp("1111", "9876543210", "+91")
        // Waits for any Failure state, then checks below that it is the InvalidOtp subtype with
        // the server's message.
        val refused = withTimeout(10_000) { presenter.states.first { it is VerifyMobileNumberViewModel.State.Failure } }
        assertTrue(refused is VerifyMobileNumberViewModel.State.Failure.InvalidOtp)
        assertEquals("Wrong OTP", (refused as VerifyMobileNumberViewModel.State.Failure).errorMessage)
        // The entered code is sent under "otpText".
        assertTrue(server.takeRequest().body.readUtf8().contains(""""otpText":"1111""""))

        server.enqueue(answer("success", "otp_verified", "Verified"))
        // Collection of events starts before verifyOtp runs, so the verified effect cannot be
        // emitted before anyone listens.
        val verified = async(start = CoroutineStart.UNDISPATCHED) { presenter.events.first() }
        presenter.verifyOtp("2222", "9876543210", "+91")
        // The effect carries the mobile number that was verified.
        assertEquals(VerifyMobileNumberViewModel.Effect.MobileNumberVerified("9876543210"), withTimeout(10_000) { verified.await() })
    }
}
