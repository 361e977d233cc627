/*
 * Opens MemberPhotoActivity the way the main screen's FragmentNavigator does, for the logged-in
 * member ME7, with the app's base URL set to a MockWebServer. Each test installs its own
 * dispatcher, either answer() for the photo list and privacy or a custom one that records writes.
 * It then calls openScreen() and awaitLoaded(), drives views, and polls the main looper with
 * awaitMain until the change shows. Requests are recorded on the server's thread, so they go into
 * synchronized lists or blocking queues. @After destroys both activities, resets the photo status
 * and clears preferences, so the next test starts logged out.
 */
package com.zalvara.android.feature.member_photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.di5.InjectorHolder
import app.memberphoto.adapter.LargePhotoState
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.DeviceMediaActivity
import app.memberphoto.adapter.SmallPhotoState
import app.navigation3.FragmentNavigator
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment.MemberPhotoFullScreenCarouselFragment
import com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.GarveVelSettingFragment
import androidx.viewpager2.widget.ViewPager2
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import peldetor.AlbumSettings
import start.StartRunner
import java.io.File
import java.util.concurrent.LinkedBlockingQueue

/**
 * The member's photos screen as the main screen's navigator opens it for a member who has sent a photo
 * (openMemberPhotoOrUpload, code 200): the photos and the photo privacy come from the backend stand-in.
 */
@RunWith(StartRunner::class)
class MemberPhotoTest {
    companion object {
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            // Set once, before any test builds an activity, because the application reads this
            // property for its base URL.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("api.base.url")
            server.shutdown()
        }

        /**
         * Shared privacy answer; the page shows its profile_photo value, which one test rewrites
         * to the option value "visible_to_all".
         */
        private val privacy = """{"data":[{"privacy":{"memberlogin":"ME7","display_name":"d","phone":"p","photo":"p",
            "photo_password":"","horoscope_status":"","visitors_setting":"","email":"","date_of_birth":"","shortlist_setting":"",
            "profile_privacy":"","sms_alert":0,"profile_photo":"Visible to all","album_photo":"Visible to all","skip_migration":""}}]}"""
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so that closeAndLogOut can destroy whatever a test opened.
     */
    private var main: ActivityController<MainActivity>? = null
    private var screen: ActivityController<MemberPhotoActivity>? = null

