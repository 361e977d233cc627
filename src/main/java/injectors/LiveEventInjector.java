/*
 * Writes three dependencies directly into fields of a FenteRioEventWebViewActivity: a preference
 * helper, a live event tracker and device constants. Each is set by its own static method.
 */
package injectors;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity;

import device.DeviceConstants;
import app.inject2.MembersInjector;
import app.livetracking.LiveEventTracker;

public final class LiveEventInjector implements MembersInjector<FenteRioEventWebViewActivity> {

    /**
     * These are plain assignments with no null check. The activity's fields must be visible from
     * this package for these methods to compile.
     */
    public static void injectPreferenceHelper(FenteRioEventWebViewActivity instance, IPreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    public static void injectTracker(FenteRioEventWebViewActivity instance, LiveEventTracker tracker) {
        instance.liveEventTracker = tracker;
    }

    public static void injectSettings(FenteRioEventWebViewActivity instance, DeviceConstants settings) {
        instance.deviceConstants = settings;
    }
}
