/*
 * Fills four fields of DrBlueTickIDVerification by direct assignment: a tracker, a member
 * repository, a payment launcher and a Provider of ExperimentBucket. The setters share no state
 * and may be called in any order, but each must run before the delegate reads its field.
 */
package app.di.bluetick;

import app.inject2.MembersInjector;

import app.member.profile.MemberRepository;

import app.tracking.preference.BlueTickTracker;

import com.zalvara.android.feature.dr_stack.presentation.delegates.DrBlueTickIDVerification;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import payment.launch.PaymentLauncher;

public final class DrBlueTickIDVerificationMembersInjector implements MembersInjector<DrBlueTickIDVerification> {

  public static void injectBlueTickTracker(DrBlueTickIDVerification instance, BlueTickTracker blueTickTracker) {
    instance.blueTickTracker = blueTickTracker;
  }

  public static void injectExperimentBucket(DrBlueTickIDVerification instance,
      Provider<ExperimentBucket> experimentBucket) {
    // This is the only dependency that arrives as a Provider, so the bucket is fetched when the
    // delegate calls get(), not at injection time.
    instance.experimentBucket = experimentBucket;
  }

  public static void injectMemberRepository(DrBlueTickIDVerification instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectPaymentLauncher(DrBlueTickIDVerification instance, PaymentLauncher paymentLauncher) {
    instance.paymentLauncher = paymentLauncher;
  }

}
