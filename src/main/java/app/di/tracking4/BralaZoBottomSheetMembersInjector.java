/*
 * Writes five dependencies straight into fields of BralaZoBottomSheet, which lives in another
 * package, so those fields must be public for these assignments to compile.
 * BralaZoBottomSheetTracking is not imported, so it resolves within this package.
 */
package app.di.tracking4;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.MembersInjector;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.promote_my_profile_bottomsheet.ui.BralaZoBottomSheet;

import app.member.profile.MemberRepository;

import payment.launch.PaymentLauncher;

/**
 * Setters for BralaZoBottomSheet fields, each a plain assignment with no checks. Names do not
 * match the fields: injectCallback sets memberRepository, injectListener sets paymentLauncher and
 * injectHost sets tracking.
 */
public final class BralaZoBottomSheetMembersInjector implements MembersInjector<BralaZoBottomSheet> {

    public static void injectCallback(final BralaZoBottomSheet instance, final MemberRepository callback) {
        instance.memberRepository = callback;
    }

    public static void injectListener(final BralaZoBottomSheet instance, final PaymentLauncher listener) {
        instance.paymentLauncher = listener;
    }

    public static void injectHost(final BralaZoBottomSheet instance, final BralaZoBottomSheetTracking host) {
        instance.tracking = host;
    }

    /**
     * Same shape as the other setters: null is stored as is, and a second call overwrites the
     * first.
     */
    public static void injectPreferenceHelper(final BralaZoBottomSheet instance, final IPreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    /**
     * Stores the factory as given; no view model is created by this call.
     */
    public static void injectViewModelFactory(final BralaZoBottomSheet instance, final ViewModelProvider.Factory viewmodel) {
        instance.viewModelFactory = viewmodel;
    }
}
