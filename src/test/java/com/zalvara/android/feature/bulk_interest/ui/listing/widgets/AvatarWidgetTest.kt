/*
 * Checks the avatar and quick-facts widgets under Robolectric with a plain Application; the avatar
 * is tested inside an inflated call-log row, and a MockWebServer serves image bytes. start builds
 * the Dagger graph and an AppCompatActivity host themed with Material Components before setup.
 * Each test stores the member's gender first, because the placeholder shown depends on it.
 * Drawables are identified through Robolectric's shadow by the resource id they were created from,
 * so assertions compare resource ids, not pixels.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing.widgets

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.databinding.CallLogItemBinding
import app.membership.ui.ImageBindingKt
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.utils.initializers.DaggerInitializer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** The listed-profile avatar and quick facts, as the call-log row's binding shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvatarWidgetTest {

    /**
     * A fresh server per test, started in start and shut down in stop. No base-URL property is
     * set, because the avatar URL is handed over in full.
     */
    private val server = MockWebServer()
    private lateinit var host: AppCompatActivity

    @Before
    fun start() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        DaggerInitializer(app)
        // The theme is applied to the controller's activity before setup(), so it is in place when
        // onCreate runs and before any row is inflated from this host.
        host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Writes only the gender into member info; call it before row() so the avatar picks it up at
     * inflation.
     */
    private fun memberIs(gender: String) =
        AppPreferenceHelper.getInstance(host).setMemberInfo(MemberPreferenceEntry().apply { this.gender = gender })

    /**
     * Inflated without a parent, then made the content view so the row's views are attached to the
     * host's window.
     */
    private fun row(): CallLogItemBinding =
        CallLogItemBinding.inflate(LayoutInflater.from(host), null, false).also { host.setContentView(it.root) }

    /**
     * A drawable decoded from downloaded bytes has no source resource id, so its value differs
     * from any placeholder's.
     */
    private fun ImageView.shownResource() = shadowOf(drawable).createdFromResId

    @Test
    fun theRowsAvatarShowsThePhotoTheServerSendsOverTheGenderPlaceholder() {
        memberIs("Male")
        val binding = row()
        val avatar = binding.avatarWidget.findViewById<ImageView>(R.id.img_avatar)
        // A man looks for women: the female placeholder until a photo comes.
        assertEquals(R.drawable.ic_female_round_placeholder_150dp, avatar.shownResource())

        // Encodes a blank 40 by 40 RGB image as PNG so the image loader gets bytes it can decode;
        // only the request path is asserted, not the file type.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", it) }
        server.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png.toByteArray())))
        // with(ImageBindingKt) brings its extension functions, such as setAvatarUrl, into scope.
        with(ImageBindingKt) { binding.avatarWidget.setAvatarUrl(server.url("/photos/ME7_small.jpg").toString()) }
        // Loops until the drawable leaves the placeholder or 10 seconds pass; there is no assert
        // on timeout here, so the assertNotEquals below reports a failed load.
        val until = System.currentTimeMillis() + 10_000
        while (avatar.shownResource() == R.drawable.ic_female_round_placeholder_150dp && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // takeRequest waits for the recorded request, confirming the fetch used exactly this path.
        assertEquals("/photos/ME7_small.jpg", server.takeRequest().path)
        assertNotEquals(R.drawable.ic_female_round_placeholder_150dp, avatar.shownResource())

        // No url: the placeholder again, and nothing is fetched.
        binding.avatarWidget.remoteUrl = ""
        assertEquals(R.drawable.ic_female_round_placeholder_150dp, avatar.shownResource())
        // The count stays at 1, the single photo fetch made earlier.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aWomanSeesTheMalePlaceholderAndTheQuickFactsTheLayoutGives() {
        memberIs("Female")
        val avatar = row().avatarWidget.findViewById<ImageView>(R.id.img_avatar)
        assertEquals(R.drawable.ic_male_round_placeholder_150dp, avatar.shownResource())

        // buildAttributeSet supplies the four corner texts as layout attributes, so the widget is
        // constructed directly rather than inflated from a row.
        val facts = WidgetQuickInfo(host, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.textUpperLeft, "28 yrs").addAttribute(R.attr.textUpperRight, "5' 6\"")
            .addAttribute(R.attr.textLowerLeft, "Mumbai").addAttribute(R.attr.textLowerRight, "Engineer").build())
        fun text(id: Int) = facts.findViewById<android.widget.TextView>(id).text.toString()
        assertEquals(listOf("28 yrs", "5' 6\"", "Mumbai", "Engineer"),
            listOf(text(R.id.txt_upper_left), text(R.id.txt_upper_right), text(R.id.txt_lower_left), text(R.id.txt_lower_right)))
    }

    @Test
    fun distanceIconIsTheOutlineForAPastOrUnknownDistance() {
        val icon = ImageView(host)
        with(ImageBindingKt) {
            // "Was in Pune last week" gives the outline icon, "2 km away" the filled one, and null
            // falls back to the outline; the boolean overload with true gives the filled icon.
            icon.setDistanceInfoIconText("Was in Pune last week")
            assertEquals(R.drawable.ic_profile_distance_info_outline, icon.shownResource())
            icon.setDistanceInfoIconText("2 km away")
            assertEquals(R.drawable.ic_profile_distance_info, icon.shownResource())
            icon.setDistanceInfoIconText(null)
            assertEquals(R.drawable.ic_profile_distance_info_outline, icon.shownResource())
            icon.setDistanceInfoIcon(true)
            assertEquals(R.drawable.ic_profile_distance_info, icon.shownResource())
        }
    }
}
