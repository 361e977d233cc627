package member.photoupload

import android.content.Context
import androidx.work.WorkManager
import com.zalvara.android.data.preference.PreferenceUtil

/**
 * Provides the photo upload limit and the state of the photo upload work.
 */
class PhotoUploadDataProvider(
    private val preferenceUtil: PreferenceUtil,
    private val context: Context,
) : app.memberphoto.PhotoUploadDataProvider {

    private val tag = "PhotoUploadDataProvider"

    /**
     *  Max photos allowed; 20 is used when no value is stored.
     */
    override fun getMaxPhotosAllowed(): Int = preferenceUtil.getPreferenceInt(
        "key_maximum_photo_allowed",
    ).takeIf {
        // A stored 0 counts as unset, so it also falls back to 20.
        it != 0
    } ?: 20

    override fun isPhotoUploadInProgress(): Boolean = WorkManager.getInstance(context)
        .getWorkInfosByTag("MemberPhotoUploaderServ")
        .get().let { workInfoList ->

            try {
                // Any work entry that is not finished counts as in progress; an empty list
                // ends in false.
                return workInfoList.any { it.state.isFinished.not() }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }
}
