/*
 * Static helpers write injected dependencies straight into a PhotoAlbumPremiumisationFragment: a
 * PaymentLauncher into tracker and an IPreferenceHelper into preferenceHelper. They only assign,
 * so the caller decides when injection happens.
 */
package app.photoalbum.injection;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.photo_album_premiumisation.presentation.fragment.PhotoAlbumPremiumisationFragment;

import payment.launch.PaymentLauncher;

import app.inject2.MembersInjector;

public final class PhotoAlbumPremiumisationFragment_MembersInjector implements MembersInjector<PhotoAlbumPremiumisationFragment> {
    public static void injectTracker(PhotoAlbumPremiumisationFragment $this, PaymentLauncher tracker) {
        $this.tracker = tracker;
    }

    public static void injectPreferenceHelper(PhotoAlbumPremiumisationFragment $this, IPreferenceHelper preferenceHelper) {
        $this.preferenceHelper = preferenceHelper;
    }
}
