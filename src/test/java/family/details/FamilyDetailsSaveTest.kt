package family.details

import android.app.Application
import app.di.providers4.ApiDomains
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import app.family.network.FamilyDetailsHttpClient
import app.family.repository.FamilyRepositoryImpl
import app.member.profile.MemberRepository
import app.network2.KtorClientProvider
import app.session5.AccessTokenProvider
import component.DaggerProfileTrackerGroup
import ef1.FamilyDetailsInputData
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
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
import java.lang.reflect.Proxy

// Saving a family-details page: the use case maps the page's input and posts it to the member's profile
// (FamilyDetailsModule, listed, builds the same client, repository and use case over the component).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyDetailsSaveTest {
    private val server = MockWebServer().apply { start() }

    @Before
    fun pointTheApiAtTheServer() {
        System.setProperty("api.base.url", server.url("/").toString())
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    // Only the logged-in member's login is read on this path.
    private val member = Proxy.newProxyInstance(MemberRepository::class.java.classLoader, arrayOf(MemberRepository::class.java)) { _, method, _ ->
        if (method.name == "getMemberLogin") "SH123" else error("${method.name} is not on this path")
    } as MemberRepository

    private fun useCase(): FamilyDetailsUseCase {
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(RuntimeEnvironment.getApplication()))
            .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
            .build()
        val api = FamilyDetailsHttpClient(KtorClientProvider(false, emptyList(), emptyList()), { component.soaHeaders }, ApiDomains,
            AccessTokenProvider { "token-7" })
        return FamilyDetailsUseCaseImpl(FamilyRepositoryImpl(api, member))
    }

    private val input = FamilyDetailsInputData(gender = "Female", fatherProfession = "Business", noOfBrothers = "1",
        affluence = 2, nativePlace = "Pune, Maharashtra, India", nativeCity = "Pune", nativeState = "Maharashtra", nativeCountry = "India")

    @Test
    fun thePageIsPostedToTheMembersProfile() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"status":"ok"}}"""))

        assertEquals(NoDetailsState, useCase().execute(Page2(input)))

        val request = server.takeRequest()
        assertEquals("POST /api/profiles/SH123", "${request.method} ${request.path}")
        assertEquals("token-7", request.getHeader("X-Access-Token"))
        assertEquals(Json.parseToJsonElement("""{"data":{"origin":{"native_place":"Pune, Maharashtra, India"},
            "family":{"brothers":"1","affluence_level_id":2,"father_profession":"Business","state":"Maharashtra","country":"India","city":"Pune"}}}"""),
            Json.parseToJsonElement(request.body.readUtf8()))
    }

    @Test
    fun aRefusalCarriesTheServersMessageAndAnUnreadableOneTheDefault() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"error":{"status":422,"message":"Choose a family status"}}"""))
        assertEquals(Failed("Choose a family status"), useCase().execute(Page1(input)))

        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))
        assertEquals(Failed("Something went wrong! Please try again later."), useCase().execute(Page1(input)))
    }
}
