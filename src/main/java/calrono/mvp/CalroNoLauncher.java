/*
 * Builds a CalroNoData from profile strings and starts CalroNoActivity with it for a result. Both
 * launch methods return silently for premium users or when validate fails. Otherwise they queue a
 * local stoppage item before starting the activity; the headings variant adds two int extras.
 */
package calrono.mvp;

import android.app.Activity;
import android.content.Intent;

import app.fenterio.stoppage.StoppageQueue;

import com.zalvara.android.data.models.monetization_of_accept.free.CalroNoData;
import com.zalvara.android.feature.monetization_of_accept.free.CalroNoActivity;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem;
import com.zalvara.android.utils.constants.AppConstants;

/**
 * Utility class to launch the It's A Match screen.
 */
public class CalroNoLauncher {

    /**
     * Copies the five strings unchanged, without null checks, and always sets the event reference
     * to Accept_Success, so every launch built from this data carries that value.
     */
    public static CalroNoData buildCalroNoData(String profileId,
                                                   String avatarProfile,
                                                   String profileStatus,
                                                   String profileName,
                                                   String avatarUser) throws Exception {
        CalroNoData data = new CalroNoData();
        data.setmProfileId(profileId)
                .setmAvatarProfile(avatarProfile)
                .setmProfilePhotoStatus(profileStatus)
                .setmProfileName(profileName)
                .setmAvatarUser(avatarUser)
                .setmEventRef("Accept_Success");
        return data;
    }


    /**
     * Premium status is checked first, so premium users get neither the stoppage queued nor the
     * activity started; validate then gates both steps.
     */
    public static void launchCalroNo(Activity mActivity,CalroNoData data) throws Exception{
        if(AppConstants.isPremium(mActivity)){
            return;
        }
        if(data.validate()){
            // Offered only for valid data and before the activity starts, so an invalid payload
            // queues nothing.
            StoppageQueue.offer(StoppageItem.LOCAL_STOPPAGES);

            Intent msg = new Intent(mActivity, CalroNoActivity.class);
            // profileStatus is set on the data but not copied into the intent. The extra keys must
            // match what CalroNoActivity reads.
            msg.putExtra("profile_id", data.getmProfileId());
            msg.putExtra("profile_name", data.getmProfileName());
            msg.putExtra("profile_avatar_url", data.getmAvatarProfile());
            msg.putExtra("user_avatar_url", data.getmAvatarUser());
            msg.putExtra("event_ref", data.getmEventRef());

            // The result comes back to the calling activity's onActivityResult with request code
            // 12132, which both launch methods share.
            mActivity.startActivityForResult(msg, 12132);
        }
    }

    /**
     * Same flow as launchCalroNo, plus two int extras whose keys use different naming styles and
     * must be read exactly as written.
     */
    public static void launchCalroNoWithHeadings(Activity mActivity,CalroNoData data,int heading, int subheading) throws Exception{
        if(AppConstants.isPremium(mActivity)){
            return;
        }
        if(data.validate()){
            StoppageQueue.offer(StoppageItem.LOCAL_STOPPAGES);


            Intent msg = new Intent(mActivity, CalroNoActivity.class);
            msg.putExtra("profile_id", data.getmProfileId());
            msg.putExtra("profile_name", data.getmProfileName());
            msg.putExtra("profile_avatar_url", data.getmAvatarProfile());
            msg.putExtra("user_avatar_url", data.getmAvatarUser());
            msg.putExtra("event_ref", data.getmEventRef());
            // Apart from these two extras, the intent equals the one built by launchCalroNo, so a
            // change to the shared keys must be made in both methods.
            msg.putExtra("customHeading", heading);
            msg.putExtra("custom_subheading", subheading);
            mActivity.startActivityForResult(msg, 12132);
        }
    }
}
