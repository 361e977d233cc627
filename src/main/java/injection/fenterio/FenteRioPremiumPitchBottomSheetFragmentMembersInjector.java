/*
 * A static helper that writes a PaymentLauncher straight into the paymentLauncher field of a
 * FenteRioPremiumPitchBottomSheetFragment, replacing any value already there without checks.
 */
package injection.fenterio;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioPremiumPitchBottomSheetFragment;

import payment.launch.PaymentLauncher;

import app.inject2.MembersInjector;

public final class FenteRioPremiumPitchBottomSheetFragmentMembersInjector implements MembersInjector<FenteRioPremiumPitchBottomSheetFragment> {

    public static void injectPaymentLauncher(FenteRioPremiumPitchBottomSheetFragment fragment, PaymentLauncher paymentLauncher) {
        fragment.paymentLauncher = paymentLauncher;
    }
}
