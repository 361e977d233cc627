/*
 * Declares three callbacks: one takes an upload delegate activity, and two take different bottom
 * sheet types that the implementer is asked to show.
 */
package app.photo.contextual

import com.zalvara.android.feature.contextual_photo.PhotoUploadDelegateActivity
import com.zalvara.android.feature.contextual_photo.ui.LordeTorBottomSheet
import com.zalvara.android.feature.contextual_photo.ui.LordeTorCaseBottomSheet

interface LordeTorListener {
    fun showUploadDelegate(photoUploadDelegateActivity: PhotoUploadDelegateActivity)
    fun showPhotoSheet(bottomSheet: LordeTorBottomSheet)
    fun showCaseSheet(bottomSheet: LordeTorCaseBottomSheet)
}
