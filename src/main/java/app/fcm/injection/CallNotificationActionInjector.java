/*
 * Fills two fields of a CallNotificationAction. injectMembers resolves the meet manager and the
 * profiles-for-call lookup from their providers and writes each one through a static setter.
 * Either setter can also be called on its own to set a single field.
 */
package app.fcm.injection;

import com.zalvara.android.feature.chat.meet.GetProfilesForCall;
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.service.fcm.CallNotificationAction;
import javax.inject.Provider;

public final class CallNotificationActionInjector implements dagger.MembersInjector<CallNotificationAction>
{
    private final Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;

    private final Provider<GetProfilesForCall> getProfilesForCallProvider;

    public CallNotificationActionInjector(Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider, Provider<GetProfilesForCall> getProfilesForCallProvider) {
        this.zalvaraMeetManagerProvider = zalvaraMeetManagerProvider;
        this.getProfilesForCallProvider = getProfilesForCallProvider;
    }

    @Override
    public void injectMembers(CallNotificationAction instance) {
        // The fields are set in a fixed order, meet manager first, and each provider is resolved
        // once per injectMembers call.
        injectZalvaraMeetManager(instance, zalvaraMeetManagerProvider.get());
        injectGetProfilesForCall(instance, getProfilesForCallProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay accessible from this class.
     */
    public static void injectZalvaraMeetManager(CallNotificationAction instance, IZalvaraMeetManager zalvaraMeetManager) {
        instance.zalvaraMeetManager = zalvaraMeetManager;
    }

    public static void injectGetProfilesForCall(CallNotificationAction instance, GetProfilesForCall getProfilesForCall) {
        instance.getProfilesForCall = getProfilesForCall;
    }
}
