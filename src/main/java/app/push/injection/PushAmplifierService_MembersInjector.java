/*
 * Static helpers set a PushAmplifierService's amplifierHelper field to an AppModule and its
 * settingsHelper field to a SettingsHelper, storing each argument without checks.
 */
package app.push.injection;

import com.zalvara.android.feature.push_notification.service.PushAmplifierService;

import app.push.settings.SettingsHelper;

import app.inject2.MembersInjector;

public final class PushAmplifierService_MembersInjector implements MembersInjector<PushAmplifierService> {
    public static void injectAmplifierHelper(PushAmplifierService $this, AppModule amplifierHelper) {
        $this.amplifierHelper = amplifierHelper;
    }

    public static void injectSettingsHelper(PushAmplifierService $this, SettingsHelper settingsHelper) {
        $this.settingsHelper = settingsHelper;
    }
}
