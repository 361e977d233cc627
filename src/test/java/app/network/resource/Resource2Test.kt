package app.network.resource

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.network.State
import device.DeviceConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class Resource2Test {

    @Test
    fun mapKeepsTheVariantAndOnlyTransformsPresentData() {
        val error = AppServerError(ErrorModel(message = "Limit reached"))
        val unsuccessful = Unsuccessful(data = null as Int?, code = 429, error = error, message = "Limit reached")
            .map { it.toString() }
        assertTrue(unsuccessful is Unsuccessful)
        assertEquals(State.UNSUCCESSFUL, unsuccessful.state)
        assertEquals(429, unsuccessful.code)
        assertNull(unsuccessful.data)
        assertEquals("Limit reached", unsuccessful.error?.error?.message)

        val success = Success(2, 200, "ok").map { it * 10 }
        assertEquals(Success(20, 200, "ok"), success)
        assertEquals(State.SUCCESS, success.state)

        val failed = NetworkError(data = 1, exception = IllegalStateException("x"), message = "m").replaceData { "none" }
        assertEquals(State.ERROR, failed.state)
        assertEquals("none", failed.data)
        assertEquals(Loading<Int>(null), Loading<Int>().map { it + 1 })
    }

    @Test
    fun soaHeadersSendOnlyPresentValues() {
        val headers = SoaHeaders(
            domain = "zalvara.example", ipAddress = null, accessToken = "tok", appInstanceId = "",
            deviceId = "dev-1", entryPoint = "home", sessionId = " ", eventRef = null,
            deviceConstants = DeviceConstants("android", "key", "9.1", null, null, "husky", "14", "Android", "Google", "Pixel 8", "dev-1"),
        ).toHeaders()

        assertEquals("tok", headers["X-Access-Token"])
        assertEquals(listOf("dev-1", "dev-1", "dev-1"), listOf(headers["x-device-uid"], headers["x-device-id"], headers["x-device"]))
        assertEquals("android", headers["x-platform"])
        assertEquals("9.1", headers["x-appver"])
        assertFalse(headers.containsKey("x-ipaddress") || headers.containsKey("x-app-instance-id") ||
            headers.containsKey("x-session-id") || headers.containsKey("x-flavour"))
    }
}
