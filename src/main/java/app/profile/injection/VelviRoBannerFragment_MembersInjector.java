/*
 * Static helpers assign injected dependencies directly to fields of a
 * VelviRoUsingIdVerificationBannerFragment: a BlueTickTracker to bannerHelper, a PaymentLauncher
 * to eventTracker and an IPreferenceHelper to preferenceHelper. Each helper sets one field without
 * checks, so a null argument is stored as is and the calls can run in any order.
 */
package app.profile.injection;

import app.tracking.preference.BlueTickTracker;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.profile.profile_view_gating.presentation.fragments.VelviRoUsingIdVerificationBannerFragment;

import payment.launch.PaymentLauncher;

import app.inject2.MembersInjector;

public final class VelviRoBannerFragment_MembersInjector implements MembersInjector<VelviRoUsingIdVerificationBannerFragment> {
    public static void injectBannerHelper(VelviRoUsingIdVerificationBannerFragment $this, BlueTickTracker bannerHelper) {
        $this.bannerHelper = bannerHelper;
    }

    public static void injectEventTracker(VelviRoUsingIdVerificationBannerFragment $this, PaymentLauncher eventTracker) {
        $this.eventTracker = eventTracker;
    }

    public static void injectPreferenceHelper(VelviRoUsingIdVerificationBannerFragment $this, IPreferenceHelper preferenceHelper) {
        $this.preferenceHelper = preferenceHelper;
    }
}
