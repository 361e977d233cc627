/*
 * Sets the tracker field of an RVGatingProfileDetailFragmentNew to the given PaymentLauncher
 * without a null check; the field must be public because the fragment is in another package.
 */
package profiledetails2;

import com.zalvara.android.feature.profile_details.presentation.fragments.RVGatingProfileDetailFragmentNew;

import payment.launch.PaymentLauncher;

import app.inject2.MembersInjector;

public final class RVGatingProfileDetailFragmentNewMembersInjector implements MembersInjector<RVGatingProfileDetailFragmentNew> {
  public static void injectTracker(final RVGatingProfileDetailFragmentNew instance,
      final PaymentLauncher tracker) {
    instance.tracker = tracker;
  }
}
