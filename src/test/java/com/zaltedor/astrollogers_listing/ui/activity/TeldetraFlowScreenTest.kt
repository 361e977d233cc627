package com.zaltedor.astrollogers_listing.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import app.databinding2.BottomSheetWaitingBinding
import com.gujaratishaadi.android.R
import app.databinding2.TeldetraDelegateBinding
import app.di3.AppModule
import app.resources3.Id
import app.databinding2.InsufficientBalanceBinding
import app.databinding2.SelectChannelBinding
import app.databinding2.ImageBannerBottomSheetBinding
import com.zaltedor.astrollogers_listing.ui.bottomsheets.ImageBannerBottomSheet
import com.zaltedor.payment.WalletAndPaymentsActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltedor.astrollogers_listing.ui.listing.fragment.SelectChannelBottomSheet
import com.zaltedor.astrollogers_listing.ui.listing.fragment.SessionRequestErrorBottomSheet
import com.zaltedor.astrollogers_listing.ui.listing.fragment.TeldetraListingFragment
import com.zaltedor.astrollogers_listing.ui.listing.fragment.UserOnBoardingFragment
import com.zalvara.android.MyApplication
import com.zaltedor.realtime_services.session.CommunicationSessionActivity
import com.zaltedor.realtime_services.session.SessionService
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.SessionResult
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import experiments.di.PreferenceStore
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import start.await
import androidx.lifecycle.lifecycleScope
import com.zaltedor.core.permissions.PermissionResult
import kotlinx.coroutines.launch
import permissions2.requestPermissionsFromActivity

// The astro flow's first screen as the app opens it (the component's activity launcher), with its presenter from the
// component's registry: the listing page in its container shows the member's wallet balance and the teldetras as the astro
// gateway gives them.
@RunWith(StartRunner::class)
class TeldetraFlowScreenTest {

