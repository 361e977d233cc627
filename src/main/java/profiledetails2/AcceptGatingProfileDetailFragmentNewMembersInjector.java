/*
 * Sets two fields of an AcceptGatingProfileDetailFragmentNew from outside the fragment:
 * injectTracker stores a PaymentLauncher in tracker, and injectAcceptGatingTracking stores an
 * AcceptGatingTracking. The fragment lives in another package, so both fields must be public for
 * these assignments to compile. Neither method checks for null, so a null argument is stored as
 * is.
 */
package profiledetails2;

import com.zalvara.android.feature.inbox.accepted.AcceptGatingTracking;
import com.zalvara.android.feature.profile_details.presentation.fragments.AcceptGatingProfileDetailFragmentNew;

import payment.launch.PaymentLauncher;

import app.inject2.MembersInjector;

public final class AcceptGatingProfileDetailFragmentNewMembersInjector implements MembersInjector<AcceptGatingProfileDetailFragmentNew> {
  public static void injectTracker(final AcceptGatingProfileDetailFragmentNew instance,
      final PaymentLauncher tracker) {
    instance.tracker = tracker;
  }

  public static void injectAcceptGatingTracking(final AcceptGatingProfileDetailFragmentNew instance,
      final AcceptGatingTracking acceptGatingTracking) {
    instance.acceptGatingTracking = acceptGatingTracking;
  }
}
