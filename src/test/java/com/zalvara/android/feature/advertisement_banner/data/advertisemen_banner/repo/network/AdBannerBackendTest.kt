/*
 * Checks the ad banner repository against a MockWebServer and the mapping of its answer into
 * banners per screen. start() sets api.base.url before DaggerInitializer runs, so InjectorHolder's
 * Retrofit targets the server, and it stores the member login used in the path. source() builds
 * the repository from the factory with that Retrofit and a token provider. The test queues four
 * banners, fetches them once, checks the request, and then maps the response through
 * toBannerContent.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network

import android.app.Application
import app.di5.InjectorHolder
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.toBannerContent
import com.zalvara.android.utils.initializers.DaggerInitializer
import javax.inject.Provider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The ad banner source as AdBannerConfig.refreshAds calls it, on the component's Retrofit (DaggerInitializer) pointed at a
// stand-in backend.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdBannerBackendTest {

    private val server = MockWebServer().apply { start() }
    /**
     * A getter, so the application is fetched on each access.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * lazy defers building the helper until its first use, in start().
     */
    private val prefs by lazy { AppPreferenceHelper(app) }

    @Before
    fun start() {
        System.setProperty("api.base.url", server.url("/").toString())
        DaggerInitializer(app)
        // "SH123" becomes the path segment after /commerce/.
        prefs.setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH123" })
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    private fun source() = AdvertisementBannerRepoFactory.newInstance(
        prefs, InjectorHolder.injector.getRetrofit(), Provider { mapOf("X-Access-Token" to "abc-token") }
    )

    @Test
    fun theBackendsBannersArePlacedOnTheirScreens() {
        // Only three banners land on screens: the fourth's page matches no ScreenName and drops
        // out. "RECENT_CHAT" in upper case maps just as the lower-case pages do.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"advertisement_data":[
                {"image":"https://img.example/a.png","redirection_link":"https://form.example/a","page":"my_matches","brand":"Acme","type":"form","campaign":"spring","consent_title":"Leaving","consent_message":"Acme gets your details"},
                {"image":"https://img.example/b.png","redirection_link":"","page":"RECENT_CHAT","brand":"Beta","type":"native","campaign":"c2","native_link":"payment"},
                {"image":"https://img.example/c.png","redirection_link":"https://c.example","page":"my_zalvara","brand":"Gamma"},
                {"image":"https://img.example/d.png","page":"a_screen_the_app_lacks","type":"form"}]}}"""
            )
        )

        val resource = source().fetchAdvertisementContent("advertisement_data,advertisement_data_2")

        val request = server.takeRequest()
        assertEquals("/single-commerce/v1/commerce/SH123?ad_property_sets=advertisement_data%2Cadvertisement_data_2", request.path)
        assertEquals("abc-token", request.getHeader("X-Access-Token"))
        assertEquals(Status.SUCCESS, resource.status)

        // Keying by screen means each screen shows a single banner from this answer.
        val banners = toBannerContent(resource.data!!.data).map
        assertEquals(setOf(ScreenName.MY_MATCHES, ScreenName.RECENT_CHAT, ScreenName.MY_ZALVARA), banners.keys)
        val form = banners.getValue(ScreenName.MY_MATCHES)
        assertEquals(Type.FORM, form.type)
        // redirection_link becomes link, brand becomes thirdPartyName, and consent_message becomes
        // redirectionApprovalMessage.
        assertEquals("https://form.example/a", form.link)
        assertEquals("Acme", form.thirdPartyName)
        assertEquals("Acme gets your details", form.redirectionApprovalMessage)
        assertEquals(Type.NATIVE, banners.getValue(ScreenName.RECENT_CHAT).type)
        // native_link becomes nativeLink for the native banner, whose redirection_link is empty.
        assertEquals("payment", banners.getValue(ScreenName.RECENT_CHAT).nativeLink)
        // A banner with no type opens its link outside the app.
        assertEquals(Type.EXTERNAL_LINK, banners.getValue(ScreenName.MY_ZALVARA).type)
    }
}
