/*
 * Drives the photo picker sheet end to end under Robolectric, with a MockWebServer answering every
 * request the app sends to the base URL given in the api.base.url system property. Each test calls
 * openSheet, which marks the member as having no photo, builds MainActivity, finds the header's
 * photo view in the feed and taps it. The test then answers the activity the sheet started with a
 * result and polls the server through awaitUpload until the upload request arrives. The server is
 * shared by all tests, so each test installs its own dispatcher, and closeAndLogOut restores the
 * photo status and clears the preferences after every test.
 */
package app.menu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.DeviceMediaActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import start.StartRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The My Zalvara header's photo, for a member who has sent no photo, opens FragmentNavigator's picker sheet; a photo
 * picked in its gallery, or in its files as a content URI, is uploaded in the background; a member who refuses the
 * media permissions is sent to settings.
 */
@RunWith(StartRunner::class)
class PhotoPickerSheetTest {
    /**
     * One server for the whole class: it starts before the first test and shuts down after the
     * last, so requests recorded in one test stay queued for the next unless awaitUpload takes
     * them.
     */
    companion object {
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            // Set before any activity is built, so requests the app sends to its base URL reach
            // this server, and the dispatchers can match on paths such as /v1/photo/uploads.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Cleared after the last test so later test classes in the same JVM do not inherit a
            // URL pointing at a server that has shut down.
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    /**
     * Null until openSheet builds an activity; closeAndLogOut tears it down only when set.
     */
    private var main: ActivityController<MainActivity>? = null
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads the stored member info, changes only its photo status and writes it back; openSheet
     * sets "add_photo", a member with no photo, and closeAndLogOut sets "show_photo" again.
     */
    private fun photoStatus(status: String) = AppPreferenceHelper.getInstance(app).run {
        setMemberInfo(memberInfo.also { it.photoGraphStatus = status })
    }

    private fun openSheet(): ImagePickerBottomSheetFragment {
        // A token stored under "abc", the key the logout interceptor clears, so MainActivity
        // starts for a signed-in member.
        PreferenceUtil(app).setPreference("abc", "token")
        photoStatus("add_photo")
        // The controller is saved into main before setup() runs create, start and resume, so
        // teardown reaches it even when setup throws.
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        // Runs the work posted to the main looper during setup so the feed's page and its items
        // exist before they are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // The frame's first child is taken to be the feed; the cast throws if another page was
        // shown.
        val feed = activity.findViewById<ViewGroup>(R.id.frame_container).getChildAt(0) as RecyclerView
        val adapter = feed.adapter!!
        // Each item is created and bound off-screen rather than relying on what the RecyclerView
        // laid out; firstNotNullOf returns the first item that has an R.id.fl_img view and throws
        // NoSuchElementException if no item has one.
        val photo = (0 until adapter.itemCount).firstNotNullOf { i ->
            adapter.createViewHolder(feed, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
                .itemView.findViewById<View>(R.id.fl_img)
        }
        photo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by the tag it was added under; the cast fails if the tap opened
        // anything else.
        return activity.supportFragmentManager.findFragmentByTag("BottomSheet Fragment") as ImagePickerBottomSheetFragment
    }

    /** The upload; the launch's other requests (the ad banners) are passed over. */
    private fun awaitUpload(): RecordedRequest? {
        // Up to 200 rounds of at most 50 ms each, about 10 seconds. Each round idles the main
        // looper so the app can send its request, then takes one recorded request; requests to
        // other paths are dropped and the loop goes on, and null means no upload arrived in time.
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            server.takeRequest(50, TimeUnit.MILLISECONDS)?.takeIf { it.path == "/v1/photo/uploads" }?.let { return it }
        }
        return null
    }

    @Test
    fun aPhotoPickedInTheSheetsGalleryIsUploaded() {
        // The upload is answered with one stored path, POSTs under /api/photo/ get an empty JSON
        // object, and every other request, such as the banners, gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/v1/photo/uploads") MockResponse().setBody("""{"data":[{"path":"/uploads/pic.png"}]}""")
                else if (request.method == "POST" && request.path!!.startsWith("/api/photo/")) MockResponse().setBody("{}")
                else MockResponse().setResponseCode(404)
        }
        // With READ_MEDIA_IMAGES granted, the gallery tap starts the picker directly; without it
        // the tap asks for the permission, which the last test uses.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val sheet = openSheet()
        assertEquals("my_zalvara", sheet.requireArguments().getString("eventReferrer"))

        sheet.requireView().findViewById<View>(R.id.txt_gallery_picker).performClick()
        val activity = main!!.get()
        // nextStartedActivityForResult removes the request the tap made; its intent is kept
        // because receiveResult uses it to find the request code to answer.
        val gallery = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DeviceMediaActivity::class.java.name, gallery.component?.className)
        // A real 40 by 30 PNG written to the cache directory, so the upload has a readable file
        // named pic.png.
        val picture = File(app.cacheDir, "pic.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The result carries the picked paths as a String array under "list".
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, Intent().putExtra("list", arrayOf(picture.path)))

