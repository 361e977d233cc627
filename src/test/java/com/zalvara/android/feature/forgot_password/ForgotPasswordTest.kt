/*
 * Tests the view models of the pre-OTP, OTP and reset-password steps, each built through
 * ForgotPasswordModule and the generated factories on the real repositories, over a MockWebServer,
 * AppPreferenceHelper and an in-memory Room error-label database. The default AppExecutors run
 * requests on their own threads, so awaitStates idles the main looper until enough states have
 * arrived. Each test queues the server's answers in the exact order the flow makes its requests,
 * then reads the requests back in that same order with takeRequest. Tokens pass between the steps
 * through the shared preferences: the guest token goes out as X-Access-Token, and the OTP answer's
 * token is stored and later sent with the verify request.
 */
package com.zalvara.android.feature.forgot_password

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.di.forgotpassword.ForgotPasswordOtpFactory
import app.di.forgotpassword.ForgotPasswordPreOtpFactory
import app.di.forgotpassword.ForgotPasswordRepositoryFactory
import app.di4.AppExecutors
import app.di4.NetworkConfig
import app.di4.RetrofitFactory
import app.forgotpassword.di.ForgotPasswordModule
import app.forgotpassword.preotp.ForgotPasswordPreOtpUseCaseImpl
import app.forgotpassword.preotp.ForgotPasswordRepositoryImpl
import app.forgotpassword.preotp.MobileNoValidator
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.forgot_password.forgot_password_otp.OtpState
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.FpPreOtpState
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.FpPreOtpViewModel
import com.zalvara.android.feature.forgot_password.reset_password.ResetPasswordState
import com.zalvara.android.repo.ErrorLabelRepository
import com.zalvara.android.repo.LabelDb
import emaildialog.EmailValidator
import forgotpassword.ForgotPasswordApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resetpassword.ResetPasswordRepositoryImpl_Factory
import resetpassword.ResetPasswordUseCaseImpl_Factory
import resetpassword.ResetPasswordViewModelFactory

