/*
 * Sets one of two photo upload layouts as the activity's content and exposes its views through one
 * set of getters. Only one binding is ever non-null, so each getter returns the registration view
 * when it exists and otherwise the post-registration one.
 */
package photo.upload.view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.RegPhotoUploadBinding
import app.databinding.RegPhotoUploadBinding3
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.photo.reg_upload.RegPhotoUploadViewModel

class PhotoUploadLayout(activity: Activity, isPostReg: Boolean) {

    private var regBinding: RegPhotoUploadBinding? = null
    private var postRegBinding: RegPhotoUploadBinding3? = null

    /**
     * Constructing this replaces the activity's current content view with the chosen layout.
     */
    init {
        if (isPostReg) {
            postRegBinding = DataBindingUtil.setContentView(activity, R.layout.post_reg_photo_upload)
        } else {
            regBinding = DataBindingUtil.setContentView(activity, R.layout.reg_photo_upload)
        }
    }


    /**
     * Returns the registration button row or the post-registration container, or null if neither
     * binding is set.
     */
    fun getRegLayout(): LinearLayout? {
        return regBinding?.buttonRow ?: postRegBinding?.container
    }

    fun getPhotoView(): ImageView? {
        return regBinding?.photoView ?: postRegBinding?.photoImage
    }

    fun getRoot(): View? {
        return regBinding?.root ?: postRegBinding?.root
    }

    fun getTitleView(): TextView? {
        return regBinding?.titleText2 ?: postRegBinding?.titleText
    }

    /**
     * Both assignments are null-safe, so only the binding that was inflated receives the view
     * model.
     */
    fun setViewModel(value: RegPhotoUploadViewModel?) {
        regBinding?.viewModel = value
        postRegBinding?.viewModel = value
    }

}
