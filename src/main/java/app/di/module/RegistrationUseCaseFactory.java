/*
 * Assembles the NumberVerificationViewModel from sixteen dependencies by calling
 * NumberVerificationModule.provideNumberVerificationViewModel. Several of these inputs are types
 * that other factories in this package produce, such as the label provider, privacy listener, OTP
 * service, hobbies callback, back-press handler, tracking sink and event sink. Unlike those
 * factories, this one resolves every provider before calling the module, and no Provider is passed
 * through. The dependency order must stay identical across the constructor, of, create and the
 * module call.
 */
package app.di.module;

import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider;
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator;

import javax.inject.Provider;

import app.actions2.ActionHandler;
import app.backpress.BackPressHandler;
import app.dispatchers.DispatcherProvider;
import app.hobbies.callbacks.HobbiesCallback;
import app.member.profile.MemberRepository;
import app.galravo.tracking.TrackingSink;
import app.numberverification.NumberVerificationEventSink;
import app.numberverification.screen.NumberVerificationViewModel;
import app.privacy3.PrivacySelectionListener;
import app.rog.usecase.MireLixFetcher;
import countryphonecode.repository.CountryPhoneCodeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import memberphoto.privacy.PreferenceRepository;
import otp.OtpService;
import recaptcha.GuardRecaptcha;
import recaptcha.tracking.RecaptchaTracker;

public final class RegistrationUseCaseFactory implements Factory<NumberVerificationViewModel> {
  /**
   * Module whose provideNumberVerificationViewModel performs the actual construction.
   */
  private final NumberVerificationModule module;

  /**
   * The outer Provider comes from javax.inject. DispatcherProvider is the app type resolved from
   * it.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MemberRepository> memberRepository;

  private final Provider<HobbiesCallback> hobbiesCallback;

  /**
   * Declared as the interface type, so it receives whatever binding supplies
   * INumberVerificationLabelProvider, not the concrete class directly.
   */
  private final Provider<INumberVerificationLabelProvider> labelProvider;

  private final Provider<ActionHandler> actionHandler;

  private final Provider<GuardRecaptcha> guardRecaptcha;

  /**
   * OtpService is the type that ServiceFactory builds.
   */
  private final Provider<OtpService> otpService;

  private final Provider<PreferenceRepository> preferenceRepository;

  /**
   * PrivacySelectionListener is the type PreferencesFactory supplies.
   */
  private final Provider<PrivacySelectionListener> privacySelectionListener;

  private final Provider<CountryPhoneCodeRepository> countryPhoneCodeRepository;

  private final Provider<IPhoneNumberValidator> phoneNumberValidator;

  private final Provider<MireLixFetcher> mireLixFetcher;

  private final Provider<BackPressHandler> backPressHandler;

  /**
   * TrackingSink and the NumberVerificationEventSink below are separate inputs, and both reach the
   * module.
   */
  private final Provider<TrackingSink> trackingSink;

  private final Provider<RecaptchaTracker> recaptchaTracker;

  private final Provider<NumberVerificationEventSink> numberVerificationEventSink;