    /**
     * Replaces any earlier dispatcher: the given answer serves the photo list, the shared one
     * serves privacy, and every other path gets 404.
     */
    private fun answer(photos: MockResponse) {
        server.dispatcher = object : Dispatcher() {
            // Matched on the encoded path, so query strings do not change the choice.
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/api/photo/ME7" -> photos
                "/settings/v1/ME7/privacy" -> MockResponse().setBody(privacy)
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    /**
     * The order matters: pending work is cancelled, then the token and member info are stored
     * before MainActivity is built. Next comes the navigator call, whose for-result intent builds
     * the photo activity; single() then requires exactly one fragment there.
     */
    private fun openScreen(): MemberPhotoFragment {
        // No upload in progress: an earlier test's photo work may still stand in the process's WorkManager.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        // A token under "abc" is what makes the member logged in for the main screen.
        PreferenceUtil(app).setPreference("abc", "token")
        AppPreferenceHelper.getInstance(app).run {
            // ME7 is the id in every dispatcher path; the status is set before the navigator reads
            // member info.
            setMemberInfo(memberInfo.also { it.memberLogin = "ME7"; it.photoGraphStatus = "show_photo" })
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        FragmentNavigator(main).openMemberPhotoOrUpload(false, "my_zalvara", null, false)
        val started = shadowOf(main).nextStartedActivityForResult
        // Request code 200 shows the navigator chose the photo page and not the upload flow.
        assertEquals(200, started.requestCode)
        val activity = Robolectric.buildActivity(MemberPhotoActivity::class.java, started.intent).also { screen = it }.setup().get()
        return activity.supportFragmentManager.fragments.single() as MemberPhotoFragment
    }

    /** Waits for the page's loads (on the IO threads) and the photo list's diff to be shown on the main one. */
    private fun MemberPhotoFragment.awaitLoaded() {
        // Ten-second deadline; on timeout it returns quietly and the assertions that follow fail
        // instead.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.state.value
            // Loaded means state.state is false, a header text is set, and the adapter's item
            // count matches photodata, so the differ has applied the list.
            if (!state.state && state.headerText != null && photos().size == state.photodata.size) return
            Thread.sleep(20)
        }
    }

    private fun MemberPhotoFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * items is the list as the differ last applied it, which is what the RecyclerView shows.
     */
    @Suppress("UNCHECKED_CAST")
    private fun MemberPhotoFragment.photos() =
        (requireView().findViewById<RecyclerView>(R.id.rv_member_photos).adapter as AsyncListDifferDelegationAdapter<*>).items

    @Test
    fun thePhotosShowAndAddOpensThePhotoPicker() {
        // Photo a (status Y) becomes a large approved item built from domain plus large file;
        // photo b (status P) becomes a small awaiting-approval item from domain plus medium file.
        answer(MockResponse().setBody("""{"data":[{"count":2,"profileid":"ME7","status":"show_photo","photos":[
            {"domain_name":"https://img.example/","large":"a-l.jpg","medium":"a-m.jpg","status":"Y"},
            {"domain_name":"https://img.example/","large":"b-l.jpg","medium":"b-m.jpg","status":"P"}]}]}"""))
        val page = openScreen()
        page.awaitLoaded()

        assertEquals(listOf(LargePhotoState("https://img.example/a-l.jpg", PhotoApprovalStatus.APPROVED),
            SmallPhotoState("https://img.example/b-m.jpg", PhotoApprovalStatus.AWAITING_APPROVAL)), page.photos())
        assertEquals("Visible to all", page.text(R.id.tv_photo_privacy))
        // With photos shown the button reads "Add more photos"; the empty page reads "Add photos".
        assertEquals("Add more photos", page.text(R.id.btn_add_photo))

        page.requireView().findViewById<Button>(R.id.btn_add_photo).performClick()
        var sheet: ImagePickerBottomSheetFragment? = null
        // Up to 200 rounds of about 20 ms, looking for the sheet under its tag in the page's child
        // fragments.
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            sheet = page.childFragmentManager.findFragmentByTag("BottomSheet Fragment") as ImagePickerBottomSheetFragment?
            if (sheet != null) break
            Thread.sleep(20)
        }
        // The sheet's eventReferrer is the referrer passed to openMemberPhotoOrUpload.
        assertEquals("my_zalvara", sheet!!.requireArguments().getString("eventReferrer"))
    }

    @Test
    fun atThePhotoLimitAddSaysSo() {
        // A limit of 1 with one photo already listed, so tapping add shows a toast instead of the
        // sheet.
        PreferenceUtil(app).setPreference("key_maximum_photo_allowed", 1)
        answer(MockResponse().setBody("""{"data":[{"count":1,"profileid":"ME7","status":"show_photo","photos":[
            {"domain_name":"https://img.example/","large":"a-l.jpg","medium":"a-m.jpg","status":"Y"}]}]}"""))
        val page = openScreen()
        page.awaitLoaded()

        page.requireView().findViewById<Button>(R.id.btn_add_photo).performClick()
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(20)
        }
        assertEquals("You have added the most photos allowed", ShadowToast.getTextOfLatestToast())
        assertNull(page.childFragmentManager.findFragmentByTag("BottomSheet Fragment"))
    }

