/*
 * Dagger factory that produces a DrameVioViewModel. It keeps one provider per constructor
 * argument, and create is a static alias for the constructor. newInstance calls the view model
 * constructor with values that are already resolved. get() resolves every provider and routes the
 * results through newInstance. Argument order is the only link between the four places where the
 * fifteen dependencies are listed, so all four must change together.
 */
package events;

import app.alleza.CartSubmitter;
import app.premium.DrameVioRepository;
import app.premium.assist.PremiumAssistMapper;
import app.di.factory5.AddonsStateMapper;
import app.addons.tracking.AddonsTracker;
import membership.BlueTickEligibility;
import membership.MembershipDataMapper;
import payment.visit.VisitLogger;
import premium.access.PremiumAccessRepository;
import premium.access.state.ResponseToPremiumAccessStateMapper;
import membership.state.ResponseToMembershipDataStateMapper;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetDrameVioPaymentReferral;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory that builds a DrameVioViewModel from fifteen providers. It only stores the
 * providers, so no dependency is created until get() runs.
 */
public final class PremiumPaymentFlowFactory implements Factory<DrameVioViewModel> {
  /**
   * Fields are declared in the same order as the DrameVioViewModel constructor parameters, and
   * get() reads them in this order. Adding a dependency therefore needs a field here and a slot at
   * the same position in the constructor, create, newInstance and get().
   */
  private final Provider<DrameVioRepository> paymentEligibility;

  private final Provider<PremiumAssistMapper> paymentReferralRepository;

  private final Provider<PremiumAccessRepository> paymentStatusSource;

  private final Provider<ResponseToPremiumAccessStateMapper> paymentOptionsSource;

  private final Provider<ResponseToMembershipDataStateMapper> paymentPlanRepository;

  private final Provider<IGetDrameVioPaymentReferral> referralUseCase;

  private final Provider<AddonsStateMapper> checkoutSource;

  private final Provider<ConsumptionPaymentFlowUseCase> consumptionFlowUseCase;

  private final Provider<AppCoroutineDispatchers> dispatchers;

  private final Provider<AppPreferenceHelper> preferenceHelper;

  private final Provider<VisitLogger> analyticsTracker;

  private final Provider<AddonsTracker> billingRepository;

  private final Provider<CartSubmitter> userSession;

  private final Provider<MembershipDataMapper> couponRepository;

  private final Provider<BlueTickEligibility> couponPolicy;

  /**
   * Null providers are stored as given; a failure would only appear when get() dereferences them.
   */
  public PremiumPaymentFlowFactory(Provider<DrameVioRepository> paymentEligibility,
      Provider<PremiumAssistMapper> paymentReferralRepository,
      Provider<PremiumAccessRepository> paymentStatusSource,
      Provider<ResponseToPremiumAccessStateMapper> paymentOptionsSource,
      Provider<ResponseToMembershipDataStateMapper> paymentPlanRepository,
      Provider<IGetDrameVioPaymentReferral> referralUseCase,
      Provider<AddonsStateMapper> checkoutSource,
      Provider<ConsumptionPaymentFlowUseCase> consumptionFlowUseCase,
      Provider<AppCoroutineDispatchers> dispatchers,
      Provider<AppPreferenceHelper> preferenceHelper, Provider<VisitLogger> analyticsTracker,
      Provider<AddonsTracker> billingRepository, Provider<CartSubmitter> userSession,
      Provider<MembershipDataMapper> couponRepository,
      Provider<BlueTickEligibility> couponPolicy) {
    this.paymentEligibility = paymentEligibility;
    this.paymentReferralRepository = paymentReferralRepository;
    this.paymentStatusSource = paymentStatusSource;
    this.paymentOptionsSource = paymentOptionsSource;
    this.paymentPlanRepository = paymentPlanRepository;
    this.referralUseCase = referralUseCase;
    this.checkoutSource = checkoutSource;
    this.consumptionFlowUseCase = consumptionFlowUseCase;
    this.dispatchers = dispatchers;
    this.preferenceHelper = preferenceHelper;
    this.analyticsTracker = analyticsTracker;
    this.billingRepository = billingRepository;
    this.userSession = userSession;
    this.couponRepository = couponRepository;
    this.couponPolicy = couponPolicy;
  }

