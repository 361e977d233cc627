/*
 * Drives UploadService against one MockWebServer per class. The dispatcher routes the upload path
 * and the save path, records each request in a blocking queue and answers uploads with whatever
 * `uploadAnswer` holds. Each test first resets the process-wide singletons and preferences and
 * registers a receiver for the photo-count broadcast. It then runs the service through `runUpload`
 * and inspects the recorded requests, the posted notifications and the activities or services
 * started.
 */
package com.zalvara.android.service.photo

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.photo.common.RetryPhotoUploadActivity
import com.zalvara.android.feature.photo.gallery.GalleryPhotoListFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// A photo the member picks in the gallery's photo list goes up through UploadService: the file upload, the save
// request with the upload's tracking, the notification and the photo-count broadcast; a refused upload keeps the
// photo pending and opens the retry screen, whose retry hands it to the service again; one the network cuts off opens
// none.
@RunWith(StartRunner::class)
class PhotoUploadTest {

    companion object {
        private val server = MockWebServer()
        /**
         * Written on the test thread and read on the server's dispatch thread, hence volatile.
         */
        @Volatile private var uploadAnswer = MockResponse()
        /**
         * Blocking queues let the tests wait with `poll(timeout)` for requests sent from the
         * service's background threads.
         */
        private val uploads = LinkedBlockingQueue<RecordedRequest>()
        private val saves = LinkedBlockingQueue<RecordedRequest>()

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                // "SH77" in both paths is the login that `loggedInMember` stores; every other path
                // gets 404.
                override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                    "/api/files/SH77/uploads" -> uploadAnswer.also { uploads += request }
                    "/api/photo/SH77" -> MockResponse().also { saves += request }
                    else -> MockResponse().setResponseCode(404)
                }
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

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * LocalBroadcastManager delivers on the main looper, which the tests idle before reading this
     * list.
     */
    private val counts = mutableListOf<Intent>()