    @Test
    fun aRefusedPhotoListLeavesThePageEmptyToAddPhotos() {
        // A 500 on the photo list still counts as loaded: empty list, hidden progress, and the
        // empty-page button text.
        answer(MockResponse().setResponseCode(500)
            .setBody("""{"error":{"status":500,"message":"Try later","message_shortcode":"err","trace":"t"}}"""))
        val page = openScreen()
        page.awaitLoaded()

        assertTrue(page.photos().isEmpty())
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.progress_member_photos).visibility)
        assertEquals("Add photos", page.text(R.id.btn_add_photo))
    }

    /**
     * A tapped photo opens the full screen at it: an approved photo is made the profile picture (it moves first), and the
     * shown photo is deleted; with none left the full screen closes.
     */
    @Test
    fun aTappedPhotoIsMadeTheProfilePictureOrDeletedInFullScreen() {
        // Every non-GET request is answered with "{}" and recorded here; reads get the two-photo
        // list or the privacy answer.
        val changes = mutableListOf<RecordedRequest>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.method != "GET" -> MockResponse().setBody("{}").also { synchronized(changes) { changes += request } }
                // Both photos are approved, and the first is already the profile picture.
                request.requestUrl!!.encodedPath == "/api/photo/ME7" -> MockResponse().setBody("""{"data":[{"count":2,"profileid":"ME7",
                    "status":"show_photo","photos":[{"domain_name":"https://img.example/","large":"a-l.jpg","medium":"a-m.jpg","status":"Y",
                    "profile_photo":true},{"domain_name":"https://img.example/","large":"b-l.jpg","medium":"b-m.jpg","status":"Y"}]}]}""")
                request.requestUrl!!.encodedPath == "/settings/v1/ME7/privacy" -> MockResponse().setBody(privacy)
                else -> MockResponse().setResponseCode(404)
            }
        }
        val page = openScreen()
        page.awaitLoaded()
        val activity = page.requireActivity()
        // The second item's view holder must be laid out before it can be tapped.
        awaitMain { page.requireView().findViewById<RecyclerView>(R.id.rv_member_photos).findViewHolderForAdapterPosition(1) != null }
        page.requireView().findViewById<RecyclerView>(R.id.rv_member_photos).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.iv_myphoto_small_img_ripple).performClick()
        var full: MemberPhotoFullScreenCarouselFragment? = null
        // The carousel is added to the activity's fragment manager; the wait ends once its view
        // exists.
        awaitMain { full = activity.supportFragmentManager.fragments.filterIsInstance<MemberPhotoFullScreenCarouselFragment>().firstOrNull(); full?.view != null }
        val label = full!!.requireView().findViewById<Button>(R.id.btn_carousel_label)
        awaitMain { label.text.toString() == "Make profile picture" }
        // The carousel opens at the tapped photo, position 1.
        assertEquals(1, full!!.requireView().findViewById<ViewPager2>(R.id.vp_carousel_photos).currentItem)

        // "Make profile picture" sends a PUT whose fq query gives photo_order 1, and the photo
        // then moves to position 0.
        label.performClick()
        val pager = full!!.requireView().findViewById<ViewPager2>(R.id.vp_carousel_photos)
        // The wait ends only once the write is recorded, the pager shows position 0 and the label
        // is enabled again.
        awaitMain { synchronized(changes) { changes.isNotEmpty() } && pager.currentItem == 0 && label.isEnabled }
        val made = synchronized(changes) { changes.single() }
        assertEquals("PUT", made.method)
        assertEquals("""{"photos":{"photo_order":1}}""", made.requestUrl!!.queryParameter("fq"))
        assertEquals(0, pager.currentItem)

        // Delete sends a DELETE whose body names the shown photo's order, now 0 after the move.
        full!!.requireView().findViewById<View>(R.id.btn_carousel_delete).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "Photo deleted" }
        val deleted = synchronized(changes) { changes.last() }
        assertEquals("DELETE", deleted.method)
        assertEquals("""{"data":{"photo_order":0}}""", deleted.body.readUtf8())
        // Deleting the last remaining photo closes the carousel; the three writes are one PUT and
        // two DELETEs.
        full!!.requireView().findViewById<View>(R.id.btn_carousel_delete).performClick()
        awaitMain { activity.supportFragmentManager.fragments.none { it is MemberPhotoFullScreenCarouselFragment } }
        assertEquals(3, synchronized(changes) { changes.size })
    }

    /**
     * The privacy row shows the member's photo privacy as the lookup's option names it and opens the photo privacy
     * settings: the options with the member's checked; a chosen one is saved (PUT api/preferences) and the page closes.
     */
    @Test
    fun thePrivacyRowOpensThePhotoPrivacySettingsWhoseChoiceIsSaved() {
        val updates = mutableListOf<RecordedRequest>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/api/photo/ME7" -> MockResponse().setBody("""{"data":[{"count":1,"profileid":"ME7","status":"show_photo","photos":[
                    {"domain_name":"https://img.example/","large":"a-l.jpg","medium":"a-m.jpg","status":"Y"}]}]}""")
                "/settings/v1/ME7/privacy" -> MockResponse().setBody(privacy.replace("\"profile_photo\":\"Visible to all\"", "\"profile_photo\":\"visible_to_all\""))
                "/api/preferences/ME7" -> MockResponse().setBody("""{"data":true}""").also { synchronized(updates) { updates += request } }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val page = openScreen()
        page.awaitLoaded()
        val activity = page.requireActivity()
        // The stored value "visible_to_all" is shown by its option name.
        assertEquals("Visible to all Members", page.text(R.id.tv_photo_privacy))

        page.requireView().findViewById<View>(R.id.tv_photo_privacy).performClick()
        var settings: GarveVelSettingFragment? = null
        // The lambda re-reads settings on each call, because the fragment is found only later,
        // inside awaitMain.
        val options = { settings?.view?.findViewById<RadioGroup>(R.id.rg_photo_privacy) }
        awaitMain {
            settings = activity.supportFragmentManager.fragments.filterIsInstance<GarveVelSettingFragment>().firstOrNull()
            // Waits until the settings fragment exists and the radio button tagged with the
            // member's current value is checked.
            options()?.findViewWithTag<RadioButton>("visible_to_all")?.isChecked == true
        }
        // Three options in this order; each radio button's tag is its option value.
        assertEquals(listOf("Visible to all Members", "Visible to Members I like", "Visible on request"),
            (0 until options()!!.childCount).map { (options()!!.getChildAt(it) as RadioButton).text.toString() })

        // Choosing on_request and saving sends the value under data.privacy.photo, then removes
        // the settings fragment and shows a toast.
        options()!!.findViewWithTag<RadioButton>("on_request").performClick()
        settings!!.requireView().findViewById<Button>(R.id.btn_save_photo_privacy).performClick()
        awaitMain { activity.supportFragmentManager.fragments.none { it is GarveVelSettingFragment } }
        val update = synchronized(updates) { updates.single() }
        assertEquals("PUT", update.method)
        assertEquals("""{"data":{"privacy":{"photo":"on_request"}}}""", update.body.readUtf8())
        assertEquals("Privacy settings updated", ShadowToast.getTextOfLatestToast())
    }

    /** A photo picked in the add sheet's gallery goes up: the file to the upload host, then it is saved to the member. */
    @Test
    fun aPhotoAddedOnThePageIsUploadedAndSavedToTheMember() {
        // The upload and the member save are queued in arrival order from the server's thread.
        val sent = LinkedBlockingQueue<RecordedRequest>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/v1/photo/uploads" -> MockResponse().setBody("""{"data":[{"path":"/uploads/pic.png"}]}""").also { sent += request }
                "/api/photo/ME7" -> if (request.method == "POST") MockResponse().setBody("{}").also { sent += request }
                    else MockResponse().setBody("""{"data":[{"count":0,"profileid":"ME7","status":"show_photo","photos":[]}]}""")
                "/settings/v1/ME7/privacy" -> MockResponse().setBody(privacy)
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Granted before opening, so the gallery option goes on to DeviceMediaActivity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val page = openScreen()
        page.awaitLoaded()
        page.requireView().findViewById<Button>(R.id.btn_add_photo).performClick()
        var sheet: ImagePickerBottomSheetFragment? = null
        awaitMain { sheet = page.childFragmentManager.findFragmentByTag("BottomSheet Fragment") as ImagePickerBottomSheetFragment?; sheet?.view != null }
        sheet!!.requireView().findViewById<View>(R.id.txt_gallery_picker).performClick()
        val gallery = shadowOf(page.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(DeviceMediaActivity::class.java.name, gallery.component?.className)
        // A real 40×30 PNG in the cache directory, so the upload has a file to send.
        val picture = File(app.cacheDir, "pic.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The gallery's result is delivered to the activity, carrying the file path in a "list"
        // array.
        shadowOf(page.requireActivity()).receiveResult(gallery, Activity.RESULT_OK, Intent().putExtra("list", arrayOf(picture.path)))

        val requests = mutableListOf<RecordedRequest>()
        // poll() does not block, so each round takes whatever has arrived until both requests are
        // in.
        awaitMain { sent.poll()?.let { requests += it }; requests.size == 2 }
        assertEquals(listOf("POST /v1/photo/uploads", "POST /api/photo/ME7"), requests.map { "${it.method} ${it.path}" })
        // The upload is multipart; its body names the file and carries the referrer.
        assertTrue(requests[0].body.readUtf8().let { it.contains("filename=\"pic.png\"") && it.contains("my_zalvara") })
        // The save sends the path returned by the upload answer, together with metadata naming
        // Gallery as the medium.
        assertEquals("""{"data":{"photos":["/uploads/pic.png"]},"metadata":{"event_loc":"","event_referrer":"my_zalvara","tpe":""" +
            """{"entry_point_referrer":"my_zalvara","landing_page_name":"app-native-android","landing_page_url":"","medium":"Gallery",""" +
            """"photo_track":"Y"}}}""", requests[1].body.readUtf8())
    }

    /**
     * The album settings of each photo privacy option come from the lookup's fields-options answer, which the home
     * screen's launch processors ask for as it starts.
     */
    @Test
    fun theHomeScreensLaunchKeepsTheAlbumSettingsOfThePhotoPrivacyOptions() {
        val asked = LinkedBlockingQueue<RecordedRequest>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.requestUrl!!.encodedPath == "/api/lookup/fields-options") MockResponse().also { asked += request }
                    .setBody("""{"version":"9","privacyOptions":{"album":[{"displayValue":"Visible on request","value":"on_request",
                        "albumSettings":[{"value":"all","disabled":true},{"value":"liked","disabled":false}]}]}}""")
                else MockResponse().setResponseCode(404)
        }
        // Logged in, so the main screen stays open and starts its launch processors.
        PreferenceUtil(app).setPreference("abc", "token")
        // Assigned to main so closeAndLogOut destroys it.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val lookup = InjectorHolder.injector.lookupApi
        // Waits until the lookup's stored entries are no longer empty, which shows the answer has
        // been saved.
        awaitMain { runBlocking { lookup.observeLookupEntries().first() }.isNotEmpty() }

        // The first lookup request carries an empty version parameter.
        assertEquals("", asked.single().requestUrl!!.queryParameter("version"))
        // Each option keeps its albumSettings in order, with the disabled flag of each.
        assertEquals(listOf(AlbumSettings("all", true), AlbumSettings("liked", false)),
            runBlocking { lookup.observeLookupEntries().first() }.single { it.value == "on_request" }.albumSettings)
    }

    /**
     * Checks the condition before each idle and gives up after ten seconds without failing,
     * leaving the failure to the assertions that follow.
     */
    private fun awaitMain(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun closeAndLogOut() {
        // The photo screen is destroyed before the main screen that started it.
        screen?.pause()?.stop()?.destroy()
        main?.pause()?.stop()?.destroy()
        // Member info in AppPreferenceHelper is reset apart from the PreferenceUtil clear below,
        // which removes the token and the photo limit.
        AppPreferenceHelper.getInstance(app).run { setMemberInfo(memberInfo.also { it.photoGraphStatus = "show_photo" }) }
        PreferenceUtil(app).getEditor().clear().commit()
    }
}