        val upload = awaitUpload()!!
        assertEquals("POST /v1/photo/uploads", "${upload.method} ${upload.path}")
        // The multipart body read as text must name the file and contain "Gallery" and the
        // referrer; the whole body is the assertion message, so a failure shows what was sent.
        val parts = upload.body.readUtf8()
        assertTrue(parts, parts.contains("filename=\"pic.png\"") && parts.contains("Gallery") && parts.contains("my_zalvara"))
        shadowOf(Looper.getMainLooper()).idle()
        // Handling the result dismisses the sheet; isRemoving also accepts a dismissal still in
        // progress.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
        // The upload was answered: the photo moves from pending to uploaded.
        for (i in 1..100) {
            // Up to 100 tries 20 ms apart, about 2 seconds, because the stored photo lists change
            // asynchronously after the upload is answered; runBlocking waits for each suspending
            // read.
            if (runBlocking { sheet.settings.getUploadedPhotos() }.isNotEmpty()) break
            Thread.sleep(20)
        }
        // The stored entry keeps the local path that was picked, not the /uploads/pic.png path the
        // server answered with.
        assertEquals(listOf(picture.path), runBlocking { sheet.settings.getUploadedPhotos() }.map { it.filePath })
        // After the answer the photo is no longer listed as pending.
        assertTrue(runBlocking { sheet.settings.getPendingPhotos() }.isEmpty())
    }

    @Test
    fun aPhotoPickedInTheSheetsFilesIsUploadedFromItsContentUri() {
        // Same routing as the gallery test; only the answered upload path differs.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/v1/photo/uploads") MockResponse().setBody("""{"data":[{"path":"/uploads/doc.jpg"}]}""")
                else if (request.method == "POST" && request.path!!.startsWith("/api/photo/")) MockResponse().setBody("{}")
                else MockResponse().setResponseCode(404)
        }
        val sheet = openSheet()
        sheet.requireView().findViewById<View>(R.id.txt_file_picker).performClick()
        val activity = main!!.get()
        val files = shadowOf(activity).nextStartedActivityForResult.intent
        // The files entry starts the system document picker rather than DeviceMediaActivity.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, files.action)
        val picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The content resolver now returns these PNG bytes when the app opens the picked URI; the
        // byte stream can be read only once.
        shadowOf(app.contentResolver).registerInputStream(picked, png.toByteArray().inputStream())
        shadowOf(activity).receiveResult(files, Activity.RESULT_OK, Intent().setData(picked))

        val upload = awaitUpload()!!
        val parts = upload.body.readByteArray()
        // ISO_8859_1 maps each byte to exactly one character, so binary image bytes survive the
        // conversion to a String and can be searched as text.
        assertTrue(String(parts, Charsets.ISO_8859_1).let { it.contains("Content-Type: image/jpeg") && it.contains("Gallery") })
        // The bytes read from the content URI reach the request unchanged.
        assertTrue(String(parts, Charsets.ISO_8859_1).contains(String(png.toByteArray(), Charsets.ISO_8859_1)))
        for (i in 1..100) {
            if (runBlocking { sheet.settings.getUploadedPhotos() }.isNotEmpty()) break
            Thread.sleep(20)
        }
        // For a content pick the stored file path is the URI string itself.
        assertEquals(listOf(picked.toString()), runBlocking { sheet.settings.getUploadedPhotos() }.map { it.filePath })
    }

    @Test
    fun aMemberWhoRefusesMediaAccessIsSentToSettings() {
        // No permission is granted here, so the gallery tap asks for media access.
        val sheet = openSheet()
        // The device id that the start's DeviceIdWorker stores in the background (the permission tracking sends it).
        AppConstants.DEVICE_ID = "device-1"
        sheet.requireView().findViewById<View>(R.id.txt_gallery_picker).performClick()
        val activity = main!!.get()
        // The sheet's own permission request; denying every permission it asked for, however many,
        // simulates the member refusing.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        // Lets the refusal handling run and show its dialog before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Please provide permission to access the Media Images from Settings",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // generateSequence stops at the first null, so this drains every activity started for a
        // result; none may be the gallery.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent.component?.className }.toList()
        assertTrue(started.toString(), DeviceMediaActivity::class.java.name !in started)
    }

    @After
    fun closeAndLogOut() {
        // Each call returns the controller, so the activity goes through pause, stop and destroy
        // in order; nothing happens when no activity was built.
        main?.pause()?.stop()?.destroy()
        // Puts the photo status back for later tests, then clears every preference written through
        // PreferenceUtil, the token included.
        photoStatus("show_photo")
        PreferenceUtil(app).getEditor().clear().commit()
    }
}