    companion object {
        private val server = MockWebServer()
        private val asked = java.util.concurrent.ConcurrentLinkedQueue<String>()
        private val posted = java.util.concurrent.ConcurrentLinkedQueue<String>()
        /** The member's wait in the teldetra's queue, as the astro gateway answers it. */
        private val queueWait = java.util.concurrent.atomic.AtomicLong(90)

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    when {
                        request.path!!.contains("astro/v1/user/conversation/allow/") -> MockResponse().setBody(
                            """{"data":{"status":"${if ("astro_id=t1" in request.path!!) "fail" else "success"}","details":{}}}""").also { asked.add(request.path!!) }
                        request.path!!.contains("astro/v1/user/details/") && request.method == "POST" ->
                            MockResponse().setBody("""{"data":{}}""").also { posted.add(request.body.readUtf8()) }
                        request.path!!.contains("astro/v1/user/details/") ->
                            MockResponse().setBody("""{"data":{"${request.path!!.substringAfterLast("/")}":{"session_name":"Asha","mobile_code":"+91"}}}""")
                        request.path!!.contains("v1/profiles/selfdetails/") -> MockResponse().setBody(
                            """{"data":[{"profile_info":{"name":"Asha","city":"Pune","age":31},"contact":{"mobile":"9800000000","country_code":"+91"}}]}""")
                        request.path!!.contains("/v1/user/wallet/balance/") -> MockResponse().setBody("""{"data":{"amount":1499.0,"currencySymbol":"INR"}}""")
                        request.path!!.contains("astro/v1/user/config/") -> MockResponse().setBody(
                            """{"data":{"appId":"app-1","limitPerPage":{"limit":10},"autoTimeoutDuration":120,"defaultDuration":600}}""")
                        request.path!!.contains("astro/v1/user/teldetra/waittime/") ->
                            MockResponse().setBody("""{"data":{"totalWaitTime":${queueWait.get()},"teldetraOffline":false}}""")
                        request.path!!.contains("single-commerce/v1/commerce/") -> MockResponse().setBody(
                            """{"data":{"advertisement_data":[],"advertisement_data_2":[{"page":"teldetra_listing","image":"${server.url("/banner.png")}","campaign":"Promotional_fest"}]}}""")
                        request.path!!.contains("astro/v1/user/teldetra/list/") -> MockResponse().setBody(
                            """{"data":[{"details":{"id":"t1","name":"Acharya Dev"},"presence":{"status":"online"}},""" +
                                """{"details":{"id":"t2","name":"Meera Joshi"},"presence":{"status":"busy"},"waitTime":90}],"paginator":{"page":1,"limit_per_page":10,"total_count":2}}""")
                        else -> MockResponse().setResponseCode(404)
                    }
            }
            server.start()
            // Read when the application builds its components.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private fun openListing(entryPoint: String = "chat_tab", fromMainScreen: ((MyApplication) -> Intent)? = null): TeldetraListingFragment {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // A logged-in member's calling credentials (the astro component's chat repository reads them when it is built).
        AppPreferenceHelper.getInstance(app).apply { zalvaraCallUserId = "SH123"; zalvaraCallPassword = "token-1"; fcmToken = "fcm-1" }
        PreferenceStore(app).apply { key = "AppConfig" }.saveData("zalvara_call", CallingConfigNetworkModel("app-1", "eu"))
        val flow = fromMainScreen?.invoke(app) ?: run {
            with((app.provide() as AppModule).activityLauncher()) { app.launch(launchInNewTask = true, bundle = bundleOf("native_link" to entryPoint)) }
            shadowOf(app).nextStartedActivity
        }
        assertEquals(entryPoint, flow.getStringExtra("native_link"))
        val screen = Robolectric.buildActivity(TeldetraFlowActivity::class.java, flow).setup().get()
        return screen.supportFragmentManager.findFragmentById(Id.container) as TeldetraListingFragment
    }

    @Test
    fun theListingOpensFromTheLauncherAndItsHeaderShowsTheServedWalletBalance() {
        val balance = openListing().binding.toolbar.walletBalanceText
        await({ balance.text.toString() }) { it.isNotEmpty() }
        assertEquals("₹1,499", balance.text.toString())
    }

    // Opened from the astro link's anchor point, the listing pops up the config's promotional banner, whose tap opens
    // the wallet and payments page.
    @Test
    fun theAnchorPointsEntryShowsTheBannerAndItsTapOpensThePaymentsPage() {
        val page = openListing("anchor_point")
        val banner = await({ page.childFragmentManager.findFragmentByTag(ImageBannerBottomSheet.TAG) as BottomSheetDialogFragment? }) { it?.view != null }!!
        ImageBannerBottomSheetBinding.bind(banner.requireView()).ivBanner.performClick()
        assertEquals(WalletAndPaymentsActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component?.className)
    }

    // The astro link handed to the main screen, for an active member in India whom the astro experiment puts in bucket B
    // and whose country is eligible: the router opens GaldeRix, whose splash hands the anchor point on to the listing.
    @Test
    fun theAstroLinkOnTheMainScreenOpensTheAnchorPointsListingThroughTheSplash() {
        val page = openListing("anchor_point") { app ->
            PreferenceUtil(app).apply { setPreference("abc", "token"); setPreference("logger_memberstatus", "Active") }
            app.getSharedPreferences("application_storage", 0).edit().putString("auth_member_login", "SH123").commit()
            app.getSharedPreferences("MemberRepo", 0).edit().putString("data", """{"location":{"country":"India"}}""").commit()
            app.getSharedPreferences("experimentStore", 0).edit().putString("experimentData", """{"CA001350":"B"}""").commit()
            AppPreferenceHelper.getInstance(app).apply { galdeRixBucket = "B"; isGaldeRixEligibleForCountry = true }
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://dl?https://www.zalvara.example/zalvara_astro?page=anchor_point"))
            val main = Robolectric.buildActivity(MainActivity::class.java, link.setPackage(app.packageName)).setup().get()
            val splash = await({ shadowOf(main).nextStartedActivity }) { it?.component?.className == SplashScreenActivity::class.java.name }!!
            shadowOf(Robolectric.buildActivity(SplashScreenActivity::class.java, splash).create().get()).nextStartedActivity
        }
        await({ page.childFragmentManager.findFragmentByTag(ImageBannerBottomSheet.TAG) as BottomSheetDialogFragment? }) { it?.view != null }!!
    }

    // The page loads through its entry point: once the gateway's config comes, the listing asks for its first page
    // and draws a row for each teldetra that the gateway sends.
    @Test
    fun theListingLoadsTheServedTeldetrasAsRows() {
        val list = openListing().binding.rvAstrologers
        await({ list.childCount }) { it == 2 }
        val names = (0 until list.childCount).map { TeldetraDelegateBinding.bind(list.getChildAt(it)).detailSection.tvTeldetraName.text.toString() }
        assertEquals(listOf("Acharya Dev", "Meera Joshi"), names)
        assertEquals("busy", TeldetraDelegateBinding.bind(list.getChildAt(1)).detailSection.tvTeldetraStatus.text.toString())
    }

    // A row's call opens the channel sheet; its audio call asks the gateway whether the session may start, and a refusal
    // shows the refused request's sheet.
    @Test
    fun aRowsCallAsksForTheChosenChannelAndARefusalShowsItsSheet() {
        val page = openListing()
        val list = page.binding.rvAstrologers
        await({ list.childCount }) { it == 2 }
        TeldetraDelegateBinding.bind(list.getChildAt(0)).callButton.performClick()
        val channels = await({ page.childFragmentManager.findFragmentByTag(SelectChannelBottomSheet.TAG) as BottomSheetDialogFragment? }) { it?.view != null }!!
        SelectChannelBinding.bind(channels.requireView()).btnAudioCall.performClick()
        val refused = await({ page.childFragmentManager.findFragmentByTag(SessionRequestErrorBottomSheet.TAG) as BottomSheetDialogFragment? }) { it?.view != null }!!
        val path = asked.single { "astro_id=t1" in it }
        assertTrue(path, path.contains("astro_id=t1") && path.contains("channel=audio"))
        assertEquals("Insufficient balance", InsufficientBalanceBinding.bind(refused.requireView()).tvMultipleSessionRequest.text.toString())
    }

    /** A row's chat that the gateway allows, through the member's details form, up to the started session service. */
    private fun chatFromTheForm(): Pair<TeldetraListingFragment, android.content.Intent> {
        queueWait.set(90)
        posted.clear()
        val page = openListing()
        val list = page.binding.rvAstrologers
        await({ list.childCount }) { it == 2 }
        TeldetraDelegateBinding.bind(list.getChildAt(1)).chatButton.performClick()
        val form = await({ page.parentFragmentManager.findFragmentByTag(UserOnBoardingFragment.TAG) as UserOnBoardingFragment? }) { it?.view != null }!!
        assertEquals(listOf("Meera Joshi", "Pune", "+91 9800000000"),
            with(form.binding) { listOf(tvTeldetraName, etBirthPlace, tvPhoneNumber).map { it.text.toString() } })
        form.binding.etName.setText("Ravi")
        form.binding.btnContinue.performClick()
        val sent = Json.parseToJsonElement(await({ posted.peek() }) { it != null }!!).jsonObject["data"]!!.jsonObject
        assertEquals(listOf("Ravi", "Pune", "t2", "chat", "9800000000"),
            listOf("session_name", "place_of_birth", "astro_id", "channel", "mobile_no").map { sent[it]?.jsonPrimitive?.content })
        return page to await({ shadowOf(page.requireActivity()).peekNextStartedService() }) { it != null }!!
    }

    // A row's chat that the gateway allows opens the member's details form, filled from the member's profile; its
    // continue posts the form's details to the astro gateway, and the saved details start the chat session with that
    // teldetra (its wait and the config's session length go to the session service). The member waits on the listing,
    // where the queue sheet shows the wait; once the teldetra takes the member, the sheet goes and the session screen opens.
    @Test
    fun anAllowedChatOpensTheDetailsFormAndItsContinuePostsThemAndStartsTheSession() {
        val (page, started) = chatFromTheForm()
        val flow = shadowOf(page.requireActivity())
        assertEquals(listOf(SessionService::class.java.name, "t2", "Meera Joshi", "chat", 90L, 600L), listOf(started.component?.className,
            started.getStringExtra("teldetra_id"), started.getStringExtra("teldetra_name"), started.getStringExtra("mode"),
            started.getLongExtra("wait_time_in_seconds", 0), started.getLongExtra("session_duration_in_seconds", 0)))
        val service = Robolectric.buildService(SessionService::class.java, started).create().startCommand(0, 1).get()
        val sheet = BottomSheetWaitingBinding.bind(page.requireActivity().findViewById(R.id.session_queue_sheet))
        val wait = await({ sheet.collapsedView.queueTime.text.toString() }) { it.isNotEmpty() }
        assertTrue(wait, wait.matches(Regex("Starting in 01:[0-3]\\d mins")))
        assertEquals(listOf(View.VISIBLE, "Chat with Meera Joshi", "Cancel Chat"), listOf(sheet.root.visibility,
            sheet.collapsedView.astroNameTv.text.toString(), sheet.defaultView.buttonCancel.text.toString()))
        assertEquals(null, flow.peekNextStartedActivity())
        queueWait.set(0)
        assertEquals(CommunicationSessionActivity::class.java.name, await({ flow.peekNextStartedActivity() }) { it != null }!!.component?.className)
        assertEquals(View.GONE, sheet.root.visibility)
        service.sessionService.endSession()
        await({ service.sessionService.isSessionRunning }) { !it }
    }

    // An allowed video call asks for the microphone and the camera (the module's PermissionsFragment) after the details
    // form, and the granted permissions start the video session.
    @Test
    fun anAllowedVideoCallAsksForItsPermissionsAndTheGrantStartsTheSession() {
        val page = openListing()
        val list = page.binding.rvAstrologers
        await({ list.childCount }) { it == 2 }
        TeldetraDelegateBinding.bind(list.getChildAt(1)).callButton.performClick()
        val channels = await({ page.childFragmentManager.findFragmentByTag(SelectChannelBottomSheet.TAG) as BottomSheetDialogFragment? }) { it?.view != null }!!
        SelectChannelBinding.bind(channels.requireView()).btnVideoCall.performClick()
        val form = await({ page.parentFragmentManager.findFragmentByTag(UserOnBoardingFragment.TAG) as UserOnBoardingFragment? }) { it?.view != null }!!
        form.binding.btnContinue.performClick()
        val flow = page.requireActivity()
        val asked = await({ shadowOf(flow).lastRequestedPermission }) { it != null }!!
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        val session = SessionService::class.java.name
        assertTrue(generateSequence { shadowOf(flow).nextStartedService }.none { it.component?.className == session })
        flow.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0, 0))
        assertEquals("video", await({ shadowOf(flow).nextStartedService }) { it?.component?.className == session }!!.getStringExtra("mode"))
    }

    // A permission refused before gives its rationale once; the next request asks the system again.
    @Test
    fun aPermissionRefusedBeforeIsAskedForAgainAfterItsRationale() {
        val flow = openListing().requireActivity() as androidx.appcompat.app.AppCompatActivity
        val microphone = listOf(android.Manifest.permission.RECORD_AUDIO)
        shadowOf(flow.packageManager).setShouldShowRequestPermissionRationale(microphone[0], true)
        var first: PermissionResult? = null
        flow.lifecycleScope.launch { first = flow.requestPermissionsFromActivity(microphone) }
        assertEquals(PermissionResult.ShowRationale(microphone), await({ first }) { it != null })
        flow.lifecycleScope.launch { flow.requestPermissionsFromActivity(microphone) }
        assertEquals(microphone, await({ shadowOf(flow).lastRequestedPermission }) { it != null }?.requestedPermissions?.toList())
    }

    // The queue sheet's cancel cancels the waiting session: the sheet goes, no session screen opens, and the session's
    // result is a cancelled one.
    @Test
    fun theQueueSheetsCancelCancelsTheWaitingSessionAndOpensNoSessionScreen() {
        val (page, started) = chatFromTheForm()
        val service = Robolectric.buildService(SessionService::class.java, started).create().startCommand(0, 1).get()
        val sheet = BottomSheetWaitingBinding.bind(page.requireActivity().findViewById(R.id.session_queue_sheet))
        await({ sheet.collapsedView.queueTime.text.toString() }) { it.isNotEmpty() }
        sheet.defaultView.buttonCancel.performClick()
        await({ service.sessionService.isSessionRunning }) { !it }
        val holder = ((page.requireActivity().application as MyApplication).provide() as AppModule).stateHolder()
        assertEquals(SessionResult.Completed("t2", false, false, Mode.CHAT, false), holder.sessionResults().replayCache.single())
        assertEquals(View.GONE, await({ sheet.root.visibility }) { it == View.GONE })
        assertEquals(null, shadowOf(page.requireActivity()).peekNextStartedActivity())
    }
}
