/*
 * Opens the premium screen for a match. createPremiumData wraps free data with a prefilled message
 * and action type. launchPremiumActivity stops early unless AppConstants.isPremium and the data's
 * own validate() both pass. It then offers a stoppage item to StoppageQueue and starts the screen
 * for a result, with the data copied into intent extras.
 */
package app.calrono;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.fenterio.stoppage.StoppageQueue;

import com.zalvara.android.data.models.monetization_of_accept.free.CalroNoData;
import com.zalvara.android.data.models.monetization_of_accept.premium.CalroNoDataPremium;
import com.zalvara.android.feature.monetization_of_accept.premium.CalroNoPremiumActivity;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem;
import com.zalvara.android.utils.constants.AppConstants;

public class CalroNoLauncher {

    public static CalroNoDataPremium createPremiumData(CalroNoData data, String message,String actionType) {
        return new CalroNoDataPremium(data).setPrefilledMessage(message).setActionType(actionType);
    }

    public static void launchPremiumActivity(Context context,CalroNoDataPremium data) throws Exception {
        // Both guards return silently, so the caller gets no signal that nothing was launched.
        if (!AppConstants.isPremium(context)) return;

        if (!data.validate()) return;



        // The stoppage item is offered only after both guards pass, and before the intent is built
        // and sent.
        StoppageQueue.offer(StoppageItem.LOCAL_STOPPAGES);
        // context must be an AppCompatActivity, because the cast at the start call throws
        // ClassCastException otherwise. The result comes back to that activity under request code
        // 12133.
        Intent intent = new Intent(context, CalroNoPremiumActivity.class);
        intent.putExtra("profile_id",data.getmProfileId());
        intent.putExtra("profile_name",data.getmProfileName());
        intent.putExtra("profile_avatar_url",data.getmAvatarProfile());
        intent.putExtra("user_avatar_url",data.getmAvatarUser());
        intent.putExtra("prefilled_message",data.getPrefilledMessage());
        // These extra keys must match the strings the opened screen reads, and the action type
        // travels under returnType.
        intent.putExtra("returnType",data.getActionType());
        ((AppCompatActivity)context).startActivityForResult(
                intent,12133);
    }


}
