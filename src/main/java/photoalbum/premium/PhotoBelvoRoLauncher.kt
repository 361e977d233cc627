/*
 * Shows the photo album premium bottom sheet and passes the profile name, the image list and a
 * banner flag as fragment arguments.
 */
package photoalbum.premium

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.phot_album_premiumisation_new.PhotoAlbumPremiumisationV2

class PhotoBelvoRoLauncher {

    private var bottomSheet: BottomSheetDialogFragment? = null

    fun show(fragmentManger: FragmentManager, name: String, images: List<String>, bannerType: Boolean) {
        // Skips showing while the previously created sheet is still added, so repeated calls do
        // not stack sheets.
        if (bottomSheet?.isAdded == true) return
        bottomSheet = PhotoAlbumPremiumisationV2().apply {
            arguments = Bundle().apply {
                putStringArray("image_list", images.toTypedArray())
                putString("profile_name", name)
                putBoolean("banner_name", bannerType)
            }
            // The sheet is added under a fixed tag with commit(), which schedules the transaction
            // rather than running it immediately.
            fragmentManger.beginTransaction().add(this, "layer_photo_album_premiumisation_v2").commit()
        }
    }

    companion object
}
