/*
 * Builds the Intent that opens RegPhotoUploadActivity.
 */
package photo.upload.view

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.photo.reg_upload.RegPhotoUploadActivity

class RegPhotoUploadIntents {

    fun createIntent(context: Context, isOpenedFromR2C : Boolean = false): Intent {
        val intent = Intent(context, RegPhotoUploadActivity::class.java)
        // The extra is always written, false by default, so the receiving activity never finds it
        // missing.
        intent.putExtra("IS_OPENED_FROM_R2C", isOpenedFromR2C)
        return intent
    }

    companion object

}
