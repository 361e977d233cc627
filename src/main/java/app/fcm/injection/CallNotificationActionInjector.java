package app.fcm.injection;

import com.zalvara.android.feature.chat.meet.GetProfilesForCall;
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.service.fcm.CallNotificationAction;

/**
 * Each static method writes one field of the given instance directly, so those fields must stay
 * visible to this package.
 */
public final class CallNotificationActionInjector implements dagger.MembersInjector<CallNotificationAction>
{
    public static void injectZalvaraMeetManager(CallNotificationAction instance, IZalvaraMeetManager zalvaraMeetManager) {
        instance.zalvaraMeetManager = zalvaraMeetManager;
    }

    /**
     * Stores the given use case as is; no copy and no null check.
     */
    public static void injectGetProfilesForCall(CallNotificationAction instance, GetProfilesForCall getProfilesForCall) {
        instance.getProfilesForCall = getProfilesForCall;
    }
}
