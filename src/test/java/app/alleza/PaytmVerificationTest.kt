package app.alleza

import android.app.Application
import app.di5.NetworkModule
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.payment.paytm.TransactionStatusMapper
import com.zalvara.android.data.ZalvaraResponseBodyConverter
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.PaytmTransactionStatus
import payment.events.PaytmPaymentEvent

// Verifying a Paytm order with the backend (PUT api/pages/gateway-response) through the payments Retrofit, and what the
// pp2 mapper makes of the answer.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaytmVerificationTest {

    private val server = MockWebServer().apply { start() }
    private val headers = SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null,
        DeviceConstants("android", "key-1", "10.1", null, null, "husky", "14", "Android", "Google", "Pixel 8", "dev-1"))

    private fun verify(): Resource2<PaytmTransactionStatus> {
        System.setProperty("api.base.url", server.url("/").toString())
        val retrofit = NetworkModule().provideCheckoutPaymentRetrofit(OkHttpClient(), ZalvaraResponseBodyConverter())
        val service = HeadersRetrofitFactory.newInstance(Provider { headers }, retrofit)
        return runBlocking { service.getPaytmTransactionStatus(mapOf("ORDERID" to "ord-42", "STATUS" to "TXN_SUCCESS")) }
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    @Test
    fun verifiedOrderOnTheThankYouUrlIsPaid() {
        server.enqueue(MockResponse().setBody("""{"data":{"url":"http://native_app_fake_url/thankyou?orderid=ord-42"}}"""))

        val result = verify()

        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals("/api/pages/gateway-response", request.path)
        assertEquals("token-1", request.getHeader("X-Access-Token"))
        assertTrue(request.body.readUtf8().contains("\"ORDERID\":\"ord-42\""))
        assertEquals(PaytmPaymentEvent.PaytmPaymentSuccess("ord-42"), TransactionStatusMapper().mapToResult(result))
    }

    @Test
    fun serverErrorsCarryTheirMessageAndCannotBeVerified() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":{"message":"Gateway timed out"}}"""))
        val refused = verify()
        assertEquals(500, (refused as Unsuccessful).code)
        assertEquals("Gateway timed out", refused.message)
        assertEquals(
            PaytmPaymentEvent.PaytmUnknownErr("Can't verify the order. Restart the app to check"),
            TransactionStatusMapper().mapToResult(refused),
        )

        server.enqueue(MockResponse().setBody("not json"))
        assertTrue(verify() is NetworkError)
        assertTrue(TransactionStatusMapper().mapToResult(Success(PaytmTransactionStatus(app.payment.model.StatusData("")))) is PaytmPaymentEvent.PaytmPaymentFailed)
    }
}