  /**
   * Only stores providers. Nothing is resolved until get, so constructing this factory builds none
   * of the sixteen dependencies.
   */
  public RegistrationUseCaseFactory(
      NumberVerificationModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MemberRepository> memberRepository,
      Provider<HobbiesCallback> hobbiesCallback,
      Provider<INumberVerificationLabelProvider> labelProvider,
      Provider<ActionHandler> actionHandler,
      Provider<GuardRecaptcha> guardRecaptcha,
      Provider<OtpService> otpService,
      Provider<PreferenceRepository> preferenceRepository,
      Provider<PrivacySelectionListener> privacySelectionListener,
      Provider<CountryPhoneCodeRepository> countryPhoneCodeRepository,
      Provider<IPhoneNumberValidator> phoneNumberValidator,
      Provider<MireLixFetcher> mireLixFetcher,
      Provider<BackPressHandler> backPressHandler,
      Provider<TrackingSink> trackingSink,
      Provider<RecaptchaTracker> recaptchaTracker,
      Provider<NumberVerificationEventSink> numberVerificationEventSink) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.memberRepository = memberRepository;
    this.hobbiesCallback = hobbiesCallback;
    this.labelProvider = labelProvider;
    this.actionHandler = actionHandler;
    this.guardRecaptcha = guardRecaptcha;
    this.otpService = otpService;
    this.preferenceRepository = preferenceRepository;
    this.privacySelectionListener = privacySelectionListener;
    this.countryPhoneCodeRepository = countryPhoneCodeRepository;
    this.phoneNumberValidator = phoneNumberValidator;
    this.mireLixFetcher = mireLixFetcher;
    this.backPressHandler = backPressHandler;
    this.trackingSink = trackingSink;
    this.recaptchaTracker = recaptchaTracker;
    this.numberVerificationEventSink = numberVerificationEventSink;
  }

  @Override
  public NumberVerificationViewModel get() {
    // All sixteen providers are resolved left to right before the module runs. If any get throws,
    // the remaining providers are skipped and no view model is created. Every call resolves them
    // afresh.
    return create(
        module,
        dispatcherProvider.get(),
        memberRepository.get(),
        hobbiesCallback.get(),
        labelProvider.get(),
        actionHandler.get(),
        guardRecaptcha.get(),
        otpService.get(),
        preferenceRepository.get(),
        privacySelectionListener.get(),
        countryPhoneCodeRepository.get(),
        phoneNumberValidator.get(),
        mireLixFetcher.get(),
        backPressHandler.get(),
        trackingSink.get(),
        recaptchaTracker.get(),
        numberVerificationEventSink.get());
  }

  /**
   * Static alias for the constructor with the same parameter order.
   */
  public static RegistrationUseCaseFactory of(
      NumberVerificationModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MemberRepository> memberRepository,
      Provider<HobbiesCallback> hobbiesCallback,
      Provider<INumberVerificationLabelProvider> labelProvider,
      Provider<ActionHandler> actionHandler,
      Provider<GuardRecaptcha> guardRecaptcha,
      Provider<OtpService> otpService,
      Provider<PreferenceRepository> preferenceRepository,
      Provider<PrivacySelectionListener> privacySelectionListener,
      Provider<CountryPhoneCodeRepository> countryPhoneCodeRepository,
      Provider<IPhoneNumberValidator> phoneNumberValidator,
      Provider<MireLixFetcher> mireLixFetcher,
      Provider<BackPressHandler> backPressHandler,
      Provider<TrackingSink> trackingSink,
      Provider<RecaptchaTracker> recaptchaTracker,
      Provider<NumberVerificationEventSink> numberVerificationEventSink) {
    return new RegistrationUseCaseFactory(module, dispatcherProvider, memberRepository, hobbiesCallback, labelProvider, actionHandler, guardRecaptcha, otpService, preferenceRepository, privacySelectionListener, countryPhoneCodeRepository, phoneNumberValidator, mireLixFetcher, backPressHandler, trackingSink, recaptchaTracker, numberVerificationEventSink);
  }

  /**
   * Accepts ready-made instances instead of providers, so it can build a view model without any
   * Provider wiring.
   */
  public static NumberVerificationViewModel create(
      NumberVerificationModule module,
      DispatcherProvider dispatcherProvider,
      MemberRepository memberRepository,
      HobbiesCallback hobbiesCallback,
      INumberVerificationLabelProvider labelProvider,
      ActionHandler actionHandler,
      GuardRecaptcha guardRecaptcha,
      OtpService otpService,
      PreferenceRepository preferenceRepository,
      PrivacySelectionListener privacySelectionListener,
      CountryPhoneCodeRepository countryPhoneCodeRepository,
      IPhoneNumberValidator phoneNumberValidator,
      MireLixFetcher mireLixFetcher,
      BackPressHandler backPressHandler,
      TrackingSink trackingSink,
      RecaptchaTracker recaptchaTracker,
      NumberVerificationEventSink numberVerificationEventSink) {
    // A null returned by the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideNumberVerificationViewModel(dispatcherProvider, memberRepository, hobbiesCallback, labelProvider, actionHandler, guardRecaptcha, otpService, preferenceRepository, privacySelectionListener, countryPhoneCodeRepository, phoneNumberValidator, mireLixFetcher, backPressHandler, trackingSink, recaptchaTracker, numberVerificationEventSink));
  }
}