    @Before
    fun loggedInMember() {
        // The constructor points the shared static preferences at this test's application (an earlier test's may hold them).
        PreferenceUtil(app)
        // Two more singletons are built once per process, so an earlier test's may be held: BaseAPI's SOA client, on the
        // api.base.url of its first use (the save request went to that test's server; dropped, it is built again on
        // this one's), and AppPreferenceHelper, on the application of whichever caller came first (the service reads
        // the token through it; it is set to one on this test's application).
        BaseAPI::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Installs a fresh helper built on this test's application in place of any held singleton.
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        // Clears any previous preferences, then stores the token the upload must send in
        // X-Access-Token and the login used in the paths.
        PreferenceUtil.getInstance(app).getEditor().clear().putString("abc", "token-9").putString("logger_memberlogin", "SH77").commit()
        // The queues live in the companion and outlast a test, so they are emptied here.
        uploads.clear(); saves.clear()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { counts += intent }
        }, IntentFilter("update_photo_count"))
    }

    /**
     * Writes a 40×30 PNG into the cache directory and returns its path. Each call overwrites the
     * same file.
     */
    private fun picture(): String = File(app.cacheDir, "pic.png").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun idleUntil(done: () -> Boolean) {
        // At most 1000 rounds of idling and a 10 ms sleep, about 10 seconds. On timeout it returns
        // without failing.
        for (i in 1..1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** Runs the service on the intent, past the upload's two-second start, until it stops itself. */
    private fun runUpload(intent: Intent): UploadService {
        // Creates the service and delivers the intent with flags 0 and start id 1.
        val service = Robolectric.buildService(UploadService::class.java, intent).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { shadowOf(service).isStoppedBySelf }
        return service
    }

    @Test
    fun aPhotoPickedInTheGalleryIsUploadedSavedAndAnnounced() {
        // The returned path is what the save request must list as its first photo.
        uploadAnswer = MockResponse().setBody("""{"data":[{"file1":{"path":"/uploads/SH77/pic.webp"}}]}""")
        val gallery = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = GalleryPhotoListFragment().apply {
            arguments = Bundle().apply {
                putSerializable("Gallery_PHOTO_LIST", arrayListOf(CommonPhotoUploadPojo("pic", picture())))
                putString("Album_name", "Camera")
                putString("EVENT_REF", "my_photos")
            }
        }
        // `commitNow` attaches the fragment synchronously so that its views exist right away.
        gallery.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // The toolbar's menu (the upload item) is made on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val grid = gallery.findViewById<RecyclerView>(R.id.fb_photos_list)
            .apply { measure(exactly(480), exactly(800)); layout(0, 0, 480, 800) }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(gallery).clickMenuItem(R.id.menu_upload)
        // Once it hands the selection to the service, the gallery activity finishes.
        assertTrue(gallery.isFinishing)

        runUpload(shadowOf(gallery).nextStartedService)
        val upload = uploads.poll(5, TimeUnit.SECONDS)!!
        assertEquals("token-9", upload.getHeader("X-Access-Token"))
        val parts = upload.body.readUtf8()
        // The PNG written by `picture()` is expected to go up as an image/webp part named file1.
        assertTrue(parts, parts.contains("name=\"file1\"") && parts.contains("Content-Type: image/webp") && parts.contains("photo"))
        val save = JSONObject(saves.poll(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("/uploads/SH77/pic.webp", save.getJSONObject("data").getJSONArray("photos").getString(0))
        val tracking = save.getJSONObject("metadata").getJSONObject("tpe")
        // The medium is "Gallery" even though the album is "Camera". The referrer comes from the
        // EVENT_REF argument.
        assertEquals("Gallery" to "my_photos", tracking.getString("medium") to tracking.getString("entry_point_referrer"))

        val done = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.photo_upload_success_title), done.extras.getString("android.title"))
        // The one selected photo makes the broadcast count 1.
        assertEquals(1, counts.single().getIntExtra("totalNoOfPhotos", 0))
        assertEquals("coming_soon", AppPreferenceHelper.getInstance(app).getMemberInfo().photoGraphStatus)
    }

    @Test
    fun aRefusedUploadStaysPendingAndItsRetryHandsItToTheServiceAgain() {
        uploadAnswer = MockResponse().setResponseCode(500)
        runUpload(Intent(app, UploadService::class.java)
            .putExtra("MySelectedPhotoList", arrayListOf(CommonPhotoUploadPojo(picture(), false)))
            .putExtra("medium", "Camera"))
        uploads.poll(5, TimeUnit.SECONDS)!!
        // A refused upload must not be followed by a save within 200 ms.
        assertEquals(null, saves.poll(200, TimeUnit.MILLISECONDS))

        // The retry screen is started from the application context, not from an activity.
        val retryIntent = shadowOf(app).nextStartedActivity
        assertEquals(RetryPhotoUploadActivity::class.java.name, retryIntent.component?.className)
        val retry = Robolectric.buildActivity(RetryPhotoUploadActivity::class.java, retryIntent).setup().get()
        retry.findViewById<Button>(R.id.btnRetry).performClick()
        val again = shadowOf(retry).nextStartedService
        assertTrue(again.getBooleanExtra("fromRetry", false))
        @Suppress("UNCHECKED_CAST")
        val pending = (again.getSerializableExtra("MySelectedPhotoList") as List<CommonPhotoUploadPojo>).single().path
        // The photo kept for retry is the converted .webp file, which still exists on disk.
        assertTrue(pending, pending.endsWith(".webp") && File(pending).exists())
    }

    @Test
    fun anUploadCutOffByTheNetworkOpensNoRetryScreen() {
        // The connection is dropped before any response, which is unlike the 500 answer in the
        // refused case.
        uploadAnswer = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        runUpload(Intent(app, UploadService::class.java)
            .putExtra("MySelectedPhotoList", arrayListOf(CommonPhotoUploadPojo(picture(), false))))

        assertEquals(null, shadowOf(app).nextStartedActivity)
        // The photo remains queued for a later upload even though no retry screen or notification
        // appears.
        assertEquals(1, AppPreferenceHelper.getInstance(app).photosToBeUpload.size)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
