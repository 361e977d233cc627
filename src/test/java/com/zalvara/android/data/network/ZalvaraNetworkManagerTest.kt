/*
 * Checks ZalvaraNetworkManager.saveRequest end to end against a MockWebServer. The test points the
 * Dagger component at the server through the api.base.url system property and stores the login and
 * header values in PreferenceUtil. It then sends one request and checks its path, headers and JSON
 * body, and that the listener reports success. stop() shuts the server, removes the property and
 * clears the preferences so later tests start without them.
 */
package com.zalvara.android.data.network

import android.app.Application
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.models.SaveRequestReqModel.Message
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveReqDataModel
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.initializers.DaggerInitializer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The legacy network manager as its callers use it (InboxProfileAdapter's photo request): the request goes out
// through the component's Retrofit with the member's stored login and SOA headers, and its answer reaches the listener.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZalvaraNetworkManagerTest {

    /**
     * The server is started when the test is constructed, so its URL already exists when the
     * property is set.
     */
    private val server = MockWebServer().apply { start() }
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceUtil.getInstance(app)

    @After
    fun stop() {
        server.shutdown()
        // Clearing the property keeps later tests from building their component against this
        // server.
        System.clearProperty("api.base.url")
        prefs.getEditor().clear().commit()
    }

    @Test
    fun aSavedRequestCarriesTheMembersLoginHeadersAndMessage() {
        // The property is set before DaggerInitializer(app) runs, so that the component it builds
        // is pointed at the server.
        System.setProperty("api.base.url", server.url("/").toString())
        DaggerInitializer(app)
        // Worked example: "logger_memberlogin" gives the M1 in /api/requests/M1, "abc" gives
        // X-Access-Token "t0k", and "session_id" gives x-session-id "s9".
        prefs.setPreference("logger_memberlogin", "M1")
        prefs.setPreference("abc", "t0k")
        prefs.setPreference("session_id", "s9")
        // A 201 response is still delivered to onSuccessResponse.
        server.enqueue(MockResponse().setResponseCode(201))

        val answered = CountDownLatch(1)
        val listener = object : ZalvaraNetworkManager.RetrofitResponseListener<Any?> {
            override fun onSuccessResponse(response: Any?) = answered.countDown()
            override fun onApiFailed(t: Throwable) = throw AssertionError(t)
            override fun onFailureResponse(error: SOARecommendationModel.Error?) = throw AssertionError("refused")
        }
        ZalvaraNetworkManager(prefs, listener).saveRequest(SaveRequestRawReqestModel().apply {
            data = SaveReqDataModel().apply { type = "photo"; from = "M1"; to = "P9" }
            metadata = Metadata().apply { se = "se1" }
            message = Message().apply { personalizedMessage = "Hello" }
        })

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /api/requests/M1", "${request.method} ${request.path}")
        assertEquals("t0k|s9", "${request.getHeader("X-Access-Token")}|${request.getHeader("x-session-id")}")
        val body = JSONObject(request.body.readUtf8())
        // it["type"] uses JSONObject.get, so each field is read whatever its JSON type.
        assertEquals("photo|M1|P9", body.getJSONObject("data").let { "${it["type"]}|${it["from"]}|${it["to"]}" })
        assertEquals("Hello", body.getJSONObject("message").getString("personalized_message"))
        assertTrue(answered.await(5, TimeUnit.SECONDS))
    }
}