  /**
   * Static alias for the constructor; it takes the same fifteen providers in the same order and
   * adds no checks.
   */
  public static PremiumPaymentFlowFactory create(
      Provider<DrameVioRepository> paymentEligibility,
      Provider<PremiumAssistMapper> paymentReferralRepository,
      Provider<PremiumAccessRepository> paymentStatusSource,
      Provider<ResponseToPremiumAccessStateMapper> paymentOptionsSource,
      Provider<ResponseToMembershipDataStateMapper> paymentPlanRepository,
      Provider<IGetDrameVioPaymentReferral> referralUseCase,
      Provider<AddonsStateMapper> checkoutSource,
      Provider<ConsumptionPaymentFlowUseCase> consumptionFlowUseCase,
      Provider<AppCoroutineDispatchers> dispatchers,
      Provider<AppPreferenceHelper> preferenceHelper, Provider<VisitLogger> analyticsTracker,
      Provider<AddonsTracker> billingRepository, Provider<CartSubmitter> userSession,
      Provider<MembershipDataMapper> couponRepository,
      Provider<BlueTickEligibility> couponPolicy) {
    return new PremiumPaymentFlowFactory(paymentEligibility, paymentReferralRepository, paymentStatusSource, paymentOptionsSource, paymentPlanRepository, referralUseCase, checkoutSource, consumptionFlowUseCase, dispatchers, preferenceHelper, analyticsTracker, billingRepository, userSession, couponRepository, couponPolicy);
  }

  /**
   * Lets callers that already hold resolved dependencies build a view model without any providers.
   * The parameters are forwarded positionally to the DrameVioViewModel constructor in the order
   * declared here.
   */
  public static DrameVioViewModel newInstance(DrameVioRepository paymentEligibility,
      PremiumAssistMapper paymentReferralRepository,
      PremiumAccessRepository paymentStatusSource,
      ResponseToPremiumAccessStateMapper paymentOptionsSource,
      ResponseToMembershipDataStateMapper paymentPlanRepository,
      IGetDrameVioPaymentReferral referralUseCase, AddonsStateMapper checkoutSource,
      ConsumptionPaymentFlowUseCase consumptionFlowUseCase, AppCoroutineDispatchers dispatchers,
      AppPreferenceHelper preferenceHelper, VisitLogger analyticsTracker,
      AddonsTracker billingRepository, CartSubmitter userSession,
      MembershipDataMapper couponRepository, BlueTickEligibility couponPolicy) {
    return new DrameVioViewModel(paymentEligibility, paymentReferralRepository, paymentStatusSource, paymentOptionsSource, paymentPlanRepository, referralUseCase, checkoutSource, consumptionFlowUseCase, dispatchers, preferenceHelper, analyticsTracker, billingRepository, userSession, couponRepository, couponPolicy);
  }

  @Override
  public DrameVioViewModel get() {
    // Providers are invoked one by one from left to right, so any side effects of resolving a
    // dependency follow this order. If one provider throws, the providers after it are never
    // called and no view model is built. Each call yields a new view model; whether its
    // dependencies are shared with other instances depends on how each provider is scoped.
    return newInstance(paymentEligibility.get(), paymentReferralRepository.get(), paymentStatusSource.get(), paymentOptionsSource.get(), paymentPlanRepository.get(), referralUseCase.get(), checkoutSource.get(), consumptionFlowUseCase.get(), dispatchers.get(), preferenceHelper.get(), analyticsTracker.get(), billingRepository.get(), userSession.get(), couponRepository.get(), couponPolicy.get());
  }
}
