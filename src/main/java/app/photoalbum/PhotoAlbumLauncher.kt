/*
 * Builds the photo album bottom sheet, passes the profile name and image list as arguments, and
 * shows it unless a class-wide flag suppresses it.
 */
package app.photoalbum

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.photo_album_premiumisation.presentation.fragment.PhotoAlbumPremiumisationFragment

class PhotoAlbumLauncher {

    fun createFragment(): BottomSheetDialogFragment {
        return PhotoAlbumPremiumisationFragment()
    }

    fun show(fragmentManger: FragmentManager, name : String, images : List<String>) {
        val frag = createFragment()
        val args = Bundle()
        args.putStringArray("image_list", images.toTypedArray())
        args.putString("profile_name", name)
        frag.arguments = args
        // suppressed lives in the companion, so setSuppressed affects every launcher. The fragment
        // is still built before this check.
        if (!suppressed) {
            frag.show(fragmentManger, "layer_photo_album_premiumisation")
        }
    }

    companion object {
        private var suppressed = false
        fun setSuppressed(value : Boolean) {
            suppressed = value
        }
    }

}
