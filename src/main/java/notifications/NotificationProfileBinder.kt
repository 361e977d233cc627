/*
 * Fills one profile-notification row from a ProfileNotificationData and wires its tap. bind is the
 * only entry point: it passes the photo view to bindProfilePhoto and the whole layout to
 * bindProfileName, then sets the click on parent_layout. The helpers share nothing but the data
 * object and the view IDs they look up. Null data does not throw; the photo and timestamp are then
 * left as they were, and a tap does nothing.
 */
package notifications

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.CircleImageView
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide
import notificationcenter.delegates.NotificationItemClickListener
import notifications.data.model.ProfileNotificationData

class NotificationProfileBinder {

    companion object {

        @JvmStatic
        fun bind(
            view: ConstraintLayout,
            notificationProfileData: ProfileNotificationData?,
            norsaLioClickListener: NotificationItemClickListener
        ) {
            bindProfilePhoto(
                view.findViewById(R.id.imageView_profile_photo),
                notificationProfileData
            )

            bindProfileName(view, notificationProfileData)

            // The listener is set even when the data or partnerId is null, and a tap then calls
            // nothing, so onProfileClick only ever receives a non-null partnerId.
            view.findViewById<View>(R.id.parent_layout).setOnClickListener {
                notificationProfileData?.partnerId?.let {
                    norsaLioClickListener.onProfileClick(it)
                }
            }
        }

        private fun bindProfilePhoto(
            imageviewProfilePhoto: CircleImageView?,
            notificationProfileData: ProfileNotificationData?,
        ) {
            // The code returned for profilePhotoStatus picks the branch below; any value outside 0
            // to 4 and 6, such as 5, touches no image.
            val profileType = ZalvaraUtils.showProfilePhoto(notificationProfileData?.profilePhotoStatus)
            when (profileType) {
                0, 1, 3, 4 -> {
                    // Gender avatar only
                    notificationProfileData?.gender?.let {
                        // Only the exact string "Female" picks the female avatar; any other
                        // non-null gender, including "female", gets the male one, and a null
                        // gender leaves the image unchanged.
                        when (it) {
                            "Female" -> imageviewProfilePhoto?.setImageResource(R.drawable.sh_avatar_female)
                            else -> imageviewProfilePhoto?.setImageResource(R.drawable.sh_avatar_male)
                        }
                    }
                }
                2, 6 -> {
                    // Photo, with the gender avatar as placeholder and error image
                    if (notificationProfileData?.gender != null && imageviewProfilePhoto != null) {
                        // Nothing loads unless gender, view and context are all non-null; Glide
                        // shows the gender avatar while loading and if photoUrl fails, and
                        // circle-crops the result.
                        imageviewProfilePhoto.context?.let { context ->
                            if (notificationProfileData.gender == "Female") {
                                Glide.with(context)
                                    .load(notificationProfileData.photoUrl)
                                    .placeholder(R.drawable.sh_avatar_female)
                                    .error(R.drawable.sh_avatar_female)
                                    .transform(CircleCropTransformationGlide(1))
                                    .into(imageviewProfilePhoto.findViewById<ImageView>(R.id.imageView_profile_photo))
                            } else {
                                Glide.with(context)
                                    .load(notificationProfileData.photoUrl)
                                    .placeholder(R.drawable.sh_avatar_male)
                                    .error(R.drawable.sh_avatar_male)
                                    .transform(CircleCropTransformationGlide(1))
                                    .into(imageviewProfilePhoto.findViewById<ImageView>(R.id.imageView_profile_photo))
                            }
                        }
                    }
                }
            }
        }

        private fun bindProfileName(
            layout: ConstraintLayout,
            notificationProfileData: ProfileNotificationData?,
        ) {
            // Only a highlightFlag of exactly "Y" gives a normal typeface; any other value, or
            // null data, makes the name bold.
            if (notificationProfileData?.highlightFlag == "Y") {
                layout.findViewById<TextView>(R.id.textView_profile_name)
                    .setTypeface(null, Typeface.NORMAL)
                // First and last names are joined with no separator, so "Asha" and "K" display as
                // "AshaK".
                layout.findViewById<TextView>(R.id.textView_profile_name).text = "${notificationProfileData.firstName}${
                    notificationProfileData.lastName
                }"
            } else {
                layout.findViewById<TextView>(R.id.textView_profile_name)
                    .setTypeface(null, Typeface.BOLD)
                layout.findViewById<TextView>(R.id.textView_profile_name).text = "${notificationProfileData?.firstName}${
                    notificationProfileData?.lastName
                }"
            }
            // A null timestamp leaves the timestamp text as it was rather than clearing it.
            notificationProfileData?.timestamp?.let {
                layout.findViewById<TextView>(R.id.textView_timestamp).text = DateUtil.getFormatedTimeStampForNotificationProfileListing(it)
            }
        }
    }
}
