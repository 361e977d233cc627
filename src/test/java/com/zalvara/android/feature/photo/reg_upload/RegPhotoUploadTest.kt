/*
 * Robolectric tests of the registration photo screen, opened from MainActivity's navigator for a
 * member whose photo status is "add_photo". The server answers every request with a 404.
 * openScreen stores a token and the photo status, lets the navigator record a start-for-result
 * with request code 207, and builds the screen from that intent. One test follows the gallery pick
 * through to MainActivity. The other makes UploadService appear to run while upload work is
 * queued. After each test, work is cancelled, the activities are destroyed and preferences are
 * cleared.
 */
package com.zalvara.android.feature.photo.reg_upload

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.navigation3.FragmentNavigator
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment
import com.zalvara.android.feature.member_photo.service.MemberPhotoUploaderService
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.ui.main.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import start.StartRunner

/**
 * The registration photo screen as the main screen's navigator opens it (openSelectedScreen, code 207) for a member
 * with no photo: its add button opens the photo picker, and a photo picked there goes on to the main screen; while
 * UploadService runs with upload work queued, the navigator says the uploads are still in progress instead.
 */
@RunWith(StartRunner::class)
class RegPhotoUploadTest {
    companion object {
        private val server = MockWebServer()

        // The picked photo's upload is asked of this stand-in, which finds nothing.
        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                // Every request gets a 404, including the picked photo's upload.
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
            }
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null
    private var screen: ActivityController<RegPhotoUploadActivity>? = null

    /**
     * This writes photoGraphStatus back into the stored member info.
     */
    private fun photoStatus(status: String) = AppPreferenceHelper.getInstance(app).run {
        setMemberInfo(memberInfo.also { it.photoGraphStatus = status })
    }

    private fun openScreen(): RegPhotoUploadActivity {
        PreferenceUtil(app).setPreference("abc", "token")
        photoStatus("add_photo")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        // The navigator records a start-for-result, and the test checks its code is 207.
        FragmentNavigator(main).openSelectedScreen()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(207, started.requestCode)
        return Robolectric.buildActivity(RegPhotoUploadActivity::class.java, started.intent).also { screen = it }.setup().get()
    }

    /**
     * btn_skip is a row whose children are all cast to Button. first throws if no child's label
     * matches the text.
     */
    private fun RegPhotoUploadActivity.button(text: String) =
        findViewById<android.view.ViewGroup>(R.id.btn_skip).let { row ->
            (0 until row.childCount).map { row.getChildAt(it) as Button }.first { it.text.toString() == text }
        }

    @Test
    fun addOpensThePhotoPickerAndAPickedPhotoGoesOnToTheMainScreen() {
        // With READ_MEDIA_IMAGES granted, the picker can open without asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val page = openScreen()
        assertEquals("Add your photo", page.findViewById<TextView>(R.id.tv_header).text.toString())

        page.button("Add photo").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.supportFragmentManager.findFragmentByTag("BottomSheet Fragment") as ImagePickerBottomSheetFragment
        // The sheet's arguments mark it as coming from this flow and as a first-time user.
        assertEquals("reg_photo_upload_layer_flow", sheet.requireArguments().getString("eventReferrer"))
        assertTrue(sheet.requireArguments().getBoolean("FirstTimeUser"))

        sheet.requireView().findViewById<View>(R.id.txt_gallery_picker).performClick()
        val gallery = shadowOf(page).nextStartedActivityForResult.intent
        // A real 40 by 30 PNG is written to the cache, so the path handed back points to an actual
        // file.
        val picture = File(app.cacheDir, "pic.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The gallery result returns an array of file paths under "list".
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, Intent().putExtra("list", arrayOf(picture.path)))
        shadowOf(Looper.getMainLooper()).idle()
        // The picked photo leads on to MainActivity, and the screen finishes.
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun whileTheUploadServiceRunsAddSaysUploadsAreInProgress() {
        // One upload work waits, alone: an earlier test's photo work may still stand in the process's WorkManager.
        WorkManager.getInstance(app).run {
            cancelAllWork().result.get()
            pruneWork().result.get()
            // The one-hour delay keeps the work enqueued but not running. result.get() blocks
            // until WorkManager has recorded each operation.
            enqueue(OneTimeWorkRequestBuilder<MemberPhotoUploaderService>().addTag("MemberPhotoUploaderServ")
                .setInitialDelay(1, TimeUnit.HOURS).build()).result.get()
        }
        val page = openScreen()
        // The shadow ActivityManager reports UploadService as running.
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, UploadService::class.java) }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))

        page.button("Add photo").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Photo uploads still in progress", ShadowToast.getTextOfLatestToast())
        // No picker sheet is added, and the screen stays open.
        assertNull(page.supportFragmentManager.findFragmentByTag("BottomSheet Fragment"))
        assertFalse(page.isFinishing)
    }

    @After
    fun closeAndLogOut() {
        // Cancelling all work here means queued work never reaches the next test.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        screen?.pause()?.stop()?.destroy()
        main?.pause()?.stop()?.destroy()
        photoStatus("show_photo")
        // Clearing every preference also removes the token that openScreen stored.
        PreferenceUtil(app).getEditor().clear().commit()
    }
}
