/*
 * Calls PhotoUploadStoppageHandler directly, without the resolver chain, after putting the
 * campaign in the dictionary. It checks that the handler reports that campaign shown and starts an
 * activity for result. That activity, StopPageActivity, is built from the started intent and given
 * the media-image permission. Its add-photo button must open DeviceMediaActivity, and an OK result
 * carrying a path list must finish the page with RESULT_OK.
 */
package app.promo.stoppage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import app.ondeck.campaign.ResponseDTO
import campaign.Campaign
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.DeviceMediaActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.stoppage.StopPageActivity
import mv.CampaignData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

/** The photo upload campaign opens the stop page's photo stoppage; a photo picked in its gallery ends it. */
@RunWith(StartRunner::class)
class PhotoUploadStoppageTest {

    @Test
    fun thePhotoUploadCampaignOpensTheStoppageWhoseGalleryPickEndsIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val requests = mutableListOf<OnDeckRequest>()
        val useCase = object : OnDeckRequestHandler {
            override fun handle(requestDTO: OnDeckRequest) = ResponseDTO("success").also { requests += requestDTO }
        }
        val campaign = Campaign(CampaignData("PhotoUploadStoppageReact", emptyMap()), Campaign.Content("{}"))
        // The dictionary holds the campaign before the handler runs; the single request then
        // carries that same campaign with an empty promo name.
        PhotoUploadStoppageHandler(useCase, CampaignDictionary().apply { replaceCampaign(campaign) }).handlePayload("{}", host)
        assertEquals(OnDeckRequest.SelfHandleShownRequest(campaign, ""), requests.single())

        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(14, started.requestCode)
        val page = Robolectric.buildActivity(StopPageActivity::class.java, started.intent).setup().get()
        // The permission is granted before the click, and the next assertion expects the click to
        // open the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        page.findViewById<View>(R.id.btnAddPhoto).performClick()
        val gallery = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(DeviceMediaActivity::class.java.name, gallery.component?.className)
        // The picked paths come back as a string array under the list extra, as an OK result to
        // the gallery request.
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, Intent().putExtra("list", arrayOf("/sdcard/DCIM/pic.jpg")))
        // Idling the main looper runs the work posted after the result, so the finish and the
        // result code are visible to the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }
}