// The rules under the forgot-password screens (ForgotPasswordScreensTest runs the screens): the view models built by the
// module and factories that the component uses, on an error-label table of the test's own.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordTest {

    private val server = MockWebServer().apply { start() }
    private val config = NetworkConfig(server.url("/").toString(), emptyList(), emptyList())
    private val api = ForgotPasswordApi(RetrofitFactory.provideRetrofit(config, config.createHttpClient()))
    /**
     * One store shared by all three repositories, which is how the verify token saved by the send
     * step reaches the verify request.
     */
    private val prefs = AppPreferenceHelper(RuntimeEnvironment.getApplication())
    /**
     * In memory, with main-thread queries allowed, so label lookups need no file and may run on
     * the test's own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LabelDb::class.java)
        .allowMainThreadQueries().build()
    private val labels = ErrorLabelRepository(db.dao)
    /**
     * The default executors run work on their own threads, so results appear only after the main
     * looper is idled.
     */
    private val executors = AppExecutors()
    private val module = ForgotPasswordModule()
    /**
     * One detector instance is used by both the pre-OTP and the OTP use cases.
     */
    private val detector = module.providePreOtpHelper()

    private val preOtp = FpPreOtpViewModel(
        module.provideResetPswdLogic(ForgotPasswordPreOtpUseCaseImpl(
            module.provideResetPswdRepository(ForgotPasswordRepositoryImpl(api, executors, prefs, labels)),
            EmailValidator(), MobileNoValidator(), detector)),
        executors
    )
    /**
     * The OTP and reset repositories get the same api, prefs and labels as the pre-OTP one, so all
     * three read and write one set of tokens.
     */
    private val otpRepo = module.provideOtpRepository(ForgotPasswordRepositoryFactory.newInstance(api, prefs, labels))
    private val otp = ForgotPasswordOtpFactory.newInstance(
        module.provideOtpLogic(ForgotPasswordPreOtpFactory.newInstance(otpRepo, detector)), otpRepo, executors)
    private val resetRepo = module.provideBannerRepository(ResetPasswordRepositoryImpl_Factory.newInstance(api, prefs, labels))
    private val reset = ResetPasswordViewModelFactory.newInstance(
        module.provideBannerLogic(ResetPasswordUseCaseImpl_Factory.newInstance(resetRepo)), resetRepo, executors)

    @After
    fun stop() {
        server.shutdown()
        // Each test instance builds its own in-memory database and closes it here.
        db.close()
    }

    /** Runs the main looper until [count] states were seen (the requests run on the executors' threads). */
    private fun <T> awaitStates(states: List<T>, count: Int): List<T> {
        // A ten-second cap; the list is returned as it stands, so a timeout surfaces as a failed
        // assertion on its contents, not as an exception.
        val end = System.currentTimeMillis() + 10_000
        // Stops as soon as count states have arrived; the observers fill the lists on the main
        // thread, so idling the looper is what delivers them.
        while (states.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return states
    }

    /**
     * A 200 answer carrying the given JSON body.
     */
    private fun json(body: String) = MockResponse().setBody(body)

    @Test
    fun aMemberGetsAnOtpVerifiesItAndSetsANewPassword() {
        // A stored guest token, so no renewal request is made and the first queued answer goes to
        // the OTP request.
        prefs.setGuestToken("guest-1")
        // Answers in request order: send, verify, reset.
        server.enqueue(json("""{"data":{"token":"verify-1"}}"""))
        server.enqueue(json("""{"data":{"status":"otp-verified"}}"""))
        server.enqueue(json("""{"data":{"status":"password-changed"}}"""))

        val sent = mutableListOf<FpPreOtpState>()
        preOtp.viewState.observeForever { sent += it }
        preOtp.sendOtp("asha@example.com")
        // Waits for three states (loading on, loading off, success) and checks only the last one's
        // type.
        assertEquals(FpPreOtpState.Success::class, awaitStates(sent, 3).last()::class)
        val sendRequest = server.takeRequest()
        assertEquals("/api/users/forgot-password-otp", sendRequest.path)
        // The stored guest token travels in the X-Access-Token header.
        assertEquals("guest-1", sendRequest.getHeader("X-Access-Token"))
        assertEquals("asha@example.com", JSONObject(sendRequest.body.readUtf8()).getJSONObject("data").getString("username"))
        // The token from the answer is stored for the verify step.
        assertEquals("verify-1", prefs.getVerifyOtpToken())

        val verified = mutableListOf<OtpState>()
        otp.viewState.observeForever { verified += it }
        // Only the digits are passed in; the token sent is the one stored by the send step, as the
        // next assertions show.
        otp.verifyOtp("4321")
        assertEquals(OtpState.VerifyOtpSuccess::class, awaitStates(verified, 3).last()::class)
        val verifyBody = JSONObject(server.takeRequest().body.readUtf8()).getJSONObject("data")
        assertEquals("verify-1" to "4321", verifyBody.getString("token") to verifyBody.getString("otp"))

        val resetStates = mutableListOf<ResetPasswordState>()
        reset.getResetState().observeForever { resetStates += it }
        // Takes the OTP and the new password; two states are awaited and the last must be Success.
        reset.resetPassword("4321", "new-secret")
        assertEquals(ResetPasswordState.Success::class, awaitStates(resetStates, 2).last()::class)
        val resetRequest = server.takeRequest()
        // Method and path are checked together: the reset is sent as a PUT.
        assertEquals("PUT /api/users/reset-password-otp", "${resetRequest.method} ${resetRequest.path}")
        assertEquals("new-secret", JSONObject(resetRequest.body.readUtf8()).getJSONObject("data").getString("password"))
    }

    @Test
    fun aRejectedGuestTokenIsRenewedAndTheOtpAskedForAgain() {
        prefs.setGuestToken("expired")
        // Queue order follows the retry: the rejected send, the guest-token renewal, then the
        // repeated send.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error":{"status":401,"message":"Unauthorized"}}"""))
        server.enqueue(json("""{"data":{"accessToken":"guest-2"}}"""))
        server.enqueue(json("""{"data":{"token":"verify-2"}}"""))

        val sent = mutableListOf<FpPreOtpState>()
        preOtp.viewState.observeForever { sent += it }
        preOtp.sendOtp("9876543210")
        // The renewal and the retry happen inside one loading pair, and the third state is the
        // retry's Success rather than an error for the 401.
        assertEquals(listOf(FpPreOtpState.Loading(true), FpPreOtpState.Loading(false)), awaitStates(sent, 3).take(2))
        assertEquals("verify-2", (sent[2] as FpPreOtpState.Success).sendOtpResponse.data?.token)

        // The first attempt carried the expired token.
        assertEquals("expired", server.takeRequest().getHeader("X-Access-Token"))
        val guest = server.takeRequest()
        assertEquals("/api/auth/guest", guest.path)
        // The guest-token request is sent without X-Access-Token.
        assertNull(guest.getHeader("X-Access-Token"))
        assertEquals("guest-2", server.takeRequest().getHeader("X-Access-Token"))
        // Both the renewed guest token and the retry's verify token are saved.
        assertEquals("guest-2" to "verify-2", prefs.getGuestToken() to prefs.getVerifyOtpToken())

        // The OTP screen's check meets a rejected token the same way, and shows the answer of the repeated check.
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"error":{"status":403,"message":"Forbidden"}}"""))
        server.enqueue(json("""{"data":{"accessToken":"guest-3"}}"""))
        server.enqueue(json("""{"data":{"status":"otp-verified"}}"""))
        val verified = mutableListOf<OtpState>()
        otp.viewState.observeForever { verified += it }
        otp.verifyOtp("4321")
        assertEquals(OtpState.VerifyOtpSuccess::class, awaitStates(verified, 3).last()::class)
        // Headers in order: the stored guest-2 token, none on the renewal request, then the
        // renewed guest-3 token on the retry.
        assertEquals(listOf("guest-2", null, "guest-3"), List(3) { server.takeRequest().getHeader("X-Access-Token") })

        // So does the new password's request, and the screen gets the repeated request's answer.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error":{"status":401,"message":"Unauthorized"}}"""))
        server.enqueue(json("""{"data":{"accessToken":"guest-4"}}"""))
        server.enqueue(json("""{"data":{"status":"password-changed"}}"""))
        val resetStates = mutableListOf<ResetPasswordState>()
        reset.getResetState().observeForever { resetStates += it }
        reset.resetPassword("4321", "new-secret")
        assertEquals(ResetPasswordState.Success::class, awaitStates(resetStates, 2).last()::class)
        // guest-3 is the token stored by the verify step's renewal, and it is replaced by guest-4
        // for the retry.
        assertEquals(listOf("guest-3", null, "guest-4"), List(3) { server.takeRequest().getHeader("X-Access-Token") })
    }

    @Test
    fun unknownAccountsAreToldApartFromOtherFailures() {
        // Three answers, one for each sendOtp call in this test.
        server.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"error":{"status":400,"message":"No account with this email","message_shortcode":"member_not_found_with_email"}}"""))
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"error":{"status":404,"message":"Not found"}}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":{"status":500,"message":"Try later"}}"""))

        val sent = mutableListOf<FpPreOtpState>()
        preOtp.viewState.observeForever { sent += it }
        preOtp.sendOtp("nobody@example.com")
        // A 400 with a message_shortcode becomes Unsuccessful, carrying both fields.
        assertEquals(FpPreOtpState.Unsuccessful("No account with this email", "member_not_found_with_email"), awaitStates(sent, 3).last())
        preOtp.sendOtp("nobody@example.com")
        // Each call adds three states to the same list, so the waits count 3, 6 and 9; a 404 gives
        // Error with the text "Something went wrong!" instead of the body's "Not found".
        assertEquals(FpPreOtpState.Error("Something went wrong!"), awaitStates(sent, 6).last())
        preOtp.sendOtp("nobody@example.com")
        // A 500 passes the server's own message through to Error.
        assertEquals(FpPreOtpState.Error("Try later"), awaitStates(sent, 9).last())
    }

    @Test
    fun onlyAChangedPasswordCountsAsAReset() {
        // A 200 answer whose status is anything other than password-changed.
        server.enqueue(json("""{"data":{"status":"otp-expired"}}"""))

        val resetStates = mutableListOf<ResetPasswordState>()
        reset.getResetState().observeForever { resetStates += it }
        reset.resetPassword("1111", "new-secret")
        // The status text becomes the Error message; in the first test only password-changed ends
        // in Success.
        assertEquals(ResetPasswordState.Error("otp-expired"), awaitStates(resetStates, 2).last())
    }
}
