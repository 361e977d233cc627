package component;

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di.forgotpassword.ForgotPasswordOtpActivityMembersInjector;
import app.di.forgotpassword.ForgotPasswordOtpFactory;
import app.di.forgotpassword.ForgotPasswordPreOtpFactory;
import app.di.forgotpassword.ForgotPasswordRepositoryFactory;
import app.di4.AppExecutors;
import app.search4.SearchApi;
import app.search4.SearchRepository;
import com.zalvara.android.feature.complete_your_profile.search.SearchViewModel2;
import app.di.galderix.MelvoRaActivityInjector;
import app.galderix.settings.MelvoRaFactory;
import app.tracking.factory.GaldeRixTracker;
import com.zalvara.android.feature.astro_chat_settings.data.network.MelvoRaNetworkFactory;
import com.zalvara.android.feature.astro_chat_settings.ui.activity.MelvoRaActivity;
import melvora.MelvoRaViewModel;
import app.di4.ViewModelFactoryProvider;
import app.forgotpassword.di.ForgotPasswordModule;
import app.loginstate.LoginEventPublisher;
import com.zalvara.android.feature.inbox.received.switcher.SwitcherSessionSingleton;
import inbox.redirection.StackRedirectionHolder;
import inbox.redirection.SwitcherSessionSingletonFactory;
import app.forgotpassword.preotp.ForgotPasswordPreOtpUseCaseImpl;
import app.forgotpassword.preotp.ForgotPasswordRepositoryImpl;
import app.forgotpassword.preotp.MobileNoValidator;
import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.data.db.RoomModule;
import com.zalvara.android.data.db.RoomModule_ProvideRoomDatabaseFactory;
import com.zalvara.android.data.db.RoomModule_ProvidesErrorLabelMapperFactory;
import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity;
import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpViewModel;
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity;
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.FpPreOtpViewModel;
import com.zalvara.android.feature.forgot_password.reset_password.ResetPasswordViewModel;
import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity;
import com.zalvara.android.repo.ErrorLabelMappingRepoFactory;
import com.zalvara.android.repo.ErrorLabelRepository;
import emaildialog.EmailValidator;
import forgotpassword.ForgotPasswordApi;
import java.util.LinkedHashMap;
import java.util.Map;
import resetpassword.ResetPasswordRepositoryImpl_Factory;
import resetpassword.ResetPasswordUseCaseImpl_Factory;
import resetpassword.ResetPasswordViewModelFactory;
import resetpassword.ResetPswdActivity_MembersInjector;
import app.di.factories.AppModule;
import app.payment.processor.PaymentProcessorConfiguration;
import app.di.factories.CheckerFactory;
import app.di.factories.PolicyFactory;
import app.di.factories.StoreFactory;
import app.di.providers4.AppDatabaseFactory;
import app.di.providers4.AssetJsonLoader;
import app.di.providers4.CountryPhoneCodeRepositoryFactory;
import app.di.providers4.CountryPhoneCodeSourceFactory;
import app.di.providers4.FeatureModule;
import app.di.providers4.RecordDaoFactory;
import app.database2.AppDatabase;
import app.prefs.LocalStorage;
import countryphonecode.repository.CountryPhoneCodeRepository;
import app.di.factories.ProviderSourceFactory;
import app.di.factories.ZendHeadersFactory;
import app.di.places.PlacesClientFactory;
import app.di.places.PlacesClientProvider;
import app.di4.AppContextHolder;
import app.di4.ApplicationFactory;
import app.di4.ContextFactory;
import app.di4.NetworkConfig;
import app.di4.OkHttpClientFactory;
import app.di4.RetrofitFactory;
import app.di5.ConfigMapFactory;
import app.di5.NetworkModule;
import app.network.interceptors.ApiFailureTracker;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PrefSaverOld;
import com.zalvara.android.data.preference.PrefSaverOld_Factory;
import com.zalvara.android.data.preference.PreferenceUtil_Factory;
import com.zalvara.android.feature.app_update.data.InAppUpdateLocalStorage;
import com.zalvara.android.feature.base.BaseFragment;
import com.zalvara.android.feature.base.BaseFragment_MembersInjector;
import com.zalvara.android.feature.base.BaseFullScreenActivity;
import com.zalvara.android.feature.base.BaseFullScreenActivity_MembersInjector;
import com.zalvara.android.feature.base.mvp.MvpBaseFragment_MembersInjector;
import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import app.state2.HiddenState;
import app.state2.HiddenStateModule;
import dagger.internal.DaggerGenerated;
import device.DeviceConstants;
import experiments.di.ContextObjectFactory;
import experiments.di.ExperimentStore;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import photo.upload.launch.PhotoUploadLauncher;
import retrofit2.Retrofit;
import app.auth2.NoArgFactory;
import app.chat.labels.ProfilePagingStore;
import app.di.providers2.IdProofFlowFactory;
import app.di.providers2.TrackingModule;
import app.notify.KafkaEventTrackerFactory;
import app.rog.facebook.SnowPlowTracker_Factory;
import app.tracking2.AppSettingsFactory;
import app.tracking2.ChannelFactory;
import app.tracking2.ClientFactory;
import app.tracking2.ConfigFactory;
import app.tracking2.DualDependencyFactory;
import app.tracking2.LoggerFactory;
import app.tracking2.PairFactory;
import app.tracking2.PreferenceBoundFactory;
import app.tracking2.PresenceFactory;
import app.tracking2.ResolverFactory;
import app.tracking2.ServiceFactory;
import app.tracking2.SingleDependencyFactory;
import app.tracking2.ThirdFactory;
import app.tracking2.TrackerManager;
import app.tracking2.TrueViewTrackingFactory;
import app.tracking2.ViewedBatchTrackingFactory;
import com.zalvara.android.data.db.RoomModule_ProvidesProfileDetailDaoFactory;
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl;
import com.zalvara.android.feature.base.BaseActivity;
import com.zalvara.android.feature.base.BaseActivity_MembersInjector;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker_Factory;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker_Factory;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker_Factory;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking_Factory;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking_Factory;
import di.factories.ContextAnalyticsFactory;
import member.flow.MemberRepositoryImpl;
import rensato.PartnerPrefsSuggestionTracker;
import app.rating.AppRatingManager;
import app.tracking.preference.BlueTickTracker;
import app.tracking.preference.PreferenceTrackingFactory;
import app.rating.SnowPlowTrackingFactory;
import com.zalvara.android.feature.app_rating.v2.AppRatingBottomSheetDialog;
import com.zalvara.android.feature.app_rating.AppRatingLaunchUseCase;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;
import com.zalvara.android.feature.advertisement_banner.presentation.advertisement_banner.activity.AdBannerWebViewActivity;
import adbanner.viewmodel.AdBannerFormViewModel;
import injection.banner.AdBannerWebViewActivityMembersInjector;
import lorrimex.CtaTracker;
import com.zalvara.android.feature.app_rating.congratulation_dialog.CongratulationAppRatingDialog;
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import app.rating.AppRatingControllerFactory;
import app.rating.AppRatingEligibilityFactory;
import app.rating.AppRatingLaunchUseCaseFactory;
import app.rating.DisabledAppRatingGate;
import com.zalvara.android.utils.tracking.ProjectTracking;
import payments.component.MigrationPaymentsComponent;
import payment.juspay.PaymentProcessor;
import app.payment.paytm.PaytmRepository;
import app.payments.webview.PaymentWebViewHandler;
import app.payout.PayoutRedirectUrls;
import app.resources5.PaymentRedirectionBottomSheetInjector;
import checkout.orderSummary.OrderSummarySheet;
import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet;
import com.zalvara.payments.screens.consumption_screen.ConsumptionFlowFragment;
import com.zalvara.payments.screens.pp1.ui.ProductDetailFragment;
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity;
import com.zalvara.payments.screens.pp1.ui.contextual_pitch.ContextualPaymentOnboardingBottomSheet;
import com.zalvara.payments.screens.pp1.ui.redirect_to_msite.PaymentRedirectionBottomSheet;
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment;
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2;
import com.zalvara.payments.screens.pp2.mop_v2.emi.bank_list_bottom_sheet.EmiBankListBottomSheet;
import com.zalvara.payments.screens.pp2.mop_v2.netbanking.bank_list_bottom_sheet.NetBankingBankListBottomSheet;
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageActivity;
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageActivityCaseB;
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageFragment;
import app.bluetick2.OnboardingStateStore;
import app.cache2.ChatConfigSaver;
import app.matches.swipe.MatchesLocalStorage;
import app.matches.swipe.SwipeParadigmPreferencesImpl;
import app.onboarding.storage.SharedPrefsOnboardingStore;
import chat.freechat.FreeChatLocalStore;
import chat.freechat.FreeChatStorage;
import com.zalvara.android.feature.chat.chat.repo.ChatRefreshConfigsRepo;
import com.zalvara.android.feature.chat.chat.repo.IChatRefreshConfigsRepo;
import com.zalvara.android.feature.setting.draft.DraftSettingsRepo;
import com.zalvara.android.feature.setting.draft.IDraftSettings;
import com.zalvara.android.repo.auth.batch.IBatchApi;
import app.auth2.BatchRepository;
import lanralix.InboxRequestCleanupLocalStore;
import lanralix.InboxRequestCleanupStorage;
import pribefen.AlneLixCounter;
import pribefen.AlneLixCounterImpl;
import pribefen.AlneLixStorage;
import pribefen.AlneLixStorageImpl;
import promotion.PromotionalDataStore;
import promotion.PromotionalDataStoreImpl;
import promotion.StoppageRepository;
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment;
import di.factories.FirebaseErrorLogger;
import profilefor.ProfileForViewModel;
import registration.device.DeviceCountryDetector;
import registration.profile.RegInputDataHolder;
import registrationpage.RegistrationPage1_1FragmentMembersInjector;
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_3.fragment.RegistrationPage1_3Fragment;
import app.registration.form.Page1PrefillViewModel;
import registration.RegistrationPage13FragmentInjector;
import tracking6.RegPage1Tracker;
import tracking6.RegPage1TrackerImpl;
import tracking6.SnowplowRegPage1Sink;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerProfileTrackerGroup {
  private DaggerProfileTrackerGroup() {
  }

  public static ProfileTrackerGroup.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ProfileTrackerGroup.Builder {
    private AppContextHolder appContext;

    private NetworkConfig networkConfig;

    private PlacesClientProvider placesClientProvider;

    private AppModule appModule;

    private app.di5.AppModule appModule2;

    private NetworkModule networkModule;

    private RoomModule roomModule;

    private ForgotPasswordModule forgotPasswordModule;

    private TrackingModule trackingModule;

    private FeatureModule featureModule;

    private login.di.LoginModule loginModule;

    @Override
    public Builder appContext(AppContextHolder appContextHolder) {
      this.appContext = Preconditions.checkNotNull(appContextHolder);
      return this;
    }

    @Override
    public Builder networkConfig(NetworkConfig networkConfig) {
      this.networkConfig = Preconditions.checkNotNull(networkConfig);
      return this;
    }

    @Override
    public ProfileTrackerGroup build() {
      Preconditions.checkBuilderRequirement(appContext, AppContextHolder.class);
      Preconditions.checkBuilderRequirement(networkConfig, NetworkConfig.class);
      if (placesClientProvider == null) {
        this.placesClientProvider = new PlacesClientProvider();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (appModule2 == null) {
        this.appModule2 = new app.di5.AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (forgotPasswordModule == null) {
        this.forgotPasswordModule = new ForgotPasswordModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if (featureModule == null) {
        this.featureModule = new FeatureModule();
      }
      if (loginModule == null) {
        this.loginModule = new login.di.LoginModule();
      }
      return new ProfileTrackerGroupImpl(appContext, networkConfig, placesClientProvider, appModule, appModule2, networkModule, roomModule, forgotPasswordModule, trackingModule, featureModule, loginModule);
    }
  }

  private static final class MigrationPaymentsComponentBuilder implements MigrationPaymentsComponent.Builder {
    private final ProfileTrackerGroupImpl profileTrackerGroupImpl;

    private PaymentProcessor setJuspayPayments;

    private PaytmRepository setPaytmPayments;

    private PaymentWebViewHandler setWebViewPayments;

    private MigrationPaymentsComponentBuilder(ProfileTrackerGroupImpl profileTrackerGroupImpl) {
      this.profileTrackerGroupImpl = profileTrackerGroupImpl;
    }

    @Override
    public MigrationPaymentsComponentBuilder setJuspayPayments(PaymentProcessor juspayPayments) {
      this.setJuspayPayments = Preconditions.checkNotNull(juspayPayments);
      return this;
    }

    @Override
    public MigrationPaymentsComponentBuilder setPaytmPayments(PaytmRepository paytmPayments) {
      this.setPaytmPayments = Preconditions.checkNotNull(paytmPayments);
      return this;
    }

    @Override
    public MigrationPaymentsComponentBuilder setWebViewPayments(PaymentWebViewHandler webViewPayments) {
      this.setWebViewPayments = Preconditions.checkNotNull(webViewPayments);
      return this;
    }

    @Override
    public MigrationPaymentsComponent build() {
      Preconditions.checkBuilderRequirement(setJuspayPayments, PaymentProcessor.class);
      Preconditions.checkBuilderRequirement(setPaytmPayments, PaytmRepository.class);
      Preconditions.checkBuilderRequirement(setWebViewPayments, PaymentWebViewHandler.class);
      return new MigrationPaymentsComponentImpl(profileTrackerGroupImpl, setJuspayPayments, setPaytmPayments, setWebViewPayments);
    }
  }

  /**
   * The payment screens' component. Of the screens it injects, the redirection sheet (its screen
   * labels, PaymentModule's PayoutRedirectUrls) and the order summary sheet have injected members.
   */
  private static final class MigrationPaymentsComponentImpl implements MigrationPaymentsComponent {
    private final ProfileTrackerGroupImpl profileTrackerGroupImpl;

    private final PaymentProcessor setJuspayPayments;

    private final PaytmRepository setPaytmPayments;

    private final PaymentWebViewHandler setWebViewPayments;

    private MigrationPaymentsComponentImpl(ProfileTrackerGroupImpl profileTrackerGroupImpl,
        PaymentProcessor setJuspayPayments, PaytmRepository setPaytmPayments,
        PaymentWebViewHandler setWebViewPayments) {
      this.profileTrackerGroupImpl = profileTrackerGroupImpl;
      this.setJuspayPayments = setJuspayPayments;
      this.setPaytmPayments = setPaytmPayments;
      this.setWebViewPayments = setWebViewPayments;
    }

    @Override
    public void injectProcessorV2(PaymentProcessorFragmentV2 processorFragmentV2) {
      injectProcessor(processorFragmentV2);
    }

    @Override
    public void injectProcessor(PaymentProcessorFragment processorFragment) {
      profileTrackerGroupImpl.injectProcessor(processorFragment);
      profileTrackerGroupImpl.injectPaymentModes(processorFragment, setJuspayPayments, setPaytmPayments, setWebViewPayments);
    }

    @Override
    public void injectProductsAndPayments(ProductsAndPaymentsActivity productsAndPaymentsActivity) {
      profileTrackerGroupImpl.injectProductsAndPayments(productsAndPaymentsActivity);
    }

    @Override
    public void injectThankYouPage(ThankYouPageActivity thankYouPageActivity) {
    }

    @Override
    public void injectNetBankingBankList(NetBankingBankListBottomSheet netBankingBankListBottomSheet) {
    }

    @Override
    public void injectConsumptionBottomSheet(ConsumptionBottomSheet consumptionBottomSheet) {
      consumptionBottomSheet.productNavigator = new payment.launch.ConsumptionHelpLauncher();
    }

    @Override
    public void injectPaymentRedirection(PaymentRedirectionBottomSheet paymentRedirectionBottomSheet) {
      PaymentRedirectionBottomSheetInjector.injectScreenLabelProvider(paymentRedirectionBottomSheet, new PayoutRedirectUrls());
    }

    @Override
    public void injectThankYouPageCaseB(ThankYouPageActivityCaseB thankYouPageActivity) {
    }

    @Override
    public void injectThankYouPageFragment(ThankYouPageFragment thankYouPageFragment) {
      profileTrackerGroupImpl.injectThankYouPageFragment(thankYouPageFragment);
    }

    @Override
    public void injectImprovedThankYouFragment(
        com.zalvara.android.feature.payment.thank_you.ImprovedThankYouFragment improvedThankYouFragment) {
      profileTrackerGroupImpl.injectImprovedThankYouFragment(improvedThankYouFragment);
    }

    @Override
    public void injectConsumptionFlow(ConsumptionFlowFragment consumptionFlowFragment) {
      profileTrackerGroupImpl.injectConsumptionFlow(consumptionFlowFragment);
    }

    @Override
    public void injectProductDetail(ProductDetailFragment productDetailFragment) {
      profileTrackerGroupImpl.injectProductDetail(productDetailFragment);
    }

    @Override
    public void injectOrderSummary(OrderSummarySheet orderSummarySheet) {
      profileTrackerGroupImpl.injectOrderSummary(orderSummarySheet);
    }

    @Override
    public void injectEmiBankList(EmiBankListBottomSheet emiBankListBottomSheet) {
    }

    @Override
    public void injectContextualPaymentOnboarding(ContextualPaymentOnboardingBottomSheet contextualPaymentOnboardingBottomSheet) {
    }
  }

  private static final class ProfileTrackerGroupImpl implements ProfileTrackerGroup {
    private final AppContextHolder appContext;

    private final NetworkConfig networkConfig;

    private final PlacesClientProvider placesClientProvider;

    private final AppModule appModule;

    private final app.di5.AppModule appModule2;

    private final NetworkModule networkModule;

    private final RoomModule roomModule;

    private final ForgotPasswordModule forgotPasswordModule;

    private final TrackingModule trackingModule;

    private final FeatureModule featureModule;

    private final login.di.LoginModule loginModule;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<LocalStorage> provideApplicationStorageProvider;

    private Provider<app.memberphoto.MemberPhotoRepository> memberPhotoRepositoryProvider;
    private Provider<app.chat2.EngagementDatabase> engagementDatabaseProvider;

    private Provider<CountryPhoneCodeRepository> provideCountryPhoneCodeRepositoryProvider;

    private final ProfileTrackerGroupImpl profileTrackerGroupImpl = this;

    private final app.count.ProfileCountCache profileCountCache = new app.count.ProfileCountCache();

    // The one campaign that MoEngage hands the on-deck handlers at a time (OnDeckInAppHandler stores it, the
    // stoppage handlers and the payment callbacks read it): one for the application.
    private final app.ondeck.campaign.CampaignDictionary campaignDictionary = new app.ondeck.campaign.CampaignDictionary();

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<HiddenState> provideHiddenStateProvider;

    private Provider<Context> contextProvider;

    private Provider<IPreferenceHelper> preferenceHelperProvider;

    private Provider<IPersistablePreferencesHelper> persistablePreferencesHelperProvider;

    private Provider<Map<String, String>> provideConfigMapProvider;

    private Provider<ExperimentStore> experimentStoreProvider;

    private Provider<PrefSaverOld> prefSaverOldProvider;

    private Provider<AppExecutors> appExecutorsProvider;
    // Which contextual layers were shown, for the session.
    private final app.onboarding.storage.ContextualLayerExtraDataHolder contextualLayerState = new app.onboarding.storage.ContextualLayerExtraDataHolder();

    private Provider<RoomAppDatabase> provideRoomDatabaseProvider;

    private Provider<MemberRepositoryImpl> memberRepositoryImplProvider;

    private Provider<app.di.preferences.MemberSessionRepository> memberSessionRepositoryProvider;

    private Provider<ProfilePagingStore> profilePagingStoreProvider;

    /** The more matches toggle's live value: ProfileEngagementModule binds one MutableLiveData<Boolean>, which PritaRelPrefs posts to and the toggle screen observes. */
    private final androidx.lifecycle.MutableLiveData<Boolean> pritaRelToggle = new androidx.lifecycle.MutableLiveData<>(false);

    private Provider<app.chat.labels.ProfileDetailRepo> profileDetailRepoProvider;

    private Provider<AppRatingManager> appRatingManagerProvider;

    private Provider<app.norsalio.datasource.IxbeNorRepository> ixbeNorRepositoryProvider;

    private Provider<app.lookup.repository.LookupApi> lookupApiProvider;

    private Provider<AppRatingLaunchUseCase> appRatingLaunchUseCaseProvider;

    private Provider<AppRatingLauncher> appRatingLauncherProvider;

    private Provider<LoginEventPublisher> loginEventPublisherProvider;

    private Provider<SwitcherSessionSingleton> switcherSessionSingletonProvider;

    private Provider<StackRedirectionHolder> stackRedirectionHolderProvider;

    private Provider<LocalStorage> inMemoryStorageProvider;

    private Provider<InAppUpdateLocalStorage> inAppUpdateLocalStorageProvider;

    private Provider<PromotionalDataStore> promotionalDataStoreProvider;

    private Provider<IDraftSettings.Repo> draftSettingsRepoProvider;

    private Provider<IChatRefreshConfigsRepo> chatRefreshConfigsRepoProvider;

    private Provider<OnboardingStateStore> onboardingStateStoreProvider;

    private Provider<MatchesLocalStorage> matchesLocalStorageProvider;

    /** The phone verification prompt's gate: one for the app, as its first-time flag holds for the session. */
    private Provider<matches.prompt.PromptDecider> promptDeciderProvider;

    private Provider<AlneLixCounter> alneLixCounterProvider;

    private Provider<AlneLixStorage> alneLixStorageProvider;

    private Provider<ChatConfigSaver> chatConfigSaverProvider;

    private Provider<InboxRequestCleanupStorage> inboxRequestCleanupStorageProvider;

    private Provider<FreeChatStorage> freeChatStorageProvider;

    private Provider<malepastatus.GalraVoStatusUsecase> galraVoStatusUsecaseProvider;

    private Provider<IBatchApi> batchApiProvider;

    private Provider<RegInputDataHolder> regInputDataHolderProvider;

    private Provider<app.state.snapshot.SnapshotStore> missingDetailsInputProvider;

    private Provider<auth.AuthSession> authSessionProvider;

    private Provider<app.engagement.profile.VelviRoHelper> velviRoHelperProvider;

    private Provider<app.inbox.belvevan.BelveVanManager> belveVanManagerProvider;

    private Provider<app.login.api.LoginApi> loginApiProvider;

    private Provider<app.auth2.AuthRepository> authRepositoryProvider;

    private Provider<app.count.ChatSettings> countInfoProvider;

    private ProfileTrackerGroupImpl(AppContextHolder appContextParam,
        NetworkConfig networkConfigParam, PlacesClientProvider placesClientProviderParam,
        AppModule appModuleParam, app.di5.AppModule appModule2Param, NetworkModule networkModuleParam, RoomModule roomModuleParam,
        ForgotPasswordModule forgotPasswordModuleParam, TrackingModule trackingModuleParam,
        FeatureModule featureModuleParam, login.di.LoginModule loginModuleParam) {
      this.appContext = appContextParam;
      this.networkConfig = networkConfigParam;
      this.placesClientProvider = placesClientProviderParam;
      this.appModule = appModuleParam;
      this.appModule2 = appModule2Param;
      this.networkModule = networkModuleParam;
      this.roomModule = roomModuleParam;
      this.forgotPasswordModule = forgotPasswordModuleParam;
      this.trackingModule = trackingModuleParam;
      this.featureModule = featureModuleParam;
      this.loginModule = loginModuleParam;
      initialize(appContextParam, networkConfigParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppContextHolder appContextParam,
        final NetworkConfig networkConfigParam) {
      this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkConfigParam));
      this.provideRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkConfigParam, provideOkHttpClientProvider));
      this.provideHiddenStateProvider = DoubleCheck.provider((Provider<HiddenState>) HiddenStateModule.INSTANCE::provideHiddenState);
      this.contextProvider = () -> ContextFactory.provideContext(appContextParam);
      // The app's one preference helper, the instance its other classes take through getInstance.
      this.preferenceHelperProvider = () -> AppPreferenceHelper.getInstance(contextProvider.get());
      // The settings that outlive a logout: one helper for the app.
      this.persistablePreferencesHelperProvider = DoubleCheck.provider((Provider<IPersistablePreferencesHelper>) () -> new PersistablePreferencesHelper(contextProvider.get()));
      this.provideConfigMapProvider = ConfigMapFactory.create(networkModule, preferenceHelperProvider);
      // Each store sets the key of its own PreferenceStore, so every one gets a new PreferenceStore.
      this.experimentStoreProvider = DoubleCheck.provider((Provider<ExperimentStore>) () -> new ExperimentStore(ContextObjectFactory.provideObject(contextProvider.get())));
      this.prefSaverOldProvider = DoubleCheck.provider(PrefSaverOld_Factory.create(PreferenceUtil_Factory.create(contextProvider), ContextObjectFactory.create(contextProvider), experimentStoreProvider, preferenceHelperProvider, () -> inAppUpdateLocalStorageProvider.get()));
      this.provideRoomDatabaseProvider = DoubleCheck.provider(RoomModule_ProvideRoomDatabaseFactory.create(roomModule, contextProvider));
      this.appExecutorsProvider = DoubleCheck.provider((Provider<AppExecutors>) AppExecutors::new);
      // The lookup database and the settings store: one each for the app.
      this.provideAppDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(featureModule, contextProvider));
      this.provideApplicationStorageProvider = DoubleCheck.provider(PolicyFactory.create(appModule, contextProvider));
      // The engagement database (SQLDelight, engagement.db), one for the app, as EngagementModule provides it.
      this.engagementDatabaseProvider = DoubleCheck.provider((Provider<app.chat2.EngagementDatabase>) () -> new app.profile.db2.ProfileQueriesFactory(
          new app.engagement.storage.EngagementDatabaseFactory(contextProvider.get())).createQueries());
      this.memberPhotoRepositoryProvider = DoubleCheck.provider((Provider<app.memberphoto.MemberPhotoRepository>) this::memberPhotoRepository);
      this.provideCountryPhoneCodeRepositoryProvider = DoubleCheck.provider(CountryPhoneCodeRepositoryFactory.create(featureModule,
          provideApplicationStorageProvider, RecordDaoFactory.create(featureModule, provideAppDatabaseProvider, appModule::provideAppDispatchers),
          CountryPhoneCodeSourceFactory.create(featureModule, StoreFactory.create(appModule, contextProvider))));
      // The signed-in member's repository and the listings' paging state: one each, shared by the trackers and screens.
      this.memberRepositoryImplProvider = DoubleCheck.provider((Provider<MemberRepositoryImpl>) () -> new MemberRepositoryImpl(PreferenceUtil_Factory.newInstance(contextProvider.get()), preferenceHelperProvider.get(), ContextObjectFactory.provideObject(contextProvider.get())));
      this.profilePagingStoreProvider = DoubleCheck.provider((Provider<ProfilePagingStore>) ProfilePagingStore::new);
      // The profile store (ProfileDataSource), one for the app, over the profile API (ProfileListRepositoryImpl). The
      // buddy list asks the free-chat rule (freeChatPolicy()), and no file names the search premium experiment (A).
      this.profileDetailRepoProvider = DoubleCheck.provider((Provider<app.chat.labels.ProfileDetailRepo>) () -> new app.chat.labels.ProfileDetailRepo(
          preferenceHelperProvider.get(), profilePagingStoreProvider.get(), new app.profile.api.ProfileListRepositoryImpl(provideRetrofitProvider.get(),
              () -> getSoaHeaders().toHeaders(), () -> new app.engagement3.DefaultShortlistIdProvider(PreferenceUtil_Factory.newInstance(contextProvider.get())).getDefaultShortlistId(),
              profilePagingStoreProvider.get(), new app.matches.profile2.RecentVisitorsPredicate(), new app.chat.recentchats.RecentChatsRepositoryImpl(
                  provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders(), PreferenceUtil_Factory.newInstance(contextProvider.get()),
                  new chat3.ChatUnreadStore(preferenceHelperProvider.get(), provideRoomDatabaseProvider.get().chatDataDao()), preferenceHelperProvider.get()),
              new app.inbox.card.ExperimentVariant(ExperimentBucket.A), freeChatPolicy(),
              new app.profile.access.DefaultProfilePolicy(preferenceHelperProvider.get(), discountBanner(), () -> ExperimentBucket.A)),
          appModule.provideAppDispatchers().io(), provideRoomDatabaseProvider.get().profileDao()));
      // The member's session (app.member.profile.MemberRepository): the preferences, the both-party case
      // (NonPremiumCondition), the member's own profile from the backend and the cached member. No file names
      // the campaigns of the blue tick welcome offer and free experiments: they read the control bucket A.
      Provider<ExperimentBucket> blueTickControlBucket = () -> ExperimentBucket.A;
      this.memberSessionRepositoryProvider = DoubleCheck.provider(app.di.preferences.ExperimentPreferenceFactory.create(preferenceHelperProvider,
          () -> new preference.check.NonPremiumCondition(PreferenceUtil_Factory.newInstance(contextProvider.get())),
          PreferenceUtil_Factory.create(contextProvider),
          () -> new member.flow.RetrofitMemberRemoteSource(this::getSoaHeaders, provideRetrofitProvider.get()),
          blueTickControlBucket, blueTickControlBucket, memberRepositoryImplProvider::get));
      // The partner preference stores (DaoProvidersModule) and the lookup lists over the lookup database.
      this.ixbeNorRepositoryProvider = DoubleCheck.provider((Provider<app.norsalio.datasource.IxbeNorRepository>) () -> ixbeNorRepository(new app.di.DaoProvidersModule(), provideAppDatabaseProvider.get()));
      // What the registration pages take in, from page to page: one for the app.
      // It also fills the missing-details page's input (MissingDetailsModule's one holder).
      this.missingDetailsInputProvider = DoubleCheck.provider((Provider<app.state.snapshot.SnapshotStore>) app.state.snapshot.SnapshotStoreImpl::new);
      this.regInputDataHolderProvider = DoubleCheck.provider((Provider<RegInputDataHolder>) () -> new RegInputDataHolder(missingDetailsInputProvider.get()));
      this.lookupApiProvider = DoubleCheck.provider(lookupApiFactory());
      // The app-rating counters of the session live in the one manager.
      this.appRatingManagerProvider = DoubleCheck.provider((Provider<AppRatingManager>) () -> SnowPlowTrackingFactory.newInstance(preferenceHelperProvider.get(), appExecutorsProvider.get(),
          TrueViewTracking_Factory.newInstance(AppPreferenceHelper.getInstance(contextProvider.get())), new ProjectTracking(preferenceHelperProvider.get()), SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get())));
      // The rating prompts' use case keeps the session's counts: one for the app. Its rating bucket is the
      // app_rating_bottomsheet campaign's (CA000446, ProjectTracking); no file names the campaigns of the
      // launch, accepts-received and Google-rating-for-CSAT experiments, so those read the control bucket A,
      // as ExperimentBuckets reads an experiment the store does not hold.
      Provider<ExperimentBucket> ratingBucket = () -> {
        ExperimentBucket bucket = experimentStoreProvider.get().getBucket("CA000446");
        return bucket == null ? ExperimentBucket.A : bucket;
      };
      Provider<ExperimentBucket> controlBucket = () -> ExperimentBucket.A;
      this.appRatingLaunchUseCaseProvider = DoubleCheck.provider(AppRatingLaunchUseCaseFactory.create(appRatingManagerProvider::get,
          preferenceHelperProvider, ratingBucket, controlBucket, memberRepositoryImplProvider::get, controlBucket));
      this.appRatingLauncherProvider = DoubleCheck.provider(AppRatingControllerFactory.create(appRatingLaunchUseCaseProvider,
          DisabledAppRatingGate::new,
          () -> new GoogleInAppRatingLauncherTracking(new ProjectTracking(preferenceHelperProvider.get()), SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get())),
          AppRatingEligibilityFactory.create(preferenceHelperProvider, appRatingLaunchUseCaseProvider, controlBucket)));
      // The login state, the inbox switcher session and its redirection state: one each for the app.
      this.loginEventPublisherProvider = DoubleCheck.provider((Provider<LoginEventPublisher>) LoginEventPublisher::new);
      this.switcherSessionSingletonProvider = DoubleCheck.provider(SwitcherSessionSingletonFactory.getInstance());
      this.stackRedirectionHolderProvider = DoubleCheck.provider((Provider<StackRedirectionHolder>) StackRedirectionHolder::new);
      // The stores and sources that the login's batch refresh (AuthRepository) writes into, over the
      // settings store (the session's flags over one in-memory store): one each for the app.
      this.inMemoryStorageProvider = DoubleCheck.provider(CheckerFactory.create(appModule));
      this.inAppUpdateLocalStorageProvider = DoubleCheck.provider((Provider<InAppUpdateLocalStorage>) () -> new InAppUpdateLocalStorage(provideApplicationStorageProvider.get()));
      this.promotionalDataStoreProvider = DoubleCheck.provider((Provider<PromotionalDataStore>) () -> new PromotionalDataStoreImpl(
          new StoppageRepository(provideRetrofitProvider.get(), provideConfigMapProvider), preferenceHelperProvider.get()));
      this.draftSettingsRepoProvider = () -> new DraftSettingsRepo(preferenceHelperProvider.get());
      this.chatRefreshConfigsRepoProvider = DoubleCheck.provider((Provider<IChatRefreshConfigsRepo>) () -> new ChatRefreshConfigsRepo(provideApplicationStorageProvider.get()));
      this.onboardingStateStoreProvider = DoubleCheck.provider((Provider<OnboardingStateStore>) () -> new SharedPrefsOnboardingStore(provideApplicationStorageProvider.get(), inMemoryStorageProvider.get()));
      this.matchesLocalStorageProvider = DoubleCheck.provider((Provider<MatchesLocalStorage>) () -> new SwipeParadigmPreferencesImpl(provideApplicationStorageProvider.get()));
      this.promptDeciderProvider = DoubleCheck.provider((Provider<matches.prompt.PromptDecider>) () -> matches.prompt.HeartBeatResultFactory.newInstance(
          PreferenceUtil_Factory.newInstance(contextProvider.get()), preferenceHelperProvider.get(),
          app.viewconfig2.FeatureServiceFactory.newInstance(new viewconfig2.ViewConfigStore(preferenceHelperProvider.get())),
          new app.swipe.gate.SwipeExperimentGate(preferenceHelperProvider.get(), matchesLocalStorageProvider.get(), () -> ExperimentBucket.A, () -> ExperimentBucket.A)));
      this.alneLixCounterProvider = DoubleCheck.provider((Provider<AlneLixCounter>) () -> new AlneLixCounterImpl(provideApplicationStorageProvider.get(), preferenceHelperProvider.get()));
      this.alneLixStorageProvider = DoubleCheck.provider((Provider<AlneLixStorage>) () -> new AlneLixStorageImpl(provideApplicationStorageProvider.get()));
      this.chatConfigSaverProvider = DoubleCheck.provider((Provider<ChatConfigSaver>) () -> new ChatConfigSaver(provideApplicationStorageProvider.get()));
      this.inboxRequestCleanupStorageProvider = DoubleCheck.provider((Provider<InboxRequestCleanupStorage>) () -> new InboxRequestCleanupLocalStore(provideApplicationStorageProvider.get()));
      this.freeChatStorageProvider = DoubleCheck.provider((Provider<FreeChatStorage>) () -> new FreeChatLocalStore(provideApplicationStorageProvider.get()));
      this.galraVoStatusUsecaseProvider = DoubleCheck.provider((Provider<malepastatus.GalraVoStatusUsecase>) () -> new malepastatus.GalraVoStatusUsecase(preferenceHelperProvider.get()));
      this.batchApiProvider = DoubleCheck.provider((Provider<IBatchApi>) () -> new BatchRepository(provideRetrofitProvider.get(), provideConfigMapProvider));
      // The signed-in member's token, login and chat session (RegistrationModule.createAuthCredentialRepository).
      this.authSessionProvider = DoubleCheck.provider((Provider<auth.AuthSession>) () -> new auth.LocalAuthStore(provideApplicationStorageProvider.get()));
      // The profile view gating of the session, its events to Snowplow (SnowplowPvGatingTracker).
      this.velviRoHelperProvider = DoubleCheck.provider((Provider<app.engagement.profile.VelviRoHelper>) () -> new app.engagement.profile.VelviRoUseCase(
          new velviro.SnowplowPvGatingTracker(() -> networkModule.provideDeviceInfo(getDeviceConstants(), preferenceHelperProvider.get(), authSessionProvider.get()),
              networkModule.provideDefaultRepository(), appModule.provideLogger(new FirebaseErrorLogger()))));
      // The bulk accept (InboxModule.provideBelveVanRepository) over its network source (RetrofitServiceFactory).
      this.belveVanManagerProvider = DoubleCheck.provider((Provider<app.inbox.belvevan.BelveVanManager>) () -> new app.inbox.belvevan.BelveVanRepository(
          app.di.network2.RetrofitServiceFactory.createOrchestrationService(provideRetrofitProvider.get(), provideConfigMapProvider, provideRetrofitProvider.get(),
              app.di.factories.OrchestrationHeadersFactory.create(appModule, this::getDeviceConstants, provideConfigMapProvider)),
          authSessionProvider.get()));
      // The login requests go as a guest's: the guest token last stored (BaseAPI's forgot-password headers).
      this.loginApiProvider = app.login.api.ApiServiceFactory.create(provideRetrofitProvider, provideConfigMapProvider,
          () -> com.zalvara.android.data.network.soa_api.base.BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelperProvider.get()));
      this.authRepositoryProvider = DoubleCheck.provider((Provider<app.auth2.AuthRepository>) this::authRepository);
      // The home counts (CountInfo over the counts batch, CountNetworkRepository): one store for the app. No file names the
      // promote-my-profile experiment: control bucket A.
      this.countInfoProvider = DoubleCheck.provider((Provider<app.count.ChatSettings>) () -> app.count.CountUseCaseFactory.newInstance(
          new com.zalvara.android.feature.home_screen.data.count.repository.network.CountNetworkRepository(preferenceHelperProvider.get(),
              provideRetrofitProvider.get(), provideConfigMapProvider),
          appModule.provideAppDispatchers(), new com.zalvara.android.feature.home_screen.data.count.repository.network.CountRequestProviders(
              preferenceHelperProvider.get(), () -> ExperimentBucket.A)));
    }

    private TrackerManager trackerManager() {
      AppExecutors executors = appExecutorsProvider.get();
      MemberRepositoryImpl memberRepository = memberRepositoryImplProvider.get();
      AppPreferenceHelper preferenceHelper = AppPreferenceHelper.getInstance(contextProvider.get());
      return IdProofFlowFactory.newInstance(trackingModule,
          TrueViewTrackingFactory.newInstance(TrueViewTracking_Factory.newInstance(preferenceHelper), executors),
          ViewedBatchTrackingFactory.newInstance(ViewedUnviewedBatchTracking_Factory.newInstance(preferenceHelper), PreferenceUtil_Factory.newInstance(contextProvider.get()), executors),
          LoggerFactory.newInstance(executors),
          PreferenceBoundFactory.newInstance(RoomModule_ProvidesProfileDetailDaoFactory.providesProfileDetailDao(roomModule, provideRoomDatabaseProvider.get()), executors, new RetrofitApiHelperImpl(), preferenceHelperProvider.get()),
          ResolverFactory.newInstance(executors, profilePagingStoreProvider.get()),
          AppSettingsFactory.newInstance(NoArgFactory.newInstance(), executors, preferenceHelper, KafkaEventTrackerFactory.newInstance(SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get())), contextProvider.get()),
          SingleDependencyFactory.newInstance(executors),
          ConfigFactory.newInstance(executors),
          SnowPlowTracker_Factory.newInstance(SnowPlowBatchTracker_Factory.newInstance(preferenceHelperProvider.get()), SnowPlowRealtimeTracker_Factory.newInstance(preferenceHelperProvider.get())),
          ChannelFactory.newInstance(executors, memberRepository),
          ThirdFactory.newInstance(executors, memberRepository),
          ServiceFactory.newInstance(executors, memberRepository),
          PairFactory.newInstance(executors, memberRepository),
          PresenceFactory.newInstance(executors, memberRepository),
          DualDependencyFactory.newInstance(executors, memberRepository),
          ClientFactory.newInstance(executors, memberRepository),
          new PartnerPrefsSuggestionTracker(executors, memberRepository),
          ContextAnalyticsFactory.newInstance(executors, memberRepository));
    }

    /** The blue tick journey tracker that the screens' injectors and factories take: a new one each time. */
    private CtaTracker ctaTracker() {
      return new CtaTracker(SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get()), AppPreferenceHelper.getInstance(contextProvider.get()));
    }

    private BlueTickTracker blueTickTracker() {
      return PreferenceTrackingFactory.newInstance(preferenceHelperProvider.get(), getDeviceConstants(),
          SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get()), appExecutorsProvider.get());
    }

    private experiment.ExperimentRepository experimentRepository() {
      app.di.factories.NetworkModule module = new app.di.factories.NetworkModule();
      return module.provideExperimentRepository(module.provideNetworkApi(this::getSoaHeaders, appModule.provideApiDomains(), authSessionProvider.get(),
          appModule.provideInterceptorGateway(contextProvider.get())), appModule.provideAppDispatchers(), experimentStoreProvider.get());
    }

    /**
     * The member's session and the login's batch refresh (ServiceFactory's AuthRepository). No file names the
     * campaigns of the in-app update, blue tick and renew flag experiments: they read the control bucket A.
     * The view config step saves the batch's view config through ViewConfigRequestProcessor (a new one each time).
     */
    private app.auth2.AuthRepository authRepository() {
      Provider<ExperimentBucket> controlBucket = () -> ExperimentBucket.A;
      Provider<com.zalvara.android.data.preference.PreferenceUtil> preferenceUtil = PreferenceUtil_Factory.create(contextProvider);
      return new app.auth2.AuthRepository(memberRepositoryImplProvider::get, prefSaverOldProvider.get(), batchApiProvider.get(),
          loginApiProvider.get(), appExecutorsProvider.get(), preferenceHelperProvider.get(),
          new experiments.di.PreferenceStore(contextProvider.get()), promotionalDataStoreProvider, draftSettingsRepoProvider,
          () -> new viewconfig.request.ViewConfigRequestProcessor(new viewconfig2.ViewConfigStore(preferenceHelperProvider.get()), galraVoStatusUsecaseProvider.get()),
          preferenceUtil.get(), app.auth2.ExperimentConfigFactory.create(controlBucket, preferenceUtil), NoArgFactory.newInstance(),
          () -> new com.zalvara.android.feature.ondeck.repository.OnDeckRepositoryImpl(preferenceHelperProvider.get(), contextProvider.get()),
          memberPhotoRepositoryProvider,
          appModule.provideAppDispatchers(), authSessionProvider.get(), experimentRepository(), alneLixCounterProvider,
          alneLixStorageProvider, chatRefreshConfigsRepoProvider.get(), inAppUpdateLocalStorageProvider::get, controlBucket,
          provideHiddenStateProvider.get(), controlBucket, controlBucket, controlBucket, belveVanManagerProvider.get(),
          onboardingStateStoreProvider.get(), familyInputDataHolder, matchesLocalStorageProvider.get(),
          inboxRequestCleanupStorageProvider.get(), chatConfigSaverProvider.get(), velviRoHelperProvider.get(), freeChatStorageProvider.get());
    }

    /**
     * The login screen's rules (LoginLogic) over its data side (LoginRepositoryImpl: the login requests through LoginApi,
     * the auth data handed to AuthRepository). Its ProfileRepository is ProfileListRepositoryImpl, which can't be built
     * yet (its RecentChatsRepositoryImpl, FreeChatPolicyImpl and DefaultProfilePolicy are listed): none
     * is passed, as nothing on the login's path asks it.
     */
    private app.login.api.LoginDataSource loginDataSource() {
      app.login.api.LoginRepositoryImpl repository = app.login.api.LoginDataSourceFactory.newInstance(loginApiProvider.get(),
          preferenceHelperProvider.get(), null, memberRepositoryImplProvider.get(), PreferenceUtil_Factory.newInstance(contextProvider.get()),
          authRepositoryProvider.get(), contextProvider.get(), errorLabelRepository());
      return loginModule.provideUseCases(app.login.api.LoginPresenterFactory.newInstance(loginModule.provideView(repository),
          new EmailValidator(), new MobileNoValidator(), forgotPasswordModule.providePreOtpHelper()));
    }

    private ErrorLabelRepository errorLabelRepository() {
      return ErrorLabelMappingRepoFactory.newInstance(RoomModule_ProvidesErrorLabelMapperFactory.providesErrorLabelMapper(roomModule, provideRoomDatabaseProvider.get()));
    }

    private ForgotPasswordApi forgotPasswordApi() {
      return new ForgotPasswordApi(provideRetrofitProvider.get());
    }

    private app.di.forgotpassword.ForgotPasswordRepository forgotPasswordOtpRepository() {
      return forgotPasswordModule.provideOtpRepository(ForgotPasswordRepositoryFactory.newInstance(forgotPasswordApi(), preferenceHelperProvider.get(), errorLabelRepository()));
    }

    private resetpassword.ResetPasswordRepository resetPasswordRepository() {
      return forgotPasswordModule.provideBannerRepository(ResetPasswordRepositoryImpl_Factory.newInstance(forgotPasswordApi(), preferenceHelperProvider.get(), errorLabelRepository()));
    }

    private FpPreOtpViewModel fpPreOtpViewModel() {
      return new FpPreOtpViewModel(forgotPasswordModule.provideResetPswdLogic(new ForgotPasswordPreOtpUseCaseImpl(
          forgotPasswordModule.provideResetPswdRepository(new ForgotPasswordRepositoryImpl(forgotPasswordApi(), appExecutorsProvider.get(), preferenceHelperProvider.get(), errorLabelRepository())),
          new EmailValidator(), new MobileNoValidator(), forgotPasswordModule.providePreOtpHelper())), appExecutorsProvider.get());
    }

    private ForgotPasswordOtpViewModel forgotPasswordOtpViewModel() {
      app.di.forgotpassword.ForgotPasswordRepository repository = forgotPasswordOtpRepository();
      return ForgotPasswordOtpFactory.newInstance(forgotPasswordModule.provideOtpLogic(ForgotPasswordPreOtpFactory.newInstance(repository, forgotPasswordModule.providePreOtpHelper())), repository, appExecutorsProvider.get());
    }

    private ResetPasswordViewModel resetPasswordViewModel() {
      resetpassword.ResetPasswordRepository repository = resetPasswordRepository();
      return ResetPasswordViewModelFactory.newInstance(forgotPasswordModule.provideBannerLogic(ResetPasswordUseCaseImpl_Factory.newInstance(repository)), repository, appExecutorsProvider.get());
    }

    private app.norsalio.datasource.IxbeNorRepository ixbeNorRepository(app.di.DaoProvidersModule dao, AppDatabase db) {
      return dao.createIxbeNorSet(dao.provideAgeDao(db), dao.provideChildrenDao(db), dao.provideCurrencyDao(db), dao.provideDietDao(db),
          dao.provideEducationAreaDao(db), dao.provideEducationDao(db), dao.provideEthnicityDao(db), dao.provideHeightDao(db),
          dao.provideManglikDao(db), dao.provideMaritalStatusDao(db), dao.provideMotherTongueDao(db), dao.providePhotographDao(db),
          dao.provideRelationshipDao(db), dao.provideResidencyStatusDao(db), dao.provideWorkingWithDao(db),
          dao.provideIncomeRangeFromDao(db), dao.provideIncomeRangeFromNestedDao(db), dao.provideIncomeRangeToDao(db),
          dao.provideIncomeRangeToNestedDao(db), dao.provideReligionDao(db), dao.provideCasteDao(db), dao.provideGotraDao(db),
          dao.provideIndustryDao(db), dao.provideIndustryOccupationDao(db), dao.provideCountryDao(db), dao.provideStateDao(db),
          dao.provideDistrictDao(db), dao.provideDisabilityDao(db), dao.provideHoroscopeManglikDao(db), dao.provideGarveVelDao(db),
          dao.provideAlbumSettingDao(db), dao.provideVideoSettingDaysDao(db), dao.provideVideoSettingSlotsDao(db),
          dao.provideVideoSettingsDao(db));
    }

    private app.di.providers4.MatchUseCaseFactory lookupApiFactory() {
      app.dispatchers.DispatcherProvider dispatchers = appModule.provideAppDispatchers();
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      return app.di.providers4.MatchUseCaseFactory.create(featureModule,
          () -> featureModule.provideLookupApi(new AssetJsonLoader(contextProvider.get())),
          () -> {
            app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
            auth.token.PreferenceAccessTokenProvider tokens = new auth.token.PreferenceAccessTokenProvider(preferenceHelperProvider.get());
            return featureModule.provideLookupRemoteApi(soaHeaders, appModule.provideApiDomains(), tokens::getAccessToken, gateway,
                new guest.token.GuestRepositoryImpl(new guest.auth.GuestApiImpl(gateway, soaHeaders::get, appModule.provideApiDomains())));
          },
          provideApplicationStorageProvider,
          () -> featureModule.provideReligionDao(provideAppDatabaseProvider.get(), dispatchers),
          () -> featureModule.provideCountryDao(provideAppDatabaseProvider.get(), dispatchers),
          () -> featureModule.provideMotherTongueDao(provideAppDatabaseProvider.get(), dispatchers),
          () -> featureModule.provideGarveVelOptionDao(provideAppDatabaseProvider.get(), dispatchers),
          () -> featureModule.provideLivingSincePopulator(new app.date.SystemDateProvider()),
          () -> dispatchers,
          ixbeNorRepositoryProvider,
          regInputDataHolderProvider,
          () -> new app.di.DaoProvidersModule().provideAlbumSettingDao(provideAppDatabaseProvider.get()));
    }

    private RegPage1Tracker regPage1Tracker() {
      return new RegPage1TrackerImpl(getDeviceConstants(), regInputDataHolderProvider.get(),
          new SnowplowRegPage1Sink(SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get())),
          appModule.provideLogger(new FirebaseErrorLogger()));
    }

    private ProfileForViewModel profileForViewModel() {
      return new ProfileForViewModel(appModule.provideAppDispatchers(), lookupApiProvider.get(), regInputDataHolderProvider.get(),
          regPage1Tracker(), new DeviceCountryDetector(contextProvider.get()));
    }

    private app.form.RegPage1ViewModel regPage1ViewModel() {
      // The prediction prefill experiment's campaign is in no file: the page reads the control bucket A.
      return new app.form.RegPage1ViewModel(appModule.provideAppDispatchers(), regInputDataHolderProvider.get(), regPage1Tracker(),
          app.di.factories.DateValidatorFactory.provideDateValidator(appModule, app.di.factories.DateValidatorModuleFactory.provideDateValidatorSource(appModule)),
          lookupApiProvider.get(), ExperimentBucket.A);
    }

    /**
     * The registration's account request (RegistrationModule's createRegInputCoordinator over its createRegistrationRepository
     * and createRegistrationApi; the module is listed): the network client under the registration repository, the guest
     * token it asks with, the device's country, the member's experiments and the registration's session.
     */
    @Override
    public registration.profile.RegisterProfileRepository getRegisterProfileRepository() {
      app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      app.session5.ApiDomains domains = appModule.provideApiDomains();
      return new registration.profile.RegisterProfileRepositoryImpl(registrationApi(), new DeviceCountryDetector(contextProvider.get()),
          new guest.token.GuestRepositoryImpl(new guest.auth.GuestApiImpl(gateway, soaHeaders::get, domains)), getDeviceConstants(),
          regInputDataHolderProvider.get(), experimentRepository(), new app.session.navigation.SessionManagerImpl());
    }

    // The registration repository over the profile network client (RegistrationModule's createRegistrationRepository).
    private app.registration2.RegistrationApi registrationApi() {
      app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      app.session5.ApiDomains domains = appModule.provideApiDomains();
      auth.AuthSession session = authSessionProvider.get();
      return new app.registration2.RegistrationRepositoryImpl(
          new profile.remote.ProfileNetworkClient(gateway, soaHeaders::get, domains, session,
              app.di.factories.HelperSourceFactory.provideHelperSource(appModule, preferenceHelperProvider.get())),
          new app.brilefen.RegEventTrackerImpl(gateway, soaHeaders::get, domains, session, session),
          new app.aboutme.api.AboutMeApiImpl(gateway, soaHeaders::get, domains, session),
          appModule.provideAppDispatchers(),
          new contact.ContactDetailsRepositoryImpl(gateway, soaHeaders::get, domains, session));
    }

    private Page1PrefillViewModel page1PrefillViewModel() {
      // No file names the campaign of the prediction prefill experiment: it reads the control bucket A.
      return new Page1PrefillViewModel(appModule.provideAppDispatchers(), lookupApiProvider.get(), regInputDataHolderProvider.get(),
          regPage1Tracker(), new DeviceCountryDetector(contextProvider.get()), ExperimentBucket.A);
    }

    // The live-event listing: the meet-event invitation list (/api/meetevent/{login}) kept in the live-event tables, the
    // listing's state mapper, the event actions (PUT /api/meetevent/{login}) and the widget's event (?type=meet_event).
    private ViewModel fenteRioEventViewModel() {
      AppPreferenceHelper prefs = AppPreferenceHelper.getInstance(contextProvider.get());
      com.zalvara.android.utils.AppCoroutineDispatchers dispatchers = appModule2.provideCoroutineDispatchers(appExecutorsProvider.get());
      zalvara.liveevents.dao.FenteRioEventListingDao dao = provideRoomDatabaseProvider.get().fenteRioEventListingDao();
      javax.inject.Provider<java.util.Map<String, String>> headers = () -> getSoaHeaders().toHeaders();
      com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.EventListingApi listingApi =
          new com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.EventListingNetworkDataSource(provideRetrofitProvider.get(), headers, prefs);
      event.repository.EventRepository actions = new event.repository.EventRepositoryImpl(dao,
          new com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_actions.network.event_actions.EventActionsRepository(provideRetrofitProvider.get(), headers, prefs),
          listingApi, dispatchers, prefs);
      return new app.fenterio.ui2.FenteRioEventViewModel(new app.events3.LiveEventListingRepositoryImpl(dao, listingApi, dispatchers, prefs),
          new com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventListingToUiStateMapper(
              new app.feedback.reason.PreferencesReasonSubmissionChecker(persistablePreferencesHelperProvider.get())),
          new app.profile.state2.PaginationState(), new app.fenterio.registration.EventRegistrationHandler(actions), actions,
          new app.feature.liveeventregistration.FenteRioRegistrarImpl(actions),
          fenteRioPageContentRepository(),
          new app.zalvara.eventdetails.EventDetailsRepositoryImpl(
              new com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.FenteRioEventDetailsWidgetNetworkSource(
                  provideRetrofitProvider.get(), headers, () -> prefs), dispatchers, dao),
          dispatchers, fenteRioTracker());
    }

    /** The event page's content (?type=meet_content) kept in the live-event tables; no file names its two experiments (bucket A). */
    private app.live.injection.FenteRioRepositoryImpl fenteRioPageContentRepository() {
      AppPreferenceHelper prefs = AppPreferenceHelper.getInstance(contextProvider.get());
      return new app.live.injection.FenteRioRepositoryImpl(provideRoomDatabaseProvider.get().fenteRioEventListingDao(),
          new com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.FenteRioEventDetailPageNetworkSource(
              provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders(), prefs, ExperimentBucket.A, ExperimentBucket.A),
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), prefs);
    }

    /** The live events' tracker: the Snowplow sink over the member's preferences. */
    private app.livetracking.FenteRioTracker fenteRioTracker() {
      return new app.livetracking.FenteRioTracker(SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get()),
          AppPreferenceHelper.getInstance(contextProvider.get()));
    }

    // The feed's live-event card: the widget's event (?type=meet_event) mapped as the listing maps it, the event page's
    // content, the registration (PUT /api/meetevent/{login}).
    private ViewModel fenteRioWidgetViewModel() {
      AppPreferenceHelper prefs = AppPreferenceHelper.getInstance(contextProvider.get());
      com.zalvara.android.utils.AppCoroutineDispatchers dispatchers = appModule2.provideCoroutineDispatchers(appExecutorsProvider.get());
      zalvara.liveevents.dao.FenteRioEventListingDao dao = provideRoomDatabaseProvider.get().fenteRioEventListingDao();
      javax.inject.Provider<java.util.Map<String, String>> headers = () -> getSoaHeaders().toHeaders();
      return new zalvara.live.events.FenteRioViewModel(
          new app.zalvara.eventdetails.EventDetailsRepositoryImpl(
              new com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.FenteRioEventDetailsWidgetNetworkSource(
                  provideRetrofitProvider.get(), headers, () -> prefs), dispatchers, dao),
          fenteRioPageContentRepository(),
          new com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventListingToUiStateMapper(
              new app.feedback.reason.PreferencesReasonSubmissionChecker(persistablePreferencesHelperProvider.get())),
          new app.fenterio.registration.EventRegistrationHandler(new event.repository.EventRepositoryImpl(dao,
              new com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_actions.network.event_actions.EventActionsRepository(provideRetrofitProvider.get(), headers, prefs),
              new com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.EventListingNetworkDataSource(provideRetrofitProvider.get(), headers, prefs),
              dispatchers, prefs)),
          dispatchers, fenteRioTracker(),
          preferenceHelperProvider.get(), persistablePreferencesHelperProvider.get());
    }

    // The live event's stoppages: the widget's event (?type=meet_event) mapped as the listing maps it, the stoppage
    // action (POST /api/meetevent/layers/{login}), the event page's content; no file names its experiment (bucket A) or
    // error logger (the stack trace).
    private ViewModel calteBexViewModel() {
      AppPreferenceHelper prefs = AppPreferenceHelper.getInstance(contextProvider.get());
      com.zalvara.android.utils.AppCoroutineDispatchers dispatchers = appModule2.provideCoroutineDispatchers(appExecutorsProvider.get());
      zalvara.liveevents.dao.FenteRioEventListingDao dao = provideRoomDatabaseProvider.get().fenteRioEventListingDao();
      javax.inject.Provider<java.util.Map<String, String>> headers = () -> getSoaHeaders().toHeaders();
      return new app.fenterio.stoppage2.CalteBexViewModel(dispatchers,
          new app.zalvara.eventdetails.EventDetailsRepositoryImpl(
              new com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.FenteRioEventDetailsWidgetNetworkSource(
                  provideRetrofitProvider.get(), headers, () -> prefs), dispatchers, dao),
          prefs, new app.date.DateProvider() { }, // the device clock (the interface's own members)
          new caltebex.CalteBexRepositoryImpl(dispatchers,
              new com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.CalteBexRepository(prefs, provideRetrofitProvider.get(), headers)),
          fenteRioTracker(),
          fenteRioPageContentRepository(),
          persistablePreferencesHelperProvider.get(),
          new com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventListingToUiStateMapper(
              new app.feedback.reason.PreferencesReasonSubmissionChecker(persistablePreferencesHelperProvider.get())),
          Throwable::printStackTrace, () -> ExperimentBucket.A);
    }

    // The live event's call log: the event's call-log profiles (/v1/meet-event/{login}/call-log-profiles) saved to the
    // profile table, the connect queue (MelbeLixRepositoryImpl), the member's relationship repository; no file names
    // its experiment, so it reads the control bucket A.
    private ViewModel liveEventCallLogViewModel() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      AppPreferenceHelper appPrefs = AppPreferenceHelper.getInstance(contextProvider.get());
      return new app.dependencies.injection.LiveEventCallLogViewModel(
          new app.calllog.CallLogMemberLoaderImpl(
              new com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.network.CallLogProfilesRepository(
                  appPrefs, provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders()),
              appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), provideRoomDatabaseProvider.get().profileDao()),
          melbeLixRepository(),
          new app.livetracking.LiveEventTracker(SnowPlowKafkaTracker_Factory.newInstance(prefs)),
          relationshipRepository(),
          ExperimentBucket.A);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
      map.put(FpPreOtpViewModel.class, this::fpPreOtpViewModel);
      map.put(ForgotPasswordOtpViewModel.class, this::forgotPasswordOtpViewModel);
      map.put(ResetPasswordViewModel.class, this::resetPasswordViewModel);
      map.put(MelvoRaViewModel.class, () -> new MelvoRaViewModel(
          MelvoRaFactory.newInstance(appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
              MelvoRaNetworkFactory.newInstance(AppPreferenceHelper.getInstance(contextProvider.get()), () -> getSoaHeaders().toHeaders(), provideRetrofitProvider.get())),
          new GaldeRixTracker(SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get()), AppPreferenceHelper.getInstance(contextProvider.get()))));
      map.put(SearchViewModel2.class, () -> new SearchViewModel2(new SearchRepository(new SearchApi(provideRetrofitProvider.get()), appExecutorsProvider.get(), preferenceHelperProvider.get())));
      map.put(AdBannerFormViewModel.class, () -> new AdBannerFormViewModel(ctaTracker()));
      map.put(events.DrameVioViewModel.class, this::drameVioViewModel);
      map.put(app.thankyou2.ThankYouPageViewModel.class, this::thankYouPageViewModel);
      map.put(payments.viewmodel.PaymentsViewModel.class, this::paymentsViewModel);
      map.put(app.dashboard.menu.HamburgerMenuViewModel.class, this::hamburgerMenuViewModel);
      map.put(accountsettings.action.SettingsViewModel.class, this::settingsViewModel);
      map.put(emaildialog.EmailDialogViewModel.class, this::emailDialogViewModel);
      map.put(com.zalvara.android.feature.setting.draft.DraftSettingsViewModel.class, () -> new com.zalvara.android.feature.setting.draft.DraftSettingsViewModel(draftSettingsRepoProvider.get()));
      map.put(com.zalvara.android.feature.setting.SettingsAlertsViewModel.class, () -> new com.zalvara.android.feature.setting.SettingsAlertsViewModel(accountSettingsRepository()));
      map.put(accountdelete.viewmodel.AccountDeleteViewModel.class, this::accountDeleteViewModel);
      // The success story's gallery: the device's albums through MediaStore (GalleryModule's data source), read on IO.
      map.put(com.zalvara.android.feature.account_deletion.gallery.LocalGalleryViewModel.class, () ->
          new com.zalvara.android.feature.account_deletion.gallery.LocalGalleryViewModel(app.gallery.GalleryServiceFactory.provideGalleryService(
              new app.gallery.GalleryModule(), new app.gallery.LocalGalleryRepository(contextProvider.get())), kotlinx.coroutines.Dispatchers.getIO()));
      map.put(chatcounts.ChatTabCountsViewModel.class, () -> new chatcounts.ChatTabCountsViewModel(profileCountCache));
      map.put(activechat.ActiveChatViewModel.class, () -> new activechat.ActiveChatViewModel(profileDetailRepoProvider.get()));
      map.put(com.zalvara.android.feature.chat.meet_tab.revamp.RevampMeetsViewModel.class, () -> new com.zalvara.android.feature.chat.meet_tab.revamp.RevampMeetsViewModel(profileDetailRepoProvider.get()));
      // The chat pages' call banner: the meet settings, the banner rule (VoipBannerProvider); no file names the meet
      // rebranding experiment (control A).
      map.put(meet.banner.MeetBannerViewModel.class, () -> new meet.banner.MeetBannerViewModel(meetingSettingsRepo(),
          new app.voip.banner.VoipBannerProvider(getMeetSettingsStore()), getMeetSettingsStore(), new com.zalvara.android.feature.chat.meet.MeetPermissionState(),
          ExperimentBucket.A, preferenceHelperProvider.get()));
      // The chat tab's chat list page: the member's recent chats (RecentChatsRepositoryImpl), the unread counts kept in the preferences.
      map.put(app.ui.state.RecentChatViewModel.class, () -> new app.ui.state.RecentChatViewModel(new app.chat.recentchats.RecentChatsRepositoryImpl(
          provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders(), PreferenceUtil_Factory.newInstance(contextProvider.get()),
          new chat3.ChatUnreadStore(preferenceHelperProvider.get(), provideRoomDatabaseProvider.get().chatDataDao()), preferenceHelperProvider.get()),
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), provideRoomDatabaseProvider.get().profileDao()));
      map.put(elnolia.ElnoLiaViewModel.class, () -> new elnolia.ElnoLiaViewModel(new elnolia.ElnoLiaRepository(preferenceHelperProvider.get(),
          PreferenceUtil_Factory.newInstance(contextProvider.get()), provideRetrofitProvider.get().create(elnolia.ElnoLiaApi.class)), trackerManager()));
      map.put(app.inject.BecomeVerifiedMemberViewModel.class, () -> new app.inject.BecomeVerifiedMemberViewModel(new digitalid.verification.DigitalIdTracker(preferenceHelperProvider.get())));
      map.put(app.di.providers.IdVerifyViewModel.class, () -> app.di.providers.ProviderFactory.newInstance(new digitalid.verification.DigitalIdTracker(preferenceHelperProvider.get())));
      map.put(app.di.experiments2.EvtaLixViewModel.class, this::evtaLixViewModel);
      map.put(app.dradevex.factory.IdVerificationViewModel.class, () -> {
        com.zalvara.android.data.preference.IPreferenceHelper prefs = preferenceHelperProvider.get();
        return app.dradevex.factory.DradeVexPresenterFactory.newInstance(prefs, addid.state.PresenterFactory.newInstance(prefs,
            appModule2.provideStringLoader(contextProvider.get()), timerutil.ProfileCardLayoutIdsImpl.INSTANCE,
            new bluetick2.VerificationProofLabelProvider(prefs, appModule2.provideStringLoader(contextProvider.get()))),
            new digitalid.verification.DigitalIdTracker(prefs));
      });
      map.put(app.idverification.IdVerificationViewModel.class, () -> {
        com.zalvara.android.data.preference.IPreferenceHelper prefs = preferenceHelperProvider.get();
        digitalid.verification.DigitalIdTracker tracker = new digitalid.verification.DigitalIdTracker(prefs);
        return new app.idverification.IdVerificationViewModel(appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
            verifyDigitalIdUseCase(prefs), digitalIdVerifier(prefs, tracker), new app.payment.status.DefaultStatusResolver(), tracker);
      });
      map.put(emailverification.EmailVerificationViewModel.class, () -> emailverification.InteractorFactory.newInstance(
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
          new app.emailconfirm.EmailConfirmUseCase(emailVerificationStore(), emailVerificationTracker()),
          emailVerificationAttempts(), preferenceHelperProvider.get(), emailVerificationTracker()));
      map.put(app.emailverification.edit.EmailVerificationViewModel.class, () -> new app.emailverification.edit.EmailVerificationViewModel(
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
          app.stringloader.StringLoaderViewModelFactory.newInstance(appModule2.provideStringLoader(contextProvider.get()),
              timerutil.ProfileCardLayoutIdsImpl.INSTANCE, emailVerificationTracker()),
          app.di.interactors.InteractorFactory.newInstance(emailVerificationStore(), emailVerificationTracker()),
          emailVerificationAttempts(), emailVerificationTracker()));
      map.put(app.di.singletons.EmailVerifyViewModel.class, app.di.singletons.SingletonFactory::newInstance);
      map.put(app.updateemail.UpdateEmailViewModel.class, app.updateemail.AppConfigFactory::createInstance);
      map.put(app.home.HomeViewModel.class, this::homeViewModel);
      map.put(com.zalvara.android.feature.inbox.received.switcher.SwitcherViewModel.class, () -> inbox.redirection.SwitcherViewModelFactory.newInstance(
          inbox.redirection.SwitcherKibanaTrackingFactory.newInstance(SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get()),
              new ProjectTracking(preferenceHelperProvider.get())), switcherSessionSingletonProvider.get(), inboxLandingEligibility()));
      map.put(com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixViewModel.class, this::melbeLixViewModel);
      map.put(app.draft2.Free2FreeDraftViewModelImpl.class, this::free2FreeDraftViewModel);
      map.put(app.viewcontact.ViewContactViewModel.class, () -> new app.viewcontact.ViewContactViewModel(new com.zalvara.android.data.models.view_contact.ViewContactUseCase(
          relationshipCtaRepository())));
      map.put(app.profile.state2.ProfileDetailViewModel.class, () -> new app.profile.state2.ProfileDetailViewModel(profileDetailRepoProvider.get(),
          calroNoRepository(), trackerManager(), appRatingLauncher()));
      map.put(ixbenor.selection.IxbeNorViewModel.class, this::ixbeNorViewModel);
      map.put(morematches.MoreMatchesViewModel.class, () -> new morematches.MoreMatchesViewModel(
          new app.engagement3.PritaRelPrefs(preferenceHelperProvider.get(), inMemoryStorageProvider.get(), pritaRelToggle), appModule.provideAppDispatchers()));
      map.put(melritec.EvteZoViewModel.class, () -> new melritec.EvteZoViewModel(
          new com.zalvara.android.feature.matches.revamp.onboarding.evtezo.repo.EvteZoRepositoryImpl(provideRetrofitProvider.get(),
              () -> getSoaHeaders().toHeaders(), preferenceHelperProvider.get()),
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get())));
      map.put(app.contactfilter.ContactFilterViewModel.class, this::contactFilterViewModel);
      map.put(app.contactfilter.DefaultOptionViewModel.class, this::defaultOptionViewModel);
      map.put(ixbenor.selection.RangeSelectionViewModel.class, () -> new ixbenor.selection.RangeSelectionViewModel(appModule.provideAppDispatchers(),
          new app.norsalio.usecase.LorneVoResolver(ixbeNorRepositoryProvider.get(), lorneVoFormatter())));
      // The single-choice page's view model, as app.di.IxbeNorModule's IxbeNorSelectionFactory makes it for the partner preferences.
      map.put(ixbenor.selection.SelectionViewModel.class, () -> new ixbenor.selection.SelectionViewModel(appModule.provideAppDispatchers(),
          new app.norsalio.usecase.PpDietDisplayValueUseCaseImpl(ixbeNorRepositoryProvider.get()),
          new app.norsalio.usecase.PpSelectionManager(ixbeNorRepositoryProvider.get()), lorneVoFormatter()));
      map.put(app.fenterio.ui2.FenteRioEventViewModel.class, this::fenteRioEventViewModel);
      map.put(zalvara.live.events.FenteRioViewModel.class, this::fenteRioWidgetViewModel);
      map.put(app.fenterio.onboarding.FenteRioOnboardingViewModel.class, () -> new app.fenterio.onboarding.FenteRioOnboardingViewModel(fenteRioTracker()));
      map.put(app.fenterio.stoppage2.CalteBexViewModel.class, this::calteBexViewModel);
      map.put(app.dependencies.injection.LiveEventCallLogViewModel.class, this::liveEventCallLogViewModel);
      map.put(app.mirovex.EvredorViewModel.class, this::evredorViewModel);
      map.put(app.chat.state2.ChatStateViewModel.class, app.chat.state2.ChatStateViewModel::new);
      map.put(com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesContainerViewModel.class,
          this::swipeMatchesContainerViewModel);
      map.put(notificationpermission.NotificationPermissionViewModel.class, () -> new notificationpermission.NotificationPermissionViewModel(
          new com.zalvara.android.feature.notification_permission.repo.MarkPermissionLayerShownUseCaseImpl(
              new com.zalvara.android.feature.notification_permission.repo.NotificationPermissionRepositoryImpl(provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders())),
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), preferenceHelperProvider.get()));
      return map;
    }

    // The chat engine's connection (CometChat) that the main screen starts in the chat migration's bucket B: the
    // engine set up as the application sets it up, the messages it receives kept in the app's message store.
    private com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager zalvaraChatManager() {
      android.content.Context context = contextProvider.get();
      return new com.zalvara.android.feature.chat.chat.cometChat.ZalvaraChatConnectionManager(
          new com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment(new experiments.di.PreferenceStore(context),
              AppPreferenceHelper.getInstance(context), new app.meet.CometChatCallManager(context)),
          chatMessageRepository(), preferenceHelperProvider.get());
    }

    /**
     * The main screen's view model, in HomeViewModelFactory's order. No file names the in-app update, chat
     * migration, blue tick, super connect, family card, optional-fields and photo-move experiments: control bucket A.
     * What has no implementation in the build says so when the view model asks it: the launch and the home data that
     * follows a successful login refresh (the notification state sync, NotificationStateScheduler; the post-launch batch,
     * PostLaunchRepositoryImpl) ask none of them with the control buckets and no installed-apps list.
     * The trailing connects fetch the bulk interest's matches ahead (the onboarding search); the installed apps are posted
     * to the tracking API.
     */
    private app.home.HomeViewModel homeViewModel() {
      Context context = contextProvider.get();
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      Provider<ExperimentBucket> control = () -> ExperimentBucket.A;
      app.count.ChatSettings counts = countInfoProvider.get();
      RoomAppDatabase db = provideRoomDatabaseProvider.get();
      adbanner2.AdBannerController adBanners = adbanner2.CoreServiceFactory.newInstance(prefs, appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
          new ad.banner.AdBannerHelper(galdeRixLauncher()),
          com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network.AdvertisementBannerRepoFactory.newInstance(prefs,
              provideRetrofitProvider.get(), provideConfigMapProvider), control, control, context);
      return app.home.HomeViewModelFactory.newInstance(context,
          new com.zalvara.android.feature.app_update.InAppUpdateTrackingSnowplow(prefs), prefs,
          PreferenceUtil_Factory.newInstance(context), appModule.provideAppDispatchers(),
          app.rating.di.RatingPresenterFactory.newInstance(counts, profileCountCache, appRatingLauncherProvider.get(),
              new app.di.experiments.ProfileCountMapper(profileCountCache, counts, control)),
          authRepositoryProvider.get(), promotionalDataStoreProvider, profileDetailRepoProvider.get(),
          new notification.state.NotificationStateScheduler(context),
          new app.analytics.events.TrackEventUseCaseImpl(new app.analytics.events.TrackingRepositoryImpl(prefs, new RetrofitApiHelperImpl())),
          new app.postlaunch.InboxSortingExperiment(new app.postlaunch.PostLaunchRepositoryImpl(prefs, batchApiProvider.get(), appExecutorsProvider.get(),
              adBanners, new app.di.providers3.LocalPromoBannerStore(provideApplicationStorageProvider.get()),
              new com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepoImpl(prefs)), ExperimentBucket.A),
          trackerManager(), new app.core.context.AndroidNotificationController(context),
          notificationStore(),
          new com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase(new ProjectTracking(prefs), SnowPlowKafkaTracker_Factory.newInstance(prefs)),
          new com.zalvara.android.feature.app_update.AppAttributesTracking(prefs),
          new trailing.TrailingConnectsUseCaseImpl(new com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo(
              new app.melbelix.onboarding.OnboardingProfileRepository(provideRetrofitProvider.get(), provideConfigMapProvider),
              () -> prefs.getMemberInfo().getMemberLogin(), requestAPI())),
          notification2.PreferenceRepositoryFactory.newInstance(prefs, new app.notify.NotificationTracker(SnowPlowKafkaTracker_Factory.newInstance(prefs))),
          ExperimentBucket.A, new app.rating.DebouncedLauncher(),
          new adbanner.AdClickReporter(adBanners),
          control, this::zalvaraChatManager,
          new com.zalvara.android.data.models.daily_recommendation.DRRepo(db.chatProfileDao(), prefs, appExecutorsProvider.get(),
              new com.zalvara.android.data.network.soa_api.dr.DRApi(provideRetrofitProvider.get(), provideConfigMapProvider), app.engagement.PageState.INSTANCE,
              errorLabelRepository(), db.profileDao(), profileCountCache, appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
              new com.zalvara.android.data.network.soa_api.dr.DRServiceApi(), control, control, counts,
              new com.zalvara.android.data.models.daily_recommendation.ShouldLoadDrLocalStorage(context),
              renvaNiaRepository()),
          control, control, onboardingStateStoreProvider.get(),
          alneLixOnBoarding(),
          alneLixStorageProvider.get(), alneLixCounterProvider.get(),
          counts,
          new app.galnorel.GalnoRelRepositoryImpl(lookupApiProvider.get()), ExperimentBucket.A, missingDetailsInputProvider.get(),
          ExperimentBucket.A, getMemberRepository(), new app.registration.di.MovePhotosDecider(missingDetailsInputProvider.get(), control, control),
          persistablePreferencesHelperProvider.get(),
          new installedapps.InstalledAppsUploaderImpl(provideRetrofitProvider.get(), prefs, () -> getSoaHeaders().toHeaders()), discountBanner());
    }

    /**
     * GaldeRix, the astro flow (GaldeRixModule's bindings): its splash (SplashScreenNavigator), the call engine's sign-up
     * for a member with no call password. No file names the migration experiment: control bucket A (the in-app flow).
     */
    private galderix.GaldeRixLauncher galdeRixLauncher() {
      return new galderix.GaldeRixLauncherImpl(new navigation.SplashScreenNavigator(), (android.app.Application) contextProvider.get().getApplicationContext(),
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), new com.zalvara.android.feature.chat.meet.CallEngineCalls(provideRoomDatabaseProvider.get().profileDao()),
          preferenceHelperProvider.get(), () -> ExperimentBucket.A);
    }

    // Super connect's onboarding (AlneLixModule's bindings): the member's counts and configs, the replenish tooltip kept
    // beside them (its refresh reports the unlock to the service), and today's date.
    private rendatix.AlneLixOnBoarding alneLixOnBoarding() {
      return new rendatix.AlneLixOnBoardingImpl(alneLixCounterProvider.get(),
          new pribefen.ReplenishTooltipStorageImpl(new alnelix.AlneLixTrackerImpl(provideRetrofitProvider.get(), provideConfigMapProvider,
              preferenceHelperProvider.get(), appModule2.provideCoroutineDispatchers(appExecutorsProvider.get())), provideApplicationStorageProvider.get()),
          new pribefen.TodayDateProvider(), alneLixStorageProvider.get());
    }

    // The payment session: the member's payment state kept in the app's preferences.
    private payment.state.PaymentSessionState paymentSession() {
      Context context = contextProvider.get();
      return new app.payments.ads.PaymentPrefsAdapter(AppPreferenceHelper.getInstance(context), PreferenceUtil_Factory.newInstance(context));
    }

    // The thank-you page's view model: the thank-you page API (ThankYouPageRemote), its Snowplow tracker and the payment session.
    private app.thankyou2.ThankYouPageViewModel thankYouPageViewModel() {
      payment.state.PaymentSessionState paymentSession = paymentSession();
      return new app.thankyou2.ThankYouPageViewModel(appModule.provideAppDispatchers(),
          app.alleza.ConfigHeadersRetrofitAltFactoryG.newInstance(getMemberRepository(), this::getSoaHeaders, provideRetrofitProvider.get()),
          app.payment.tracking.SessionStateFactory.newSessionState(networkModule.provideDefaultRepository(), paymentSession), paymentSession);
    }

    // The payment screens that the application's component injects (getPaymentsComponent() outside a
    // MigrationPaymentsComponentProvider); of those in the build, the thank-you page's content and the redirection sheet have members.
    @Override
    public void injectThankYouPageFragment(ThankYouPageFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
      fragment.thankYouIntentFactory = new payment.launch.BlueTickHomeIntentFactory(new app.home.ui.MainActivityIntents());
    }

    /** The improved thank-you page's view model (PaymentModesComponent's injectImprovedThankYouFragment names the page). */
    @Override
    public void injectImprovedThankYouFragment(com.zalvara.android.feature.payment.thank_you.ImprovedThankYouFragment fragment) {
      Context context = contextProvider.get();
      fragment.viewModel = new com.zalvara.android.feature.payment.thank_you.ThankYouViewModel(PreferenceUtil_Factory.newInstance(context),
          new com.zalvara.payments.tracking.PaymentFunnelEmitter(networkModule.provideDefaultRepository(),
              new com.zalvara.payments.tracking.PaymentPayloadBuilder(paymentSession())), AppPreferenceHelper.getInstance(context));
      fragment.thankYouIntentFactory = new payment.launch.BlueTickHomeIntentFactory(new app.home.ui.MainActivityIntents());
    }

    @Override
    public void injectPaymentRedirection(PaymentRedirectionBottomSheet paymentRedirectionBottomSheet) {
      PaymentRedirectionBottomSheetInjector.injectScreenLabelProvider(paymentRedirectionBottomSheet, new PayoutRedirectUrls());
    }

    @Override public void injectProductsAndPayments(ProductsAndPaymentsActivity activity) {
      activity.pp2ExperimentBucket = storedBucket("pp2_migration");
    }
    @Override public void injectThankYouPage(ThankYouPageActivity activity) { }
    @Override public void injectThankYouPageCaseB(ThankYouPageActivityCaseB activity) { }
    @Override public void injectNetBankingBankList(NetBankingBankListBottomSheet sheet) { }
    @Override public void injectConsumptionBottomSheet(ConsumptionBottomSheet sheet) {
      sheet.productNavigator = new payment.launch.ConsumptionHelpLauncher();
    }
    @Override public void injectConsumptionFlow(ConsumptionFlowFragment fragment) {
      fragment.consumptionPaymentFlowUseCase = new com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase(paymentSession());
    }
    @Override public void injectProductDetail(ProductDetailFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
      fragment.paymentFlowNavigator = paymentNavigator();
      app.events2.EventCallback tracker = networkModule.provideDefaultRepository();
      app.payment.tracking.PaymentPayloadGenerator payload = new app.payment.tracking.PaymentPayloadGenerator(contextProvider.get(),
          paymentSession(), getDeviceConstants());
      fragment.funnelTracker = new app.payment.tracking.PaymentTrackingDispatcher(new app.payment.tracking.LoadTimeTracker(tracker, payload),
          new com.zalvara.payments.tracking.ScreenTimeLogger(tracker, payload));
      fragment.improvedPaymentFunnelTracking = new com.zalvara.payments.screens.pp2.tracking.PaymentFunnelTracking(tracker);
      fragment.productSwipeTracker = app.payment.tracking.ConfirmationFactory.newConfirmation(tracker, payload);
      fragment.planTrackingEvents = app.payment.tracking.PaymentStatusFactory.newPaymentStatus(tracker, paymentSession());
      fragment.viewLimitedPlansTracking = app.payment.tracking.ViewLimitedPlansTrackingFactory.newViewLimitedPlansTracking(
          app.payment.tracking.PaymentGenericTrackingFactory.newPaymentGenericTracking(tracker, paymentSession(), this::getDeviceConstants));
    }

    /**
     * The pp2 step's navigator (PaymentModule's bindIntentProvider) over the thank-you pages' navigator. Its bucket, as
     * ProductsAndPaymentsActivity's, is the stored "pp2_migration" (no file names the experiment's key; the plain name of
     * the pp2 migration's pp2Experiment): outside B the step opens in PaymentModesActivity.
     */
    private payment.launch.PaymentNavigator paymentNavigator() {
      return new payment.launch.PaymentNavigator(thankYouNavigator(), storedBucket("pp2_migration"));
    }

    /**
     * The order navigator (PaymentModule's bindThankYouPageLauncher): its thank-you page migration's bucket is the stored
     * "thank_you_page_migration" (no file names the experiment's key; the plain name of its thankYouPageMigrationExperiment).
     */
    private thankyou.ThankYouNavigator thankYouNavigator() {
      Context context = contextProvider.get();
      return new thankyou.ThankYouNavigator(storedBucket("thank_you_page_migration"),
          new bluetick2.BlueTickEligibilityImpl(AppPreferenceHelper.getInstance(context), onboardingStateStoreProvider.get()));
    }

    // The add-ons page's service, whose body becomes AddonsProducts through AddonsProductsMapper (the plans page's and
    // the premium tab's).
    private app.alleza.AddonsService addonsService(app.member.profile.MemberRepository member, Provider<SoaHeaders> soaHeaders,
        Retrofit retrofit) {
      Retrofit.Builder addons = retrofit.newBuilder();
      addons.converterFactories().add(0, new com.zalvara.android.data.ZalvaraResponseBodyConverter(
          java.util.Collections.singletonList(new app.payments.addons.AddonsProductsMapper())));
      return new app.alleza.AddonsService(member, soaHeaders, addons.build());
    }

    // The plans page's view model: the plans, add-ons, PTP, consultation and cart services (CartRepositoryImpl) and
    // the payment-visit log. No file names the assisted plan switch experiment, so it reads the control bucket.
    private payments.viewmodel.PaymentsViewModel paymentsViewModel() {
      Context context = contextProvider.get();
      Retrofit retrofit = provideRetrofitProvider.get();
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      app.member.profile.MemberRepository member = getMemberRepository();
      payment.state.PaymentSessionState paymentSession = paymentSession();
      auth.token.PreferenceAccessTokenProvider tokens = new auth.token.PreferenceAccessTokenProvider(preferenceHelperProvider.get());
      return new payments.viewmodel.PaymentsViewModel(
          new app.payment.CartRepositoryImpl(addonsService(member, soaHeaders, retrofit),
              app.alleza.ConfigHeadersRetrofitAltServiceFactory.newInstance(member, soaHeaders, retrofit),
              app.alleza.ConfigHeadersExtraRetrofitFactory.newInstance(member, soaHeaders, getDeviceConstants(), retrofit), paymentSession,
              new app.alleza.ConsultationClient(member, soaHeaders, retrofit), new app.alleza.SubmitCartRemote(member, soaHeaders, retrofit),
              new experiments.ExperimentServiceImpl(appModule.provideInterceptorGateway(context), this::getSoaHeaders,
                  appModule.provideApiDomains(), tokens::getAccessToken)),
          new app.payments.checkout.DefaultFaqSource(onboardingStateStoreProvider.get()), new app.ptp.cart.PtpCartBuilder(), paymentSession,
          new com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase(paymentSession),
          new app.alleza.PaymentVisitRepository(retrofit, paymentSession, soaHeaders, appModule.provideAppDispatchers()),
          ExperimentBucket.A, appModule.provideAppDispatchers());
    }
    // The order summary's view model, for the picked plan and its add-ons: the cart submission (SubmitCartRemote),
    // the payment session and the consumption flow.
    @Override public void injectOrderSummary(OrderSummarySheet sheet) {
      Retrofit retrofit = provideRetrofitProvider.get();
      payment.state.PaymentSessionState paymentSession = paymentSession();
      app.alleza.SubmitCartRemote submitCart = new app.alleza.SubmitCartRemote(getMemberRepository(), this::getSoaHeaders, retrofit);
      sheet.orderSummaryViewModelFactory = (product, addons, source, refundTooltip, blueTickEntryPoint, pmpAddOnSelected) ->
          new bluetick.OrderSummaryViewModel(product, addons, source, refundTooltip, appModule.provideAppDispatchers(), paymentSession,
              submitCart, new com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase(paymentSession), blueTickEntryPoint,
              pmpAddOnSelected);
    }

    // The payment step's view model, for the order summary the step is opened with: the cart page (CartService, its
    // body made the payment page by CartPaymentMapper) with the modes' down-time notices (DownTimeRepositoryImpl),
    // the cart submission for a cart not yet submitted, and the payment session.
    @Override public void injectProcessor(PaymentProcessorFragment fragment) {
      Retrofit retrofit = provideRetrofitProvider.get();
      Retrofit.Builder mapped = retrofit.newBuilder();
      mapped.converterFactories().add(0, new com.zalvara.android.data.ZalvaraResponseBodyConverter(
          java.util.Collections.singletonList(new app.payments.addons.CartPaymentMapper())));
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      app.member.profile.MemberRepository member = getMemberRepository();
      payment.state.PaymentSessionState paymentSession = paymentSession();
      app.payment.CartRepository cartRepository = new app.payment.CartRepository(new app.alleza.SubmitCartRemote(member, soaHeaders, retrofit),
          app.alleza.ConfigHeadersRetrofitServiceFactoryC.newInstance(member, soaHeaders, mapped.build()),
          app.alleza.ConfigHeadersRetrofitServiceFactory.newInstance(member, soaHeaders, retrofit), paymentSession);
      fragment.viewModelFactory = order -> new com.zalvara.payments.screens.pp2.PaymentProcessViewModel(cartRepository, paymentSession,
          appModule.provideAppDispatchers(), order);
    }
    // The step's modes of payment over the host's payment gateways (PaymentHandler2): the order is placed
    // (api/pages/placeorder) and paid through Juspay, Paytm or the web gateway; the card, UPI, net-banking, EMI, Paytm and PayPal sections have their view models.
    void injectPaymentModes(PaymentProcessorFragment fragment, PaymentProcessor juspay, PaytmRepository paytm,
        PaymentWebViewHandler webView) {
      Retrofit retrofit = provideRetrofitProvider.get();
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      payment.state.PaymentSessionState paymentSession = paymentSession();
      app.payment.processor.PaymentHandler2 handler = new app.payment.processor.PaymentHandler2(juspay, webView, paytm,
          getPaymentProcessorConfiguration(), getDeviceConstants(), paymentSession, appModule.provideAppDispatchers(),
          new app.alleza.PlaceOrderRepositoryImpl(getMemberRepository(), getDeviceConstants(), soaHeaders, retrofit),
          app.alleza.RetrofitFactory.newInstance(retrofit), new app.alleza.PaytmStatusService(soaHeaders, retrofit));
      fragment.paymentInitializer = handler;
      fragment.upiPaymentViewModelFactory = scope -> new com.zalvara.payments.screens.pp2.mop.upi.UPIPaymentViewModel(handler, scope);
      fragment.paytmPaymentViewModelFactory = scope -> new com.zalvara.payments.screens.pp2.mop.paytm.PaytmPaymentViewModel(handler, scope);
      // The card section: no file names the Amex CVV experiment, so it reads the control bucket (no 4-digit Amex check).
      // The auto-renew opt-out sheet's bucket is the stored "redesigned_belve_van" (no file names the experiment's key;
      // the plain name of the launcher's redesignedBelveVanExperiment).
      fragment.cardPaymentViewModelFactory = scope -> new com.zalvara.payments.screens.pp2.mop.card.CardPaymentViewModel(handler, scope);
      app.events2.EventCallback tracker = networkModule.provideDefaultRepository();
      fragment.autoRenewOptOutLauncher = new payments.autorenew.optout.AutoRenewOptOutLauncherImpl(storedBucket("redesigned_belve_van"),
          new com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog.tracking.AutoRenewOptOutTracking(tracker));
      fragment.autoRenewUIChangeTracking = new com.zalvara.payments.screens.pp2.tracking.AutoRenewalUIChangeTracking(tracker);
      fragment.paypalPaymentViewModelFactory = () -> app.paypal.factory.PaypalPaymentViewModelFactory.newInstance(handler);
      // The net-banking section's banks: the bank lookup (NetBankingRepositoryImpl, api/lookup).
      app.alleza.NetBankingRepositoryImpl banks = app.alleza.ConfigHeadersRetrofitAltFactory.newInstance(getMemberRepository(), soaHeaders, retrofit);
      fragment.netBankingPaymentViewModelFactory = () -> app.payment.netbanking.NetBankingPaymentViewModel_Factory.newInstance(
          appModule.provideAppDispatchers(), banks, handler);
      // The EMI section: the member's EMI details (EmiDetailsService, api/pages/emidetails); a picked bank's plans open
      // through the payment navigator.
      app.alleza.EmiDetailsService emiDetails = app.alleza.ConfigHeadersRetrofitThirdFactory.newInstance(getMemberRepository(), soaHeaders, retrofit);
      fragment.emiPaymentViewModelFactory = () -> new com.zalvara.payments.screens.pp2.mop.emi.EMIPaymentViewModel(emiDetails,
          appModule.provideAppDispatchers());
      fragment.navigator = paymentNavigator();
      fragment.funnelTracking = new com.zalvara.payments.screens.pp2.tracking.PaymentFunnelTracking(networkModule.provideDefaultRepository());
      fragment.paymentFlowNavigator = thankYouNavigator();
    }
    @Override public void injectEmiBankList(EmiBankListBottomSheet sheet) { }
    @Override public void injectContextualPaymentOnboarding(ContextualPaymentOnboardingBottomSheet sheet) { }

    // The premium tab's page: its membership-details service and mappers, the add-ons, cart and payment
    // visit services. No file names the premium feature's experiment, so its blue tick card takes the
    // control bucket.
    private events.DrameVioViewModel drameVioViewModel() {
      Context context = contextProvider.get();
      AppPreferenceHelper prefs = AppPreferenceHelper.getInstance(context);
      com.zalvara.android.data.preference.PreferenceUtil preferenceUtil = PreferenceUtil_Factory.newInstance(context);
      Retrofit retrofit = provideRetrofitProvider.get();
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      app.member.profile.MemberRepository member = getMemberRepository();
      payment.state.PaymentSessionState paymentSession = new app.payments.ads.PaymentPrefsAdapter(prefs, preferenceUtil);
      return new events.DrameVioViewModel(
          new app.premium.DrameVioRepositoryImpl(prefs, preferenceUtil, new app.factory2.Service2(),
              new app.premium.api.RetrofitPremiumService(context, retrofit, () -> getSoaHeaders().toHeaders(), prefs),
              addonsService(member, soaHeaders, retrofit),
              new dramevio.mapper.DrameVioMapper(new premium.offer.OfferHeaderResolverImpl())),
          new app.premium.assist.PremiumAssistMapperImpl(prefs),
          new mapper.ResponseToMembershipDataStateMapper(),
          new futuremapper.ResponseToFutureMembershipDataStateMapper(),
          new contactsmapper.ResponseToContactsDataStateMapper(),
          new com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.GetDrameVioPaymentReferral(),
          new app.di.factory5.PremiumAddonsStateMapper(),
          new com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase(paymentSession),
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
          prefs,
          new payment.visit.VisitLoggerImpl(prefs, new app.alleza.PaymentVisitRepository(retrofit, paymentSession, soaHeaders, appModule.provideAppDispatchers())),
          new app.addons.tracking.AddonsTracker(SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get()), preferenceHelperProvider.get()),
          new app.alleza.SubmitCartRemote(member, soaHeaders, retrofit),
          new membership.MembershipDataMapperImpl(),
          new membership.BlueTickEligibilityImpl(() -> ExperimentBucket.A, new bluetick2.BlueTickEligibilityImpl(prefs, onboardingStateStoreProvider.get())));
    }

    private ViewModelProvider.Factory viewModelFactory() {
      return ViewModelFactoryProvider.provideViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public Context getContext() {
      return ContextFactory.provideContext(appContext);
    }

    @Override
    public Application getApplication() {
      return ApplicationFactory.provideApplication(appContext);
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public Retrofit getRetrofit() {
      return provideRetrofitProvider.get();
    }

    @Override
    public PhotoUploadLauncher photoUploadLauncher() {
      return HiddenStateModule.INSTANCE.providePhotoUploadLauncher(provideHiddenStateProvider.get());
    }

    @Override
    public ApiFailureTracker apiFailureTracker() {
      return new ApiFailureTracker();
    }

    @Override
    public PlacesClient getPlacesClient() {
      return PlacesClientFactory.newInstance(placesClientProvider, getContext());
    }

    @Override
    public DeviceConstants getDeviceConstants() {
      return ProviderSourceFactory.provideProviderSource(appModule, getContext());
    }

    @Override
    public SoaHeaders getSoaHeaders() {
      return ZendHeadersFactory.provideSoaHeaders(appModule, getDeviceConstants(), provideConfigMapProvider);
    }

    @Override
    public PrefSaverOld getCallingComponent() {
      return prefSaverOldProvider.get();
    }

    @Override
    public RoomAppDatabase getDatabase() {
      return provideRoomDatabaseProvider.get();
    }

    @Override
    public PaymentProcessorConfiguration getPaymentProcessorConfiguration() {
      return Preconditions.checkNotNullFromProvides(appModule2.providePaymentConfig());
    }

    @Override
    public CountryPhoneCodeRepository getCountryPhoneCodeRepository() {
      return provideCountryPhoneCodeRepositoryProvider.get();
    }

    @Override
    public IPersistablePreferencesHelper getPersistablePreferencesHelper() {
      return persistablePreferencesHelperProvider.get();
    }

    @Override
    public app.lookup.repository.LookupApi getLookupApi() {
      return lookupApiProvider.get();
    }

    @Override
    public app.member.profile.MemberRepository getMemberRepository() {
      return memberSessionRepositoryProvider.get();
    }

    @Override
    public interaction.request.AstroProcessor getAstroProcessor() {
      app.di9.DataModule dataModule = new app.di9.DataModule();
      return dataModule.provideAstroProcessor(dataModule.provideBase64Encoder(),
          dataModule.provideTrackingGateway(appModule.provideInterceptorGateway(contextProvider.get())), getMemberRepository());
    }

    @Override
    public MigrationPaymentsComponent.Builder getMigrationPaymentsComponentBuilder() {
      return new MigrationPaymentsComponentBuilder(profileTrackerGroupImpl);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      BaseActivity_MembersInjector.injectTrackerManager(baseActivity, trackerManager());
      BaseActivity_MembersInjector.injectScreenshotBackport(baseActivity, photoUploadLauncher());
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      BaseFragment_MembersInjector.injectScreenshotBackport(baseFragment, photoUploadLauncher());
    }

    @Override
    public void injectMvpBaseFragment(com.zalvara.android.feature.base.mvp.BaseFragment baseFragment) {
      MvpBaseFragment_MembersInjector.injectScreenshotBackport(baseFragment, photoUploadLauncher());
    }

    @Override
    public void injectBaseFullScreenActivity(BaseFullScreenActivity baseFullScreenActivity) {
      BaseFullScreenActivity_MembersInjector.injectScreenshotBackport(baseFullScreenActivity, photoUploadLauncher());
    }

    @Override
    public void inject(com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.WelviLixFragment frag) {
      // The viewed event carries the stoppage experiment's stored bucket (WelviLixUseCase), as the chat tab reads it.
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      app.chat.injection.WelviLixFragmentMembersInjector.injectPresenter(frag, new app.chat.tracking.WelviLixTracker(
          new com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking(prefs, SnowPlowKafkaTracker_Factory.newInstance(prefs)),
          () -> storedBucket("chat_upgrade_stoppage")));
    }

    @Override
    public void inject(com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout matchesCustomTabLayout) {
      // The matches tab layout has no injected members.
    }

    @Override
    public void inject(app.menu.MenuEditProfileLink menuEditProfileLink) {
      // SettingsFieldInjector's fields; the blue-tick and photo experiments in control.
      app.menu.SettingsFieldInjector.injectBucketProvider(menuEditProfileLink, () -> ExperimentBucket.A);
      app.menu.SettingsFieldInjector.injectExperimentBucket(menuEditProfileLink, ExperimentBucket.A);
      app.menu.SettingsFieldInjector.injectAltExperimentBucket(menuEditProfileLink, ExperimentBucket.A);
      app.menu.SettingsFieldInjector.injectPreferenceHelper(menuEditProfileLink, preferenceHelperProvider.get());
      app.menu.SettingsFieldInjector.injectPreferenceUtil(menuEditProfileLink, PreferenceUtil_Factory.newInstance(contextProvider.get()));
    }

    /**
     * The My Zalvara feed's more-matches section: MultiMoreMatchesModelInjector's fields, the profile store and the
     * profile page's opener among them; no file names its two experiments: control A.
     */
    @Override
    public void bindMultiMoreMatches(com.zalvara.android.feature.dashboard.epoxy.MultiMoreMatchesModel model) {
      app.menu.MultiMoreMatchesModelInjector.injectAppRatingHelper(model, appRatingLauncherProvider.get());
      app.menu.MultiMoreMatchesModelInjector.injectSessionHelper(model, app.di.config.ConfigFactory.newInstance(new app.prinovan.banner.JourneyDispatcher(
          java.util.Arrays.asList(new app.prinovan.banner.DailyRecommendationsJourney(), new app.prinovan.banner.DefaultJourney()))));
      app.menu.MultiMoreMatchesModelInjector.injectMediaHelper(model, new payment.launch.ProductsPaymentLauncher());
      app.menu.MultiMoreMatchesModelInjector.injectAppPreferenceHelper(model, AppPreferenceHelper.getInstance(contextProvider.get()));
      app.menu.MultiMoreMatchesModelInjector.injectBucketProvider(model, () -> ExperimentBucket.A);
      app.menu.MultiMoreMatchesModelInjector.injectFeatureFlags(model, new app.profile.state2.ProfileDetailIntentFactory(model.getContext()));
      app.menu.MultiMoreMatchesModelInjector.injectConfigRepository(model, profileDetailRepoProvider.get());
      app.menu.MultiMoreMatchesModelInjector.injectSecondBucketProvider(model, () -> ExperimentBucket.A);
      app.menu.MultiMoreMatchesModelInjector.injectTrueViewTracking(model, TrueViewTracking_Factory.newInstance(AppPreferenceHelper.getInstance(contextProvider.get())));
      app.menu.MultiMoreMatchesModelInjector.injectTrackingHelper(model, new app.matches.banner.ProfileTypeMapper());
    }

    @Override
    public void inject(app.menu.MiniProfileModel miniProfileModel) {
      app.menu.ExperimentModelInjector.injectExperimentBucket(miniProfileModel, ExperimentBucket.A);
      app.menu.ExperimentModelInjector.injectPreferenceHelper(miniProfileModel, preferenceHelperProvider.get());
    }

    @Override
    public void inject(com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment profileListContainerFragment) {
      // ProfileListContainerFragmentMembersInjector.injectItemFactory's and injectDispatcher's fields; its other 21
      // fields are not on the fragment (nine of their types are listed or in no file).
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      // No file names the tabs' experiments: control bucket A for each, but the contact viewers' (stored, below).
      profileListContainerFragment.matchesTabsProvider = new app.matches.tabs.MatchesTabsProvider(
          new app.inbox.counts.ProfileTypeNameMapper(appModule2.provideStringLoader(contextProvider.get()), timerutil.ProfileCardLayoutIdsImpl.INSTANCE, prefs, () -> ExperimentBucket.A),
          AppPreferenceHelper.getInstance(contextProvider.get()), new com.zalvara.android.data.preference.PreferenceUtil(contextProvider.get()),
          // The contact viewers' experiment: the member's stored bucket (no file names its key: the plain one).
          new app.inbox.card.ExperimentVariant(ExperimentBucket.A), storedBucket("premium_contact_viewers"), () -> ExperimentBucket.A, () -> ExperimentBucket.A,
          () -> ExperimentBucket.A, () -> ExperimentBucket.A,
          new app.swipe.gate.SwipeExperimentGate(prefs, matchesLocalStorageProvider.get(), () -> ExperimentBucket.A, () -> ExperimentBucket.A),
          () -> ExperimentBucket.A, () -> ExperimentBucket.A);
      profileListContainerFragment.verificationStatusResolver = verificationStatusResolver();
      // Its search tab's screen: no file names the experiment, so control bucket A (AdvanceSearchContainerActivity).
      profileListContainerFragment.searchActivityIntentFactory = new app.search.routing.SearchActivityIntentFactory(() -> ExperimentBucket.A);
      profileListContainerFragment.emailVerificationLayerLauncher = new app.verification.EmailVerificationLayerLauncher();
      profileListContainerFragment.becomeVerifiedMemberLayerLauncher = new app.verification.ui.BecomeVerifiedMemberLayerLauncher();
      profileListContainerFragment.tabTrackingRouter = new tracking2.TabTrackingRouter(
          new tracking2.InboxTabTracking(new ProjectTracking(preferenceHelperProvider.get()), SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get())),
          new tracking2.MatchesTabTracking(new ProjectTracking(preferenceHelperProvider.get()), SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get())));
    }

    /** Search by criteria: the in-memory storage whose "search_criteria" the listing's store reads. */
    @Override
    public void inject(com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaFragment fragment) {
      fragment.inMemoryStorage = inMemoryStorageProvider.get();
    }

    /**
     * The revamped search's page, wired as ixbenor.di.IxbeNorSearchModule wires its submission: the search repository
     * (its criteria where the listing's store reads them), the profile id check (ProfileStatusChecker over the member and
     * the profile API) and the logout.
     */
    @Override
    public void attachSearchFragment(com.zalvara.android.feature.search_revamp.presentation.search.fragment.SearchFragment fragment) {
      fragment.searchSubmission = new search.handler.SearchViewModel(new zensalio.ui.mapper.PartnerSearchRepository(inMemoryStorageProvider.get()),
          new app.profile.status.ProfileStatusChecker(getMemberRepository(), new app.profile.fetch.ProfileRemoteDataSource(
              appModule.provideInterceptorGateway(contextProvider.get()), () -> getSoaHeaders(), appModule.provideApiDomains(), metaResolver())),
          new app.logout2.SuspendUnitAction() {
            @Override
            public Object run(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
              return logoutUseCase().logout(continuation);
            }
          });
      fragment.tracker = new tracking.events.TrackingEventDispatcher(java.util.Collections.emptySet(), appModule2.provideLogger(new FirebaseErrorLogger()));
    }

    /** The revamped search's screen: SearchContainerActivityInjector's two fields. No file names the edit-profile experiment: control A. */
    @Override
    public void attachSearchActivity(com.zalvara.android.feature.search_revamp.presentation.search.activity.SearchContainerActivity activity) {
      app.search.routing.SearchContainerActivityInjector.injectEditProfileRouter(activity, new app.myprofile.EditProfileRouter(() -> ExperimentBucket.A));
      app.search.routing.SearchContainerActivityInjector.injectJourneyDispatcher(activity, new app.prinovan.banner.JourneyDispatcher(
          java.util.Arrays.asList(new app.prinovan.banner.DailyRecommendationsJourney(), new app.prinovan.banner.DefaultJourney())));
    }

    /** The Inbox tab's received page: its switcher view model, and the listing bucket that picks its listing page. */
    @Override
    public void inject(com.zalvara.android.feature.inbox.received.switcher.SwitcherListingStackFragment fragment) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      inbox.redirection.SwitcherListingStackFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      inbox.redirection.SwitcherListingStackFragmentMembersInjector.injectSwitcherTracker(fragment, new app.inbox.card.ExperimentVariant(ExperimentBucket.A));
      inbox.redirection.SwitcherListingStackFragmentMembersInjector.injectSessionHandler(fragment, inboxLandingEligibility());
      inbox.redirection.SwitcherListingStackFragmentMembersInjector.injectFeatureFlags(fragment, new di.experiment.PremiumContactAccessPolicy(prefs,
          new com.zalvara.android.data.preference.PreferenceUtil(contextProvider.get()), ExperimentBucket.A));
      inbox.redirection.SwitcherListingStackFragmentMembersInjector.injectExperimentBucket(fragment, () -> ExperimentBucket.A);
      inbox.redirection.SwitcherListingStackFragmentMembersInjector.injectExperimentBucketProvider(fragment, () -> ExperimentBucket.A);
    }

    /** The Inbox tab's accepted page: its view model over the tab counts, and the listing bucket that picks its pages. */
    @Override
    public void inject(com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerFragment fragment) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      inbox.container.injection.InboxContainerFragmentMembersInjector.injectContainerViewModelProvider(fragment,
          () -> new com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerViewModel(
              appModule.provideAppDispatchers(), profileCountCache, prefs, new app.inbox.counts.ProfileTypeNameMapper(
                  appModule2.provideStringLoader(contextProvider.get()), timerutil.ProfileCardLayoutIdsImpl.INSTANCE, prefs, () -> ExperimentBucket.A)));
      inbox.container.injection.InboxContainerFragmentMembersInjector.injectExperimentBucketProvider(fragment, () -> ExperimentBucket.A);
    }

    /**
     * The Inbox tab's phonebook container (the contact viewers' bucket B): the tab counts, the member's preferences, its
     * tracker, and the two tab-migration buckets (no file names them: control A).
     */
    @Override
    public void inject(com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhonebookTabContainerFragment fragment) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      app.inbox.tabs.PhonebookTabContainerFragmentInjector.injectPreferenceHelper(fragment, prefs);
      app.inbox.tabs.PhonebookTabContainerFragmentInjector.injectViewModelFactory(fragment, profileCountCache);
      app.inbox.tabs.PhonebookTabContainerFragmentInjector.injectExperimentBucket(fragment, () -> ExperimentBucket.A);
      app.inbox.tabs.PhonebookTabContainerFragmentInjector.injectSecondExperimentBucket(fragment, () -> ExperimentBucket.A);
      app.inbox.tabs.PhonebookTabContainerFragmentInjector.injectNavigator(fragment,
          app.preferences.di.SettingsFactory.newInstance(networkModule.provideDefaultRepository(), prefs));
    }

    /** The Inbox tab's More page: its view model, its tracking, and the listing and request-tab buckets (no file names them: control A). */
    @Override
    public void inject(com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment fragment) {
      app.inbox.injector.InboxMoreL2TabsFragmentMembersInjector.injectTabPresenterProvider(fragment,
          () -> new com.zalvara.android.feature.inbox.more.presentation.InboxMoreViewModel(appModule.provideAppDispatchers()));
      app.inbox.injector.InboxMoreL2TabsFragmentMembersInjector.injectEndStateTracking(fragment,
          new com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking(new ProjectTracking(preferenceHelperProvider.get()),
              SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get())));
      app.inbox.injector.InboxMoreL2TabsFragmentMembersInjector.injectExperimentProvider(fragment, () -> ExperimentBucket.A);
      app.inbox.injector.InboxMoreL2TabsFragmentMembersInjector.injectSecondExperimentProvider(fragment, () -> ExperimentBucket.A);
    }

    /** The inbox's default-landing experiment as stored; no file names its key, so it is the plain "inbox_default_landing". */
    private inbox.redirection.LandingEligibility inboxLandingEligibility() {
      return new inbox.redirection.DefaultLandingEligibility(preferenceHelperProvider.get(), () -> storedBucket("inbox_default_landing"));
    }

    /**
     * GaldeRixModule's single-commerce gate: no file names its experiment, so it reads the control bucket A and stays
     * closed, and the ad banners it guards are not placed.
     */
    private app.experiment.GaldeRixGateImpl singleCommerceGate() {
      return new app.experiment.GaldeRixGateImpl(() -> ExperimentBucket.A, preferenceHelperProvider.get(),
          PreferenceUtil_Factory.newInstance(contextProvider.get()));
    }

    /** An inbox listing's page: a new ProfileListingViewModel each time the page asks; the sent and deleted refine sheets' launchers. */
    @Override
    public void injectFragment(com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment fragment) {
      fragment.profileListingViewModelProvider = this::inboxProfileListingViewModel;
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking filtersTracking = new com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking(
          new ProjectTracking(prefs), SnowPlowKafkaTracker_Factory.newInstance(prefs));
      fragment.sentRefineDialogLauncher = new inbox.refine.SentRefineDialogLauncher(filtersTracking, prefs);
      fragment.deletedRefineDialogLauncher = new inbox.refine.DeletedRefineDialogLauncher(filtersTracking, prefs);
    }

    /**
     * The received listing's sort and refine sheet, through its members-injector: its view model from
     * InboxReceivedRefineSortingViewModelFactory; the super-connect and other buckets are the control A, as elsewhere.
     */
    @Override
    public void injectInboxReceivedRefineDialog(com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment fragment) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      refine.InboxReceivedRefineSortingViewModelFactory factory = refine.InboxReceivedRefineSortingViewModelFactory.create(
          () -> prefs, this::blueTickTracker, () -> ExperimentBucket.A);
      refine.InboxReceivedRefineDialogFragmentMembersInjector.injectViewModelFactory(fragment, new androidx.lifecycle.ViewModelProvider.Factory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
          return (T) factory.get();
        }
      });
      refine.InboxReceivedRefineDialogFragmentMembersInjector.injectDispatcher(fragment, new rendatix.AlneLixUseCaseImpl(alneLixCounterProvider.get(),
          alneLixStorageProvider.get(), alneLixOnBoarding(), () -> ExperimentBucket.A, () -> ExperimentBucket.A, () -> ExperimentBucket.A,
          () -> ExperimentBucket.A, () -> ExperimentBucket.A));
      refine.InboxReceivedRefineDialogFragmentMembersInjector.injectExperimentBucket(fragment, ExperimentBucket.A);
      refine.InboxReceivedRefineDialogFragmentMembersInjector.injectTracker(fragment, blueTickTracker());
      refine.InboxReceivedRefineDialogFragmentMembersInjector.injectPreferenceHelper(fragment, prefs);
    }

    /** An inbox card fetches its profile from the listings and answers invitations through the member's relationships. */
    @Override
    public void injectProfileCard(com.zalvara.android.feature.inbox_listing.presentation.views.InboxProfileCardView view) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      view.profileRepository = profileListingRepository();
      view.relationshipRepository = relationshipRepository();
    }

    /**
     * InboxUseCaseModule's ProfileListingViewModel over the app's listing repository and its store. No file names the
     * chat-inbox blue-tick experiment: control bucket A. Ad banners (ProfileListBannerInserter) are asked only for the
     * matches and accepted listings, by AdBannerRepositoryImpl behind the single-commerce gate (closed). The accepted list's gated end (GatingBannerAdder) shows
     * once a gated banner is cached for it.
     */
    private inbox.listing.viewmodel.ProfileListingViewModel inboxProfileListingViewModel() {
      app.di.providers5.InboxUseCaseModule module = new app.di.providers5.InboxUseCaseModule();
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      app.dispatchers.DispatcherProvider dispatchers = appModule.provideAppDispatchers();
      com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository listing = profileListingRepository();
      app.engagement.contracts.InboxSortProvider sort = module.providePreferencePort(prefs);
      app.engagement.ProfileListCountRepository counts = app.engagement.ProfileListCountRepository.INSTANCE;
      app.inbox.listing.InboxSectionedListBuilder sections = module.provideInboxItemsAtDynamicPosition(module.provideSeparatorHelper(),
          new profile.banner.ProfileListBannerInserter(new app.engagement3.AdBannerRepositoryImpl(new com.zalvara.android.feature.matches.revamp.data.BannerRepo(),
              () -> ExperimentBucket.A, singleCommerceGate()),
              app.engagement.ProfileBannerCache.INSTANCE, singleCommerceGate()),
          module.provideEndOfListHelper(app.engagement.ProfileBannerCache.INSTANCE, new profile.banner.GatingBannerAdder(app.engagement.ProfileBannerCache.INSTANCE)),
          module.provideEmptyListHelper(module.provideEmptyListRedirectionResolver(new app.engagement3.ProfileListCountStore(profileCountCache))),
          module.provideHeadingHelper(counts, module.provideEvraToTitle(), getMemberRepository(), sort),
          module.provideInboxBlueTickBannerUseCase(module.provideBlueTickVerificationPort(
              new bluetick2.BlueTickEligibilityImpl(AppPreferenceHelper.getInstance(contextProvider.get()), onboardingStateStoreProvider.get()), () -> ExperimentBucket.A)));
      app.member.block.CountRepositoryBackPort countBackPort = new app.engagement3.CountUpdaterImpl(profileCountCache, countInfoProvider.get());
      profile.option.ProfileOptionFactory options = new profile.option.ProfileOptionFactory(
          memberBlockManager(),
          shortListIdBackPort(), new profile.option.OptionBasedProfileRemovalCondition2(),
          countBackPort, listing, new tracking.events.TrackingEventDispatcher(java.util.Collections.emptySet(), appModule2.provideLogger(new FirebaseErrorLogger())),
          reportFileUploader(), dispatchers, counts,
          memberPhotoRepository(), imageMakeFilePath());
      return module.provideInboxListUseCase(dispatchers, new app.engagement3.GlobalBroadcastMapper(new app.events.ViewEventChannel()),
          new app.profile.list.ProfileListStoreImpl(listing, appModule.provideTrackingStore()), new app.profile.list.PagingState(),
          counts, module.provideEvraToOptions(), sort, sections, app.engagement.PageState.INSTANCE, listing, countBackPort, counts,
          profileSource(),
          options, new app.cta.CtaActionLabelMapper());
    }

    @Override
    public void inject(com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment fragment) {
      // MatchesListingMembersInjector.injectProvider's field; the screen's other fields are not on it.
      fragment.profileListViewModelProvider = this::profileListViewModel;
      // The near-me panel's (matches.nearme.NearMeUi): the place search, the capture's trackers and stores.
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      app.location.di.LocationCapturer capturer = locationCapturer();
      fragment.placesSearchViewModelProvider = () -> new app.places.di.PlacesSearchViewModel(
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), capturer, getPlacesClient());
      fragment.profileData = prefs;
      fragment.blueTickTracker = blueTickTracker();
      fragment.paymentsFlowLauncher = new payment.launch.ProductsPaymentLauncher();
      fragment.locationStatusTracker = new location.capture.LocationStatusTracker(prefs);
      fragment.preferenceRequestFilter = new requestvalidation.PreferenceRequestValidator(prefs);
      fragment.locationRequestHandler = new app.location.request.LocationCaptureRequestHandler(capturer);
      fragment.nearMeTooltipPrefs = new matches.nearme.NearMeTooltipPrefs(PreferenceUtil_Factory.newInstance(contextProvider.get()));
    }

    @Override
    public void inject(com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment fragment) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      fragment.viewModelFactory = viewModelFactory();
      fragment.unifyingMatchesSwipeParadigmUseCase = new app.swipe.gate.SwipeExperimentGate(prefs, matchesLocalStorageProvider.get(),
          () -> ExperimentBucket.A, () -> ExperimentBucket.A);
      // Its listing child is MatchesListingFragment (the listing buckets B), as the tabs showed before the switcher came in.
      fragment.matchesListingKmmExperiment = ExperimentBucket.B;
      fragment.recentlyJoinedListingKmmExperiment = ExperimentBucket.B;
      fragment.blueTickVerificationFlowTracker = blueTickTracker();
    }

    @Override
    public void inject(com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
    }

    /**
     * The matches swipe stack's view model, as SwipeMatchesViewModelFactory makes it: its cards from the listing store
     * (ProfileDetailRepo), a card's connect through the profile page's CTA presenter.
     */
    private com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesContainerViewModel swipeMatchesContainerViewModel() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      app.profile.state2.ProfileDataSource profiles = profileDetailRepoProvider.get();
      app.swipe.gate.SwipeExperimentGate gate = new app.swipe.gate.SwipeExperimentGate(prefs, matchesLocalStorageProvider.get(),
          () -> ExperimentBucket.A, () -> ExperimentBucket.A);
      return galnerio.events.SwipeMatchesViewModelFactory.newInstance(new app.di.members.SearchUseCase(profiles),
          new app.throttle.IntervalThrottle(), new app.matches.recent.RecentProfileIdCache(), new matches.prediction.SwipeActionPredictor(prefs),
          new matches.swipedemo.MatchesSwipeDemoManager(prefs, new matches.swipedemo.ActiveProfileEligibility(), gate),
          profiles, new galnerio.events.SwipeEventTracker() {}, profileOptionsUseCase(),
          new matches.swipe.tracking.CrossPlatformSwipeTracker(new com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking(
              prefs, SnowPlowKafkaTracker_Factory.newInstance(prefs))),
          new rendatix.AlneLixUseCaseImpl(alneLixCounterProvider.get(), alneLixStorageProvider.get(), alneLixOnBoarding(),
              () -> ExperimentBucket.A, () -> ExperimentBucket.A, () -> ExperimentBucket.A, () -> ExperimentBucket.A, () -> ExperimentBucket.A),
          onboardingStateStoreProvider.get(),
          new app.onboarding.layer.WelcomeLayerCheckerImpl(prefs, new app.onboarding.layer.ValuePropRepositoryImpl(prefs,
              new app.onboarding.layer.LayerOptionsRemoteImpl(provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders(), prefs),
              appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()))),
          profilePagingStoreProvider.get(), prefs, ExperimentBucket.A, trackerManager(), this::ctaPresenter,
          new app.settings.SettingsProvider() {}, new com.zalvara.android.feature.inbox.stack.use_case.IStackBottomSheetUseCase() {});
    }

    /** The member's captured locations: kept in the preferences, the device's posted to the tracking API (geo-location). */
    private app.location.di.LocationCapturer locationCapturer() {
      return app.location.di.LocationRepositoryFactory.newInstance(
          new com.zalvara.android.feature.location_capture.data.location_capture.repository.network.LocationApiRepository(
              provideRetrofitProvider.get(), AppPreferenceHelper.getInstance(contextProvider.get()), () -> getSoaHeaders().toHeaders()),
          preferenceHelperProvider.get());
    }

    @Override
    public void inject(com.zalvara.android.feature.matches.revamp.MatchesActivity2 activity) {
      com.zalvara.android.feature.matches.revamp.MatchesActivity2MembersInjector.injectAppRating(activity, appRatingLauncherProvider.get());
      com.zalvara.android.feature.matches.revamp.MatchesActivity2MembersInjector.injectViewModelFactory(activity, viewModelFactory());
    }

    @Override
    public void inject(com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivity activity) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivityMembersInjector.injectAppRating(activity, appRatingLauncherProvider.get());
      com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
      com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivityMembersInjector.injectAdvanceCalneFen(activity,
          new com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaTracking(new ProjectTracking(prefs),
              SnowPlowKafkaTracker_Factory.newInstance(prefs)));
      com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivityMembersInjector.injectSecondaryRepo(activity, onboardingStateStoreProvider.get());
      com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivityMembersInjector.injectTertiaryRepo(activity, blueTickTracker());
      com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivityMembersInjector.injectPreferenceHelper(activity, prefs);
    }

    // The refine of a matches listing (RefineRevampInjector): one RefineReducer per screen, shared by its pages; the
    // refine page's RefineViewModel over the refine API (api/searches), its applied paginator written to the listing's
    // paging stores (PaginationCacheWriter); an options page's RefineSelectionViewModel. No experiment bucket is known: A.
    private app.refine.viewmodel.RefineViewModel refineViewModel() {
      app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
      app.swipe.gate.SwipeExperimentGate gate = new app.swipe.gate.SwipeExperimentGate(preferenceHelperProvider.get(),
          matchesLocalStorageProvider.get(), () -> ExperimentBucket.A, () -> ExperimentBucket.A);
      return new app.refine.viewmodel.RefineViewModel(appModule.provideAppDispatchers(),
          new engagement.refine.RefineRepositoryImpl(new refine.data.RefineApiImpl(gateway, this::getSoaHeaders, appModule.provideApiDomains())),
          getMemberRepository(), new app.pagination.PaginationCacheWriter(profilePagingStoreProvider.get()), ExperimentBucket.A,
          new app.matching.MatchEligibilityImpl(new matches.helpers.SwipeParadigmEnabledChecker(gate)));
    }

    private refine.mvi.RefineReducer refineReducer() {
      return new refine.mvi.RefineReducer(appModule.provideAppDispatchers(), ExperimentBucket.A);
    }

    private app.refine.selection.RefineSelectionViewModel refineSelectionViewModel() {
      return new app.refine.selection.RefineSelectionViewModel(appModule.provideAppDispatchers(), new refine.facet.FacetFilterImpl());
    }

    @Override
    public void injectRefineActivity(com.zalvara.android.feature.search.refine_revamp.RefineRevampActivity activity) {
      app.refine.injection.RefineRevampActivityMembersInjector.injectExperimentBucket(activity, ExperimentBucket.A);
      app.refine.injection.RefineRevampActivityMembersInjector.injectTrackingHelper(activity, blueTickTracker());
      app.refine.injection.RefineRevampActivityMembersInjector.injectFirstFlag(activity, new androidx.lifecycle.MutableLiveData<>(false));
      app.refine.injection.RefineRevampActivityMembersInjector.injectSecondFlag(activity, new androidx.lifecycle.MutableLiveData<>(false));
      app.refine.injection.RefineRevampActivityMembersInjector.injectFilterViewModelProvider(activity, this::refineReducer);
      app.refine.injection.RefineRevampActivityMembersInjector.injectSortViewModelProvider(activity, this::refineSelectionViewModel);
      app.refine.injection.RefineRevampActivityMembersInjector.injectRangeViewModelProvider(activity, this::refineViewModel);
    }

    @Override
    public void injectScreenFragment(com.zalvara.android.feature.search.refine_revamp.RefineRevampScreenFragment fragment) {
      app.refine.injection.RefineRevampScreenFragmentMembersInjector.injectExperimentBucket(fragment, ExperimentBucket.A);
      app.refine.injection.RefineRevampScreenFragmentMembersInjector.injectPreferenceHelper(fragment, preferenceHelperProvider.get());
      app.refine.injection.RefineRevampScreenFragmentMembersInjector.injectFilterViewModelProvider(fragment, this::refineReducer);
      app.refine.injection.RefineRevampScreenFragmentMembersInjector.injectNavigator(fragment, new app.swipe.gate.SwipeExperimentGate(
          preferenceHelperProvider.get(), matchesLocalStorageProvider.get(), () -> ExperimentBucket.A, () -> ExperimentBucket.A));
      app.refine.injection.RefineRevampScreenFragmentMembersInjector.injectExperimentBucketProvider(fragment, () -> ExperimentBucket.A);
      app.refine.injection.RefineRevampScreenFragmentMembersInjector.injectRangeViewModelProvider(fragment, this::refineViewModel);
    }

    @Override
    public void injectMultiSelectionsFragment(com.zalvara.android.feature.search.refine_revamp.RefineRevampMultiSelectionsFragment fragment) {
      app.refine.injection.RefineRevampMultiSelectionsFragmentMembersInjector.injectExperimentBucket(fragment, ExperimentBucket.A);
      app.refine.injection.RefineRevampMultiSelectionsFragmentMembersInjector.injectFilterViewModelProvider(fragment, this::refineReducer);
      app.refine.injection.RefineRevampMultiSelectionsFragmentMembersInjector.injectSortViewModelProvider(fragment, this::refineSelectionViewModel);
    }

    @Override
    public void injectSingleSelectionsDialog(com.zalvara.android.feature.search.refine_revamp.RefineRevampSingleSelectionsDialogFragment fragment) {
      app.refine.injection.RefineRevampSingleSelectionsDialogFragmentMembersInjector.injectFilterViewModelProvider(fragment, this::refineReducer);
      app.refine.injection.RefineRevampSingleSelectionsDialogFragmentMembersInjector.injectSortViewModelProvider(fragment, this::refineSelectionViewModel);
    }

    @Override
    public void inject(com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView profileCardView) {
      profileCardView.profileListingRepository = profileListingRepository();
    }

    private com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository profileListingRepository;

    private final app.events.ViewEventChannel globalBroadcast = new app.events.ViewEventChannel();

    // The listings' profiles, page by page, over the app's ProfileService (searches/v1); one for the app, as the
    // listing's cards read the profiles its pages answered, and its skip intent's metadata (metaResolver()).
    // The kmm relationship store's relationship of a profile (EngagementModule.provideRelationshipRepository): the engagement
    // database's profile row, its contact status read through RelationshipStatusResolver.
    private profile.repository.ProfileSource profileSource() {
      app.chat2.EngagementDatabase db = engagementDatabaseProvider.get();
      return new profile.repository.ProfileRepositoryImpl(new profile.reminder.ProfileReminderRepositoryImpl(db.getPeltaRaDataQueries2(),
          new app.engagement.callcta.RelationshipStatusResolver(getMemberRepository(),
              new tracking.events.TrackingEventDispatcher(java.util.Collections.emptySet(), appModule2.provideLogger(new FirebaseErrorLogger())),
              appModule.provideLogger(new FirebaseErrorLogger()))),
          new app.profile.moderation.ProfileModerationActionsImpl(db.getPhotoQueries(), db.getSmsQueries()));
    }

    // A request's metadata (EngagementModule.provideMetaDataMapper): the listing page's key, the se of the profile that the
    // engagement database keeps, the entry point.
    private app.pagemeta.MetaResolver metaResolver() {
      return new app.pagemeta.DefaultMetaResolver(app.engagement.PageState.INSTANCE,
          new app.engagement.cache.ProfileRepositoryImpl(engagementDatabaseProvider.get().getPhotoQueries()), app.di5.EntryPointProvider.INSTANCE);
    }

    // The listings' option store (ProfileEngagementModule.provideProfileOptionRepository): the options API over ktor
    // (ProfileIntentApi: api/misuse, api/intents), the chat code, the engagement database's relationship row, the short
    // codes of a refusal and the profile menu's Room row (ProfileOptionManager, its ProfileUpdateListener). Its
    // profile details (asked only after an unblock, which no built screen sends) are listed: their store
    // app.engagement.photostatus.ProfileRepositoryImpl needs withMemberDetails (ContactAvailabilityKt, listed).
    private app.member.block.MemberBlockManager memberBlockManager() {
      app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
      auth.token.PreferenceAccessTokenProvider tokens = new auth.token.PreferenceAccessTokenProvider(preferenceHelperProvider.get());
      app.chat2.EngagementDatabase db = engagementDatabaseProvider.get();
      return new app.member.block.MemberBlockManager(
          new app.profile.remote2.ProfileIntentApi(gateway, this::getSoaHeaders, appModule.provideApiDomains(), tokens::getAccessToken),
          new app.engagement3.ChatCodePacketPortAdapter(new chat.code.ChatCodeSenderImpl(preferenceHelperProvider.get())),
          new app.profile.moderation.ProfileModerationActionsImpl(db.getPhotoQueries(), db.getSmsQueries()), getMemberRepository(),
          metaResolver(),
          new shortcode.repository.ShortCodeRepositoryImpl(appModule.provideAppDispatchers(),
              new app.shortcode.ShortCodeApiImpl(gateway, this::getSoaHeaders, appModule.provideApiDomains(), tokens::getAccessToken),
              new app.cache.sync.QueryBackedRepository(db.getShortCodeQueries()), new app.engagement.cache.ProfileByIdRepository(db.getPhotoQueries())),
          new app.engagement.photostatus.ProfileRepositoryImpl(new app.engagement.cache.ProfileRepositoryImpl(db.getPhotoQueries()),
              profileListingRepository(),
              new app.engagement3.MemberProfilePrefs(preferenceHelperProvider.get(), PreferenceUtil_Factory.newInstance(contextProvider.get())),
              getMemberRepository(), new app.engagement.cache.ProfileCacheRepositoryImpl(db.getContactQueries())),
          profileOptionRepository());
    }

    /** The daily recommendations' store (DailyRecommendationsModule's RenvaNiaRepository) over the profile API and the engagement database. */
    private app.engagement.RenvaNiaRepository renvaNiaRepository() {
      app.chat2.EngagementDatabase db = engagementDatabaseProvider.get();
      return new app.engagement.RenvaNiaRepositoryImpl(
          new app.profile.fetch.ProfileRemoteDataSource(appModule.provideInterceptorGateway(contextProvider.get()), () -> getSoaHeaders(),
              appModule.provideApiDomains(), metaResolver()),
          db.getRenvaNiaQueries(), db.getRenvaNiaStatsQueries(), profileCountCache,
          () -> preferenceHelperProvider.get().getMemberInfo().getMemberLogin());
    }

    private synchronized com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository profileListingRepository() {
      if (profileListingRepository == null) {
        profileListingRepository = new com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepositoryImpl(authSessionProvider.get(),
            new app.profile.fetch.ProfileRemoteDataSource(appModule.provideInterceptorGateway(contextProvider.get()), () -> getSoaHeaders(),
                appModule.provideApiDomains(), metaResolver()),
            app.engagement.PageState.INSTANCE, app.engagement.ProfileListCountRepository.INSTANCE,
            new app.engagement3.ProfileListCountStore(profileCountCache));
      }
      return profileListingRepository;
    }

    // The matches listing's view model (ProfileEngagementModule's provideProfileListUseCase, listed), over the listing's
    // store and the view gate of the session (ProfileListLimiterImpl over VelviRoUseCase, also its one built banner
    // helper, DynamicPositionItemsImpl). The onboarding port is MatchesFeatureFacade over the welcome layer
    // (WelcomeLayerCheckerImpl), the more-matches preference, the blue tick policy and the contextual layer
    // (ContextualLayerManager). No file names the blue tick and recent visitors experiments: control A.
    // The swipe demo's store is GalneRioPrefs over the stack config (asked for a female member's matches). A report
    // goes through the listings' option store (memberBlockManager()).
    private app.matches.listing.ProfileListViewModel profileListViewModel() {
      Context context = contextProvider.get();
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      app.dispatchers.DispatcherProvider dispatchers = appModule.provideAppDispatchers();
      app.prefs.LocalStorage storage = inMemoryStorageProvider.get();
      com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository listing = profileListingRepository();
      app.events2.ErrorCallback errors = appModule2.provideLogger(new FirebaseErrorLogger());
      tracking.events.EventHandler events = new tracking.events.TrackingEventDispatcher(java.util.Collections.emptySet(), errors);
      profile.gating.ProfileListLimiter gate = new profile.gating.ProfileListLimiterImpl(velviRoHelperProvider.get());
      app.engagement3.GalneRioPrefs swipePrefs = new app.engagement3.GalneRioPrefs(prefs, persistablePreferencesHelperProvider.get());
      return new app.matches.listing.ProfileListViewModel(dispatchers, new app.engagement3.GlobalBroadcastMapper(globalBroadcast),
          new profile.option.ProfileOptionFactory(memberBlockManager(),
              shortListIdBackPort(), new profile.option.OptionBasedProfileRemovalCondition2(),
              new app.engagement3.CountUpdaterImpl(profileCountCache, countInfoProvider.get()),
              listing, events, reportFileUploader(),
              dispatchers, app.engagement.ProfileListCountRepository.INSTANCE, memberPhotoRepository(), imageMakeFilePath()),
          new app.profile.list.ProfileListStoreImpl(listing, storage), new app.profile.dynamic.DynamicPositionItemsImpl(gate),
          new app.profile.list.PagingState(), new engagement.swipedemo.MemberFilter(getMemberRepository()),
          new engagement.swipedemo.SwipeDemoGateImpl(swipeDemoCounter(prefs, swipePrefs), swipePrefs), storage,
          new app.cta.CtaActionLabelMapper(), profileSource(),
          new app.engagement3.MatchesFeatureFacade(
              new app.onboarding.layer.WelcomeLayerCheckerImpl(prefs, new app.onboarding.layer.ValuePropRepositoryImpl(prefs,
                  new app.onboarding.layer.LayerOptionsRemoteImpl(provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders(), prefs),
                  appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()))),
              new app.engagement3.PritaRelPrefs(prefs, storage, pritaRelToggle),
              new app.engagement3.BlueTickPolicy(() -> ExperimentBucket.A, onboardingStateStoreProvider.get(), prefs),
              new app.engagement3.ContextualLayerPolicy(prefs, contextualLayer())),
          errors, events, trackingModule.provideContextTracker(context),
          app.engagement.PageState.INSTANCE, profileTypeCountSource(prefs),
          new app.engagement3.RvGatingPolicy(ExperimentBucket.A, prefs), new app.engagement.NearMeLocalStore(storage), gate);
    }

    // ProfileEngagementModule's swipe demo use case: SwipeDemoCounter over the member's preferences and the stack's
    // store (its eligibility check runs as it is made).
    private engagement.swipedemo.SwipeDemoUseCase swipeDemoCounter(IPreferenceHelper prefs, app.engagement3.GalneRioPrefs swipePrefs) {
      return new engagement.swipedemo.SwipeDemoCounter(new pribefen.TodayDateProvider(),
          new app.engagement3.MemberProfilePrefs(prefs, PreferenceUtil_Factory.newInstance(contextProvider.get())), swipePrefs);
    }

    // ProfileCountModule's tab counts: the listing counts with the titles of the app's profile-type names.
    private app.tabcount.ProfileTypeCountSource profileTypeCountSource(IPreferenceHelper prefs) {
      app.di.provider.ProfileCountModule module = new app.di.provider.ProfileCountModule();
      return module.provideProfileCountUseCase(app.engagement.ProfileListCountRepository.INSTANCE, module.provideProfileTypeNameMapper(
          new app.inbox.counts.ProfileTypeNameMapper(appModule2.provideStringLoader(contextProvider.get()), timerutil.ProfileCardLayoutIdsImpl.INSTANCE,
              prefs, () -> ExperimentBucket.A)));
    }

    // The profile options' report ports: the member's default shortlist (PreferenceUtil), the report's attachments
    // compressed to files (MemberPhotoModule's ImageDownloader over FileBitmapCompressor) and uploaded as attachments
    // (PhotoUploadGateway over member.photo.MemberPhotoRepository and the files API, FileUploadApiImpl).
    private app.member.block.ShortListIdBackPort shortListIdBackPort() {
      return new app.engagement3.DefaultShortlistIdProvider(PreferenceUtil_Factory.newInstance(contextProvider.get()));
    }

    private app.engagement.contracts.MemberPhotoUploader reportFileUploader() {
      return new app.engagement3.PhotoUploadGateway(preferenceHelperProvider.get(), new member.photo.MemberPhotoRepository(
          new app.upload.FileUploadApiImpl(this::getSoaHeaders, appModule.provideApiDomains(), provideOkHttpClientProvider.get())));
    }

    private app.photo.compression.ImageMakeFilePath imageMakeFilePath() {
      Context context = contextProvider.get();
      filepath.uri.FileInformationProvider files = new filepath.uri.ContentPathResolver(context);
      return new com.example.imagecache.ImageDownloader(context, appModule.provideAppDispatchers(), files,
          new image.cache.FileBitmapCompressor(context, new app.image.bitmap.ContextBitmapLoader(context), files));
    }

    @Override
    public void inject(AppRatingBottomSheetDialog appRatingBottomSheetDialog) {
      appRatingBottomSheetDialog.appRatingManager = appRatingManagerProvider.get();
      appRatingBottomSheetDialog.trackerManager = trackerManager();
    }

    /**
     * The on-deck requests' handler as OnDeckModule.provideOnDeckCampaignManager builds it (OnDeckEngineFactory): the
     * module's IOnDeckTracking is CrossPlatformOnDeckTracking, its OnDeckRepository OnDeckRepositoryImpl. Its MoEngage
     * experiment is the member's bucket as the backend's experiments answer stored it; no file names that experiment's
     * key, so it is the plain "moengage" of the handler's moengageExperiment. Without an answer: control bucket A, under
     * which the handler answers every request "not_enabled".
     */
    @Override
    public app.ondeck.campaign.OnDeckRequestHandler getOnDeckRequestHandler() {
      IPreferenceHelper preferenceHelper = preferenceHelperProvider.get();
      return new app.ondeck.di.OnDeckModule().provideOnDeckCampaignManager(contextProvider.get(), preferenceHelper, onDeckTracking(),
          storedBucket("moengage"), new com.zalvara.android.feature.ondeck.repository.OnDeckRepositoryImpl(preferenceHelper, contextProvider.get()),
          campaignDictionary);
    }

    /**
     * The notification permission layers (ContextualLayerManager, as NotificationPermissionModule binds it) in the
     * contextual layer experiment's stored bucket: no file names its key, so it is the plain "contextual_layer".
     */
    private app.notification.contextual.ContextualLayer contextualLayer() {
      return new app.notification.contextual.ContextualLayerManager(preferenceHelperProvider.get(), storedBucket("contextual_layer"));
    }

    @Override
    public void inject(com.zalvara.android.feature.notification_permission.on_dr_screen.PermissionLayerOnDRLandingBottomSheet sheet) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      sheet.viewModelFactory = viewModelFactory();
      sheet.contextualLayerTracking = new com.zalvara.android.feature.notification_permission.data.tracking.ContextualLayerTracking(
          SnowPlowKafkaTracker_Factory.newInstance(prefs), prefs);
      sheet.iPersistantPreferenceHelper = persistablePreferencesHelperProvider.get();
      sheet.onDeckUseCase = getOnDeckRequestHandler();
      sheet.campaignDictionary = campaignDictionary;
      sheet.onDeckRepository = new com.zalvara.android.feature.ondeck.repository.OnDeckRepositoryImpl(prefs, contextProvider.get());
    }

    /** An experiment's bucket as the backend's experiments answer stored it; control bucket A without one. */
    private ExperimentBucket storedBucket(String key) {
      ExperimentBucket bucket = experimentStoreProvider.get().getBucket(key);
      return bucket == null ? ExperimentBucket.A : bucket;
    }

    /** The evredor offer (EvredorApi) and the cart that its continue submits (SubmitCartRemote, CartSubmitter's built name). */
    private app.evredor.EvredorDataSource evredorDataSource() {
      Retrofit retrofit = provideRetrofitProvider.get();
      return app.evredor.RepositoryFactory.newInstance(app.evredor.ApiServiceFactory.newInstance(retrofit, provideConfigMapProvider),
          preferenceHelperProvider.get(), new app.alleza.SubmitCartRemote(getMemberRepository(), this::getSoaHeaders, retrofit));
    }

    /** The evredor sheet's view model: its offer, the price summary, its events under the optimize_evredor project. */
    private app.mirovex.EvredorViewModel evredorViewModel() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      return app.mirovex.RelationshipRepositoryFactory.newInstance(appModule.provideAppDispatchers(), evredorDataSource(),
          new app.mirovex.PriceSummaryBuilder(), app.di.tracking.TrackingFactory.newInstance(
              new com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking(prefs, SnowPlowKafkaTracker_Factory.newInstance(prefs))),
          () -> System.currentTimeMillis() / 1000);
    }

    /**
     * The evredor offer sheet: the products launcher and the PP2 step's navigator that PaymentModule binds, and its view model.
     */
    @Override
    public void inject(com.zalvara.android.feature.evredor_layer.ui.EvredorBottomSheet sheet) {
      app.injection.evredor.EvredorBottomSheetInjector.injectPaymentsFlowLauncher(sheet, new payment.launch.ProductsPaymentLauncher());
      app.injection.evredor.EvredorBottomSheetInjector.injectPp2FlowIntentProvider(sheet, paymentNavigator());
      app.injection.evredor.EvredorBottomSheetInjector.injectViewModelFactory(sheet, viewModelFactory());
    }

    @Override
    public void inject(com.zalvara.android.feature.matches.revamp.nearme.LocationPermissionDeniedBottomSheetDialogFragment sheet) {
      sheet.locationTracking = new com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking(trackerManager());
      sheet.iPreferenceHelper = preferenceHelperProvider.get();
    }

    private wc0.MatchesOnBoardingTracking matchesOnBoardingTracking() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      return new wc0.MatchesOnBoardingTracking(SnowPlowKafkaTracker_Factory.newInstance(prefs), new ProjectTracking(prefs));
    }

    /**
     * The more matches toggle screen (MatchesInjector's injectMoreMatchesToggleActivity): its view model over the
     * PritaRelStore, the most-preferred view model, the control bucket as elsewhere, the one toggle value (both of its
     * unqualified MutableLiveData<Boolean> fields get it, as Dagger would bind them) and the paging store.
     */
    @Override
    public void inject(com.zalvara.android.feature.search.more_matches.MoreMatchesToggleActivity activity) {
      activity.viewModelFactory = viewModelFactory();
      activity.viewModelProvider = () -> new app.pritarel.PritaRelViewModel(appModule.provideAppDispatchers(), profileListingRepository());
      activity.matchesListingKmmExperiment = ExperimentBucket.A;
      activity.pritaRelToggle = pritaRelToggle;
      activity.pritaRelToggleTrigger = pritaRelToggle;
      activity.pageRepo = profilePagingStoreProvider.get();
    }

    /** The female privacy sheet: its tracker, and its view model (EvteZoViewModel) from the factory's map. */
    @Override
    public void inject(com.zalvara.android.feature.matches.revamp.onboarding.evtezo.ui.EvteZoBottomSheet sheet) {
      sheet.iMatchesOnBoardingTracking = matchesOnBoardingTracking();
      sheet.viewModelFactory = viewModelFactory();
    }

    /**
     * The matches onboarding nudge sheet: the preferences and the tracker. Its NudgeOnBoardingRepo has no
     * implementation in any file, so it is not set; nothing shows this sheet.
     */
    @Override
    public void inject(com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ContextualNudgeBottomSheetDialogFragment sheet) {
      sheet.iPreferenceHelper = preferenceHelperProvider.get();
      sheet.iMatchesOnBoardingTracking = matchesOnBoardingTracking();
    }

    private app.tracking8.CrossPlatformOnDeckTracking onDeckTracking() {
      IPreferenceHelper preferenceHelper = preferenceHelperProvider.get();
      return new app.tracking8.CrossPlatformOnDeckTracking(new com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking(
          preferenceHelper, SnowPlowKafkaTracker_Factory.newInstance(preferenceHelper)));
    }

    /**
     * The self-handled listener that the main screen registers with MoEngage (HomeActivityDelegateMembersInjector's
     * injectCoordinator), as OnDeckModule binds it: a campaign goes to its stoppage handler (StoppageOnDeckResolver),
     * else to the promo layer (RoutingOnDeckResolver); in-app clicks to AdvertisementBannerHandler. The evredor offer's
     * experiment is the stored "optimize_evredor" (no file names its key; it is the sheet's payment source).
     */
    private inapp.OnDeckInAppHandler onDeckInAppHandler(app.ondeck.campaign.OnDeckRequestHandler onDeck,
        com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate delegate) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      app.ondeck.campaign.CampaignDictionary campaigns = campaignDictionary;
      com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo onboarding =
          new com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo(
              new app.melbelix.onboarding.OnboardingProfileRepository(provideRetrofitProvider.get(), provideConfigMapProvider),
              () -> prefs.getMemberInfo().getMemberLogin(), requestAPI());
      app.onboarding.promo.StoppageOnDeckResolver stoppages = new app.onboarding.promo.StoppageOnDeckResolver(
          new app.promo.stoppage.MelbeLixStoppageHandler(new onboarding.TriggerHolder(), onDeck, campaigns),
          new app.promo.stoppage.BannerDelayHandler(new banner.AcceptCelebrationBanner(contextProvider.get()), onDeck, campaigns),
          new app.promo.stoppage.PhotoUploadStoppageHandler(onDeck, campaigns),
          (inapp.PayloadHandler) new app.promo.stoppage.PremiumPropositionStoppageHandler(onDeck, campaigns),
          new app.promo.stoppage.CsatWebStoppageHandler(onDeck, campaigns),
          new app.promo.stoppage.BatteryOptimizationHandler(onDeck, campaigns, prefs,
              new com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow(SnowPlowKafkaTracker_Factory.newInstance(prefs))),
          new app.promo.stoppage.MeetSettingsStoppageHandler(onDeck, campaigns),
          new app.promo.stoppage.ContextualLayerHandler(onDeck, campaigns,
              contextualLayer()),
          new app.promo.stoppage.NotificationNudgeHandler(onDeck, campaigns, prefs),
          prefs,
          new com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepositoryImpl(
              new com.zalvara.android.feature.ondeck.repository.StoppageRepositoryImpl(provideRetrofitProvider.get(), provideConfigMapProvider, prefs)),
          new app.promo.stoppage.EvredorHandler(onDeck, campaigns, storedBucket("optimize_evredor"), evredorDataSource(),
              appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), delegate.paymentLauncher));
      app.tracking8.CrossPlatformOnDeckTracking tracking = onDeckTracking();
      return new inapp.OnDeckInAppHandler(contextProvider.get(), tracking, campaigns,
          new app.onboarding.promo.RoutingOnDeckResolver(stoppages,
              new app.onboarding.promo.PromoLayerHandler(onboarding, tracking, campaigns, delegate.paymentLauncher, delegate.editProfileRouter)),
          new inapp.AdvertisementBannerHandler(onboarding, delegate.paymentLauncher, delegate.ctaTracker, delegate.adClickSink,
              () -> ExperimentBucket.A, () -> ExperimentBucket.A, prefs, delegate.editProfileRouter));
    }

    @Override
    public AppRatingLauncher appRatingLauncher() {
      return appRatingLauncherProvider.get();
    }

    @Override
    public app.profile.state2.ProfileDataSource getProfileDataSource() {
      return profileDetailRepoProvider.get();
    }

    @Override
    public void inject(CongratulationAppRatingDialog congratulationAppRatingDialog) {
      congratulationAppRatingDialog.congratulationAppRatingRepo = new profile.photo.ProfileImageFetcher(profileDetailRepoProvider.get());
      congratulationAppRatingDialog.iAppRatingTriggerRepo = appRatingManagerProvider.get();
      congratulationAppRatingDialog.appRatingLauncher = appRatingLauncherProvider.get();
      congratulationAppRatingDialog.iPreferenceHelper = preferenceHelperProvider.get();
    }

    @Override
    public void injectAdBannerWebViewActivity(AdBannerWebViewActivity activity) {
      AdBannerWebViewActivityMembersInjector.injectPreferenceHelper(activity, preferenceHelperProvider.get());
      AdBannerWebViewActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
    }

    @Override
    public void injectPremiumStopPage(com.zalvara.android.feature.stoppage.PremiumStopPageFrag fragment) {
      app.alerts.PremiumStopPageInjector.injectPreferences(fragment, AppPreferenceHelper.getInstance(contextProvider.get()));
      // PaymentModule binds PaymentLauncher to ProductsPaymentLauncher.
      app.alerts.PremiumStopPageInjector.injectDispatcher(fragment, new payment.launch.ProductsPaymentLauncher());
    }

    @Override
    public void injectBeltaVio(com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio beltaVio) {
      beltavio.BeltaVioMembersInjector.injectPreferenceHelper(beltaVio, preferenceHelperProvider.get());
    }

    @Override
    public void injectWhiteStrokeImageView(com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView whiteStrokeImageView) {
      com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView_MembersInjector.injectPreferenceHelper(whiteStrokeImageView, preferenceHelperProvider.get());
    }

    // The splash's fields as AchievementSplashActivity_MembersInjector sets them (RegistrationModule.createCoreHelper's
    // CoreHelper; NetworkProvidersModule's Truecaller login over TrueCallerLoginRepository and TrueCallerAuthRepository).
    @Override
    public void injectAchievementSplashActivity(com.zalvara.android.feature.achivement_splash.AchievementSplashActivity activity) {
      app.factory.screen.AchievementSplashActivity_MembersInjector.injectSessionManager(activity, appModule.provideAppDispatchers());
      app.factory.screen.AchievementSplashActivity_MembersInjector.injectResourceProvider(activity, new app.factory.screen.GoogleSignInHelper(activity));
      app.factory.screen.AchievementSplashActivity_MembersInjector.injectPreferenceStore(activity, new app.home.ui.MainActivityIntents());
      app.factory.screen.AchievementSplashActivity_MembersInjector.injectPersistablePreferences(activity, persistablePreferencesHelperProvider.get());
      app.factory.screen.AchievementSplashActivity_MembersInjector.injectTracker(activity, loginApiProvider.get());
      app.factory.screen.AchievementSplashActivity_MembersInjector.injectEventTracker(activity, new app.registration.label.MemberExperimentTracker(
          experimentRepository(), authSessionProvider.get(), appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), experimentStoreProvider.get()));
      app.factory.screen.AchievementSplashActivity_MembersInjector.injectAnalytics(activity, new core.CoreHelper());
      app.factory.screen.AchievementSplashActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
      app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      app.di.network.NetworkProvidersModule network = new app.di.network.NetworkProvidersModule();
      com.zalvara.android.utils.AppCoroutineDispatchers dispatchers = appModule2.provideCoroutineDispatchers(appExecutorsProvider.get());
      truecaller.auth.TrueCallerApi api = network.provideGuestService(gateway,
          new guest.token.GuestRepositoryImpl(new guest.auth.GuestApiImpl(gateway, soaHeaders::get, appModule.provideApiDomains())), soaHeaders, appModule.provideApiDomains());
      app.factory.screen.AchievementSplashActivity_MembersInjector.injectNavigator(activity, network.provideTrueCallerService(new app.truecaller.login.TrueCallerLoginImpl(contextProvider.get(),
          network.provideVerificationRepository(new auth.token2.TrueCallerLoginRepository(dispatchers, api, contextProvider.get(), preferenceHelperProvider.get())), dispatchers)));
    }

    @Override
    public void injectRegistrationPage1Activity(com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity.RegistrationPage1Activity activity) {
      app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      app.registration4.RegistrationPage1MembersInjector.injectGuestTokenDataSource(activity,
          new guest.token.GuestRepositoryImpl(new guest.auth.GuestApiImpl(gateway, soaHeaders::get, appModule.provideApiDomains())));
      app.registration4.RegistrationPage1MembersInjector.injectPreferenceHelper(activity, preferenceHelperProvider.get());
      app.registration4.RegistrationPage1MembersInjector.injectMemberExperimentTracker(activity, new app.registration.label.MemberExperimentTracker(
          experimentRepository(), authSessionProvider.get(), appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), experimentStoreProvider.get()));
      app.registration4.RegistrationPage1MembersInjector.injectRegInputDataHolder(activity, regInputDataHolderProvider.get());
      app.registration4.RegistrationPage1MembersInjector.injectLoginTrackingSnowplow(activity,
          new app.factory.screen.LoginTrackingSnowplow(SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get())));
    }

    @Override
    public void injectRegistrationPage1_1Fragment(RegistrationPage1_1Fragment fragment) {
      RegistrationPage1_1FragmentMembersInjector.injectExperimentProvider(fragment, this::profileForViewModel);
      // No file names the campaign of this page's experiment: it reads the control bucket A.
      RegistrationPage1_1FragmentMembersInjector.injectExperimentBucketProvider(fragment, () -> ExperimentBucket.A);
    }

    @Override
    public void injectRegistrationPage1_2Fragment(com.zalvara.android.feature.registration_redesign.presentation.registration_page1_2.fragment.RegistrationPage1_2Fragment fragment) {
      fragment.viewModelProvider = this::regPage1ViewModel;
    }

    @Override
    public void injectRegistrationPage1_3Fragment(RegistrationPage1_3Fragment fragment) {
      RegistrationPage13FragmentInjector.injectProvider(fragment, this::page1PrefillViewModel);
    }

    @Override
    public void injectRegistrationPage1_4Fragment(com.zalvara.android.feature.registration_redesign.presentation.registration_page1_4.fragment.RegistrationPage1_4Fragment fragment) {
      fragment.viewModelProvider = this::accountViewModel;
    }

    // The account page's view model as FeatureModule.provideRegisterUseCase builds it (the module is listed), with the
    // reCAPTCHA token helper (provideRecaptchaTokenHelper) and RegistrationModule's createRecaptchaGuard over the toggle
    // settings. No file implements ShortCodeResolver; the page never asks it.
    private app.form2.RegPage1ViewModel accountViewModel() {
      app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      app.session5.ApiDomains domains = appModule.provideApiDomains();
      CountryPhoneCodeRepository countryPhoneCodes = provideCountryPhoneCodeRepositoryProvider.get();
      app.dispatchers.DispatcherProvider dispatchers = appModule.provideAppDispatchers();
      com.zalvara.kmm.core.helpers.logging.ILogger logger = appModule.provideLogger(new FirebaseErrorLogger());
      recaptcha.tracking.RecaptchaTracker recaptchaTracker = recaptchaTracker();
      return new app.form2.RegPage1ViewModel(dispatchers, countryPhoneCodes,
          new com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.PhoneNumberValidator(countryPhoneCodes),
          new com.zalvara.kmm.members.registration.domain.usecase.email_validator.EmailValidator(),
          regInputDataHolderProvider.get(), getRegisterProfileRepository(), new DeviceCountryDetector(contextProvider.get()),
          regPage1Tracker(), logger, getDeviceConstants(), authSessionProvider.get(),
          new app.recaptcha.RecaptchaTokenHelper(recaptchaHelper(), dispatchers, logger, recaptchaTracker),
          new app.recaptcha.guard.GuardRecaptchaImpl(new guest.token.GuestRepositoryImpl(new guest.auth.GuestApiImpl(gateway, soaHeaders::get, domains)),
              new app.recaptcha.toggle.RecaptchaToggleServiceImpl(gateway, soaHeaders::get, domains), authSessionProvider.get(), dispatchers),
          recaptchaTracker, provideApplicationStorageProvider.get(), shortCodeResolver());
    }

    /**
     * The short codes' messages (GatewayFactory: over the ShortCodeRepository), fetched from api/lookup/shortcodes. Their
     * table and the profile lookup are the engagement database's (its shortCodeQueries and photoQueries).
     */
    private app.shortlink.ShortCodeResolver shortCodeResolver() {
      return new app.shortlink.ShortCodeRepositoryResolver(shortCodeRepository());
    }

    private shortcode.repository.ShortCodeRepositoryImpl shortCodeRepository() {
      auth.token.PreferenceAccessTokenProvider tokens = new auth.token.PreferenceAccessTokenProvider(preferenceHelperProvider.get());
      return new shortcode.repository.ShortCodeRepositoryImpl(appModule.provideAppDispatchers(),
          new app.shortcode.ShortCodeApiImpl(appModule.provideInterceptorGateway(contextProvider.get()), this::getSoaHeaders,
              appModule.provideApiDomains(), tokens::getAccessToken),
          new app.cache.sync.QueryBackedRepository(engagementDatabaseProvider.get().getShortCodeQueries()),
          new app.engagement.cache.ProfileByIdRepository(engagementDatabaseProvider.get().getPhotoQueries()));
    }

    // FeatureModule.provideRegistrationTracker: the reCAPTCHA events to the Snowplow sink, with the device's data.
    private recaptcha.tracking.RecaptchaTracker recaptchaTracker() {
      return new recaptcha.tracking.RecaptchaTrackingImpl(
          () -> networkModule.provideDeviceInfo(getDeviceConstants(), preferenceHelperProvider.get(), authSessionProvider.get()),
          networkModule.provideDefaultRepository(), appModule.provideLogger(new FirebaseErrorLogger()));
    }

    private recaptcha.RecaptchaHelper recaptchaHelper;

    // One reCAPTCHA client helper for the application (NetworkModule.provideTrackedAppHelper, in no file): it keeps
    // the client it made.
    private synchronized recaptcha.RecaptchaHelper recaptchaHelper() {
      if (recaptchaHelper == null) {
        recaptchaHelper = new recaptcha.RecaptchaHelperImpl(getApplication(), appModule.provideAppDispatchers(),
            appModule.provideLogger(new FirebaseErrorLogger()), recaptchaTracker());
      }
      return recaptchaHelper;
    }

    // Registration page 2: the fields RegistrationPage2ActivityMembersInjector sets, and page 2's view model over the
    // member's draft (RegistrationModule's createDraftRepository, createDraftApi and createDraftLocalProvider).
    @Override
    public void injectRegistrationPage2Activity(com.zalvara.android.feature.registration.presentation.registration_page2_1.activity.RegistrationPage2Activity activity) {
      auth.AuthSession session = authSessionProvider.get();
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      app.di.registration.RegistrationPage2ActivityMembersInjector.injectRegistrationHelper(activity, session);
      app.di.registration.RegistrationPage2ActivityMembersInjector.injectSessionStore(activity, authRepositoryProvider.get());
      app.di.registration.RegistrationPage2ActivityMembersInjector.injectValidator(activity, new app.session.navigation.SessionManagerImpl());
      app.di.registration.RegistrationPage2ActivityMembersInjector.injectNavigator(activity, appModule.provideAppDispatchers());
      app.di.registration.RegistrationPage2ActivityMembersInjector.injectAnalytics(activity, experimentStoreProvider.get());
      app.di.registration.RegistrationPage2ActivityMembersInjector.injectPreferenceHelper(activity, prefs);
      app.di.registration.RegistrationPage2ActivityMembersInjector.injectProfileRepository(activity, session);
      app.di.registration.RegistrationPage2ActivityMembersInjector.injectPhotoUploader(activity, regInputDataHolderProvider.get());
      app.di.registration.RegistrationPage2ActivityMembersInjector.injectExperimentHelper(activity, new photo.upload.view.RegPhotoUploadIntents());
      app.di.registration.RegistrationPage2ActivityMembersInjector.injectLocationHelper(activity,
          new app.registration.label.ExperimentPreferences(new selfie.SelfieVerificationRepository(), prefs));
      app.di.registration.RegistrationPage2ActivityMembersInjector.injectFormHelper(activity, new form.FormHelper());
      app.di.registration.RegistrationPage2ActivityMembersInjector.injectDispatcherProvider(activity, this::page2ViewModel);
      activity.aboutMeViewModelProvider = this::aboutMeViewModel;
      activity.locationViewModelProvider = this::locationViewModel;
      activity.careerViewModelProvider = this::careerViewModel;
    }

    // Page 2_2 as the registration module's createRegPage2UseCase builds it (the module is listed), with what its view
    // model takes: its validator and the draft to the member's draft service.
    private app.registration.page2x2.Page2x2ViewModel careerViewModel() {
      app.dispatchers.DispatcherProvider dispatchers = appModule.provideAppDispatchers();
      Context context = contextProvider.get();
      return new app.registration.page2x2.Page2x2ViewModel(dispatchers,
          new app.registration.label.RegistrationLabelProvider(appModule2.provideStringLoader(context), timerutil.ProfileCardLayoutIdsImpl.INSTANCE),
          lookupApiProvider.get(), regInputDataHolderProvider.get(),
          new registration.validation3.DefaultRegValidator(new app.registration.label.RegValidationErrorMessages(
              appModule2.provideStringLoader(context), timerutil.ProfileCardLayoutIdsImpl.INSTANCE)),
          new app.registration.draft.SaveDraftUseCase(regDraftRepository(), authSessionProvider.get()));
    }

    // Page 2_1 as the registration module's provideRegPage1Interactor builds it (the module is listed), with what its
    // view model takes: its validator, its draft backup to the member's draft service, the NRI and district checks.
    private app.registration.page2x1.RegPage2x1ViewModel locationViewModel() {
      app.dispatchers.DispatcherProvider dispatchers = appModule.provideAppDispatchers();
      Context context = contextProvider.get();
      return new app.registration.page2x1.RegPage2x1ViewModel(dispatchers,
          new app.registration.label.RegistrationLabelProvider(appModule2.provideStringLoader(context), timerutil.ProfileCardLayoutIdsImpl.INSTANCE),
          regInputDataHolderProvider.get(), lookupApiProvider.get(),
          new registration.validation2.RegistrationValidatorImpl(new app.registration.label.RegValidationErrorMessages(
              appModule2.provideStringLoader(context), timerutil.ProfileCardLayoutIdsImpl.INSTANCE)),
          new app.country.eligibility.NriCountryCheckImpl(),
          new app.registration.draft2.DraftBackup(regDraftRepository(), authSessionProvider.get(), lookupApiProvider.get(), regInputDataHolderProvider.get()),
          new app.region.IndiaRegionChecker());
    }

    // Page 2's about-me landing as RegistrationModule.provideUpdateProfileInteractor builds it (the module is listed; it
    // fixes case B): the draft to the member's draft service, the answers to the input holder, which the about-me update
    // sends through the registration repository.
    private app.registration.page2x32.RegCaseBPage2x3ViewModel aboutMeViewModel() {
      app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      app.session5.ApiDomains domains = appModule.provideApiDomains();
      app.dispatchers.DispatcherProvider dispatchers = appModule.provideAppDispatchers();
      com.zalvara.kmm.core.helpers.logging.ILogger logger = appModule.provideLogger(new FirebaseErrorLogger());
      Context context = contextProvider.get();
      return new app.registration.page2x32.RegCaseBPage2x3ViewModel(dispatchers,
          new app.registration.labels.StringRegLabelProvider(appModule2.provideStringLoader(context), timerutil.ProfileCardLayoutIdsImpl.INSTANCE),
          regInputDataHolderProvider.get(), registrationApi(), authSessionProvider.get(),
          new app.registration.draft.SaveDraftUseCase(regDraftRepository(), authSessionProvider.get()),
          new app.registration.draft.LocalBackupUseCase(regInputDataHolderProvider.get()),
          new registration.validation5.AboutMeValidationInteractor(new app.registration.label.RegValidationErrorMessages(
              appModule2.provideStringLoader(context), timerutil.ProfileCardLayoutIdsImpl.INSTANCE), dispatchers),
          regPage1Tracker(),
          new registration.aboutme.AboutMeUpdateUseCase(regInputDataHolderProvider.get(), authSessionProvider.get(),
              new app.country.eligibility.IndiaCountryCheckImpl(), registrationApi()),
          new app.recaptcha.RecaptchaTokenHelper(recaptchaHelper(), dispatchers, logger, recaptchaTracker()),
          new app.recaptcha.guard.GuardRecaptchaImpl(new guest.token.GuestRepositoryImpl(new guest.auth.GuestApiImpl(gateway, soaHeaders::get, domains)),
              new app.recaptcha.toggle.RecaptchaToggleServiceImpl(gateway, soaHeaders::get, domains), authSessionProvider.get(), dispatchers),
          com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.B);
    }

    // The member's registration draft as the registration pages keep it: the draft service, and a copy on the device.
    private app.registration2.RegDraftRepositoryImpl regDraftRepository() {
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      return new app.registration2.RegDraftRepositoryImpl(
          new app.draft.DraftApiImpl(appModule.provideInterceptorGateway(contextProvider.get()), soaHeaders::get, appModule.provideApiDomains(), authSessionProvider.get()),
          new app.registration2.RegDraftLocalStore(provideApplicationStorageProvider.get()), appModule.provideAppDispatchers());
    }

    private registration.page2.Page2ViewModel page2ViewModel() {
      return new registration.page2.Page2ViewModel(appModule.provideAppDispatchers(), regInputDataHolderProvider.get(),
          regDraftRepository(), authSessionProvider.get(), registrationApi(), lookupApiProvider.get(), regPage1Tracker(), experimentRepository());
    }

    // The redesigned registration page 2: the fields RegistrationRedesignPage2Activity_MembersInjector sets (the member's
    // session, the experiment store, the move-photos decision, the member-info sync) and its view model.
    @Override
    public void injectRegistrationRedesignPage2Activity(com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_1.activity.RegistrationRedesignPage2Activity activity) {
      auth.AuthSession session = authSessionProvider.get();
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      photo.upload.view.RegPhotoUploadIntents photoUpload = new photo.upload.view.RegPhotoUploadIntents();
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectSessionHelper(activity, session);
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectAnalyticsHelper(activity, authRepositoryProvider.get());
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectLocaleHelper(activity, new app.session.navigation.SessionManagerImpl());
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectPhotoRepository(activity, appModule.provideAppDispatchers());
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectConfigHelper(activity, experimentStoreProvider.get());
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectAdvertisingHelper(activity, movePhotosDecider());
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectOnDeckRepository(activity, new com.zalvara.android.feature.ondeck.repository.OnDeckRepositoryImpl(prefs, contextProvider.get()));
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectDeviceHelper(activity, photoUpload);
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectPreferenceHelper(activity, prefs);
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectSecondaryPreferenceHelper(activity, prefs);
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectPhotoUploadHelper(activity, new app.registration.label.MemberExperimentTracker(
          experimentRepository(), session, appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), experimentStoreProvider.get()));
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectNavigationHelper(activity, session);
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectLoginHelper(activity, new app.registration.MemberInfoSync(regInputDataHolderProvider.get(), prefs));
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectProfileHelper(activity, regInputDataHolderProvider.get());
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectCacheHelper(activity, photoUpload);
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectValidationHelper(activity, new app.registration.di.ReRegCheckImpl(() -> ExperimentBucket.A));
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectStateHelper(activity, new bluetick2.BlueTickEligibilityImpl(prefs, onboardingStateStoreProvider.get()));
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectPagerHelper(activity, new app.verification5.PhoneVerificationChecker(prefs));
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectSearchHelper(activity, new app.idverification.IdVerificationWidgets());
      app.registration.injection.RegistrationRedesignPage2Activity_MembersInjector.injectProviderHelper(activity, this::page2RedesignViewModel);
    }

    // The move-photos decision as RegistrationModule.provideMovePhotosDecider makes it; no file names its two
    // experiments: the control bucket A.
    private app.state4.ReadyState movePhotosDecider() {
      return new app.registration.di.MovePhotosDecider(missingDetailsInputProvider.get(), () -> ExperimentBucket.A, () -> ExperimentBucket.A);
    }

    // The redesigned page 2's view model as RegistrationModule.provideRegistrationInteractor makes it (the module is
    // listed): page 2's draft, registration and tracking collaborators, and the number verification page's OTP and
    // reCAPTCHA ones. No file names the remove-optional-fields experiment: the control bucket A.
    private app.registration.event.Page2RedesignViewModel page2RedesignViewModel() {
      app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      app.session5.ApiDomains domains = appModule.provideApiDomains();
      app.dispatchers.DispatcherProvider dispatchers = appModule.provideAppDispatchers();
      com.zalvara.kmm.core.helpers.logging.ILogger logger = appModule.provideLogger(new FirebaseErrorLogger());
      auth.token.PreferenceAccessTokenProvider tokens = new auth.token.PreferenceAccessTokenProvider(preferenceHelperProvider.get());
      return new app.registration.event.Page2RedesignViewModel(dispatchers, regInputDataHolderProvider.get(),
          regDraftRepository(), authSessionProvider.get(), registrationApi(), lookupApiProvider.get(), regPage1Tracker(), experimentRepository(),
          new app.registration.di.ReRegCheckImpl(() -> ExperimentBucket.A),
          new otp.OtpServiceImpl(new app.numberverification.api.VerificationApiClient(domains, gateway, soaHeaders::get,
              tokens::getAccessToken, tokens::getAccessToken), getMemberRepository(), new app.config.codes.CodeValueProvider(), authSessionProvider.get()),
          getMemberRepository(),
          new app.recaptcha.guard.GuardRecaptchaImpl(new guest.token.GuestRepositoryImpl(new guest.auth.GuestApiImpl(gateway, soaHeaders::get, domains)),
              new app.recaptcha.toggle.RecaptchaToggleServiceImpl(gateway, soaHeaders::get, domains), authSessionProvider.get(), dispatchers),
          new app.recaptcha.RecaptchaTokenHelper(recaptchaHelper(), dispatchers, logger, recaptchaTracker()), recaptchaTracker(),
          new app.numberverification.SnowplowNumberVerificationTracker(
              () -> networkModule.provideDeviceInfo(getDeviceConstants(), preferenceHelperProvider.get(), authSessionProvider.get()),
              networkModule.provideDefaultRepository(), logger),
          missingDetailsInputProvider.get(), movePhotosDecider());
    }

    // The missing-details page's view model as MissingDetailsModule builds it: the registration's label provider over the
    // app's strings, its update through the registration repository, the college and employer look-ups, the Snowplow tracker.
    private app.missingdetails.viewmodel.MissingDetailsViewModel missingDetailsViewModel() {
      app.missingdetails.di2.MissingDetailsModule module = new app.missingdetails.di2.MissingDetailsModule();
      Context context = contextProvider.get();
      return module.provideMissingDetailsStore(appModule.provideAppDispatchers(),
          new app.registration.labels.StringRegLabelProvider(appModule2.provideStringLoader(context), timerutil.ProfileCardLayoutIdsImpl.INSTANCE),
          missingDetailsInputProvider.get(),
          module.provideUpdateMissingDetails(authSessionProvider.get(), registrationApi()),
          lookupApiProvider.get(),
          module.provideTracker(networkModule.provideDefaultRepository(),
              () -> networkModule.provideDeviceInfo(getDeviceConstants(), preferenceHelperProvider.get(), authSessionProvider.get()),
              appModule.provideLogger(new FirebaseErrorLogger())));
    }

    @Override
    public void injectFragment(com.zalvara.android.feature.missing_details.presentation.fragment.MissingDetailsFragment fragment) {
      fragment.viewModelProvider = this::missingDetailsViewModel;
    }

    // The activity only hosts the page; it takes nothing from the component.
    @Override
    public void injectActivity(com.zalvara.android.feature.missing_details.MissingDetailsActivity activity) {
    }

    // The add-hobbies page's view model as ProviderModule builds it: the hobbies API over the gateway, the member's
    // repository, the save use case, the Snowplow tracker and the pronoun.
    private app.hobbies2.AddHobbiesViewModel addHobbiesViewModel() {
      app.di.modules2.ProviderModule module = new app.di.modules2.ProviderModule();
      app.member.profile.MemberRepository member = getMemberRepository();
      personality.hobbies.data.HobbyTagsRepository repository = module.provideAddHobbiesRepository(
          module.provideNetworkApi(this::getSoaHeaders, appModule.provideApiDomains(), appModule.provideInterceptorGateway(contextProvider.get())),
          member);
      return module.provideAddHobbiesUseCase(appModule.provideAppDispatchers(), module.provideSaveHobbies(repository), repository,
          module.provideTracking(networkModule.provideDefaultRepository(),
              () -> networkModule.provideDeviceInfo(getDeviceConstants(), preferenceHelperProvider.get(), authSessionProvider.get()),
              appModule.provideLogger(new FirebaseErrorLogger())),
          module.provideGetPronoun(member));
    }

    @Override
    public void inject(com.zalvara.android.feature.personality_tags.presentation.add_personality_tags.fragment.AddDravoTroFragment fragment) {
      fragment.viewModelProvider = this::addHobbiesViewModel;
    }

    // One family-details input: the log-in fills it from the member's profile (AuthRepository), the family pages edit it.
    private final snapshot.store.SnapshotStore familyInputDataHolder = new snapshot.store.FamilyInputDataHolderImpl();

    // The family pages' client and repository over the gateway and the member's login.
    private app.family.repository.FamilyDetailsRepository familyRepository(app.member.profile.MemberRepository member) {
      return new app.family.repository.FamilyRepositoryImpl(new app.family.network.FamilyDetailsHttpClient(
          appModule.provideInterceptorGateway(contextProvider.get()), this::getSoaHeaders, appModule.provideApiDomains(),
          authSessionProvider.get()), member);
    }

    private familydetails.tracking.SnowplowFamilyDetailsTracker familyDetailsTracker() {
      return new familydetails.tracking.SnowplowFamilyDetailsTracker(
          () -> networkModule.provideDeviceInfo(getDeviceConstants(), preferenceHelperProvider.get(), authSessionProvider.get()),
          networkModule.provideDefaultRepository(), appModule.provideLogger(new FirebaseErrorLogger()));
    }

    // Family details page 1's view model as FamilyDetailsModule (listed) builds it: the family client and repository over the
    // gateway and the member's login, the registration's label provider, the Snowplow tracker, the affluence categories of the
    // look-ups and the gamification status in the preferences; no file names its experiment (control bucket A).
    private familydetails.presentation.FamilyDetailsViewModel familyDetailsViewModel() {
      Context context = contextProvider.get();
      app.lookup.repository.LookupApi lookup = lookupApiProvider.get();
      app.family.repository.FamilyDetailsRepository repo = familyRepository(getMemberRepository());
      return new familydetails.presentation.FamilyDetailsViewModel(appModule.provideAppDispatchers(), repo,
          new app.registration.labels.StringRegLabelProvider(appModule2.provideStringLoader(context), timerutil.ProfileCardLayoutIdsImpl.INSTANCE),
          lookup,
          familyDetailsTracker(),
          familyInputDataHolder, new family.details.FamilyDetailsUseCaseImpl(repo), new app.galnorel.GalnoRelRepositoryImpl(lookup),
          new app.preferences.factory.PreferenceBackedStore(preferenceHelperProvider.get()), ExperimentBucket.A);
    }

    @Override
    public void injectPage1Fragment(com.zalvara.android.feature.family_details.presentation.family_details_page1.fragment.FamilyDetailsPage1Fragment fragment) {
      fragment.viewModelProvider = this::familyDetailsViewModel;
    }

    // Page 2's view model as FamilyDetailsModule's provideFamilyLabelsPresenter builds it, over page 1's family input.
    private familydetails.state.FamilyDetailsViewModel familyDetailsPage2ViewModel() {
      Context context = contextProvider.get();
      app.lookup.repository.LookupApi lookup = lookupApiProvider.get();
      app.member.profile.MemberRepository member = getMemberRepository();
      app.family.repository.FamilyDetailsRepository repo = familyRepository(member);
      return new familydetails.state.FamilyDetailsViewModel(appModule.provideAppDispatchers(),
          new app.registration.labels.StringRegLabelProvider(appModule2.provideStringLoader(context), timerutil.ProfileCardLayoutIdsImpl.INSTANCE),
          new alnevik.AlneVikUseCase(member),
          familyDetailsTracker(),
          familyInputDataHolder, new family.details.FamilyDetailsUseCaseImpl(repo), lookup, member, new app.galnorel.GalnoRelRepositoryImpl(lookup));
    }

    @Override
    public void injectPage2Fragment(com.zalvara.android.feature.family_details.presentation.family_details_page2.fragment.FamilyDetailsPage2Fragment fragment) {
      app.familydetails.injector.FamilyDetailsPage2FragmentMembersInjector.injectPresenterProvider(fragment, this::familyDetailsPage2ViewModel);
    }

    // The activity only hosts the pages.
    @Override
    public void injectPage1Activity(com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity activity) {
    }

    @Override
    public void injectMobileCountryCodeOptionsLayerFragment(com.zalvara.android.feature.registration_redesign.presentation.mobile_country_code_options_layer.fragment.MobileCountryCodeOptionsLayerFragment fragment) {
      app.countrycode.CountryCodeFragmentMembersInjector.injectViewModelProvider(fragment,
          () -> new app.missingdetails.ui.MissingDetailsViewModel(appModule.provideAppDispatchers(), provideCountryPhoneCodeRepositoryProvider.get()));
    }

    @Override
    public void injectSignupWithMobileFragment(com.zalvara.android.feature.registration_redesign.presentation.signup_with_mobile.SignupWithMobileFragment fragment) {
      fragment.viewModelProvider = this::verifyMobileNoViewModel;
    }

    // FeatureModule.provideMobileVerificationPresenter (the module is listed) over RegistrationModule's createGuestRegistration
    // (the OTP requests, asked with a guest token), its phone number validator and its label provider.
    private com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.VerifyMobileNoViewModel verifyMobileNoViewModel() {
      app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      app.session5.ApiDomains domains = appModule.provideApiDomains();
      CountryPhoneCodeRepository countryPhoneCodes = provideCountryPhoneCodeRepositoryProvider.get();
      return new com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.VerifyMobileNoViewModel(
          new registration.mobile.RegistrationOtpRemoteSource(gateway, soaHeaders::get,
              new guest.token.GuestRepositoryImpl(new guest.auth.GuestApiImpl(gateway, soaHeaders::get, domains)), domains),
          countryPhoneCodes, regInputDataHolderProvider.get(), regPage1Tracker(),
          new com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.PhoneNumberValidator(countryPhoneCodes),
          new DeviceCountryDetector(contextProvider.get()),
          new app.registration.label.RegistrationLabelProvider(appModule2.provideStringLoader(contextProvider.get()), timerutil.ProfileCardLayoutIdsImpl.INSTANCE),
          appModule.provideAppDispatchers());
    }

    @Override
    public void inject(com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.DrameVioContainerFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
      // PaymentModule binds PaymentLauncher to ProductsPaymentLauncher.
      fragment.paymentLauncher = new payment.launch.ProductsPaymentLauncher();
    }

    // The chat tab's page: no file names the meet rebranding experiment, so it takes the control bucket.
    @Override
    public void inject(com.zalvara.android.feature.main.ChatScreenContainerFragment fragment) {
      fragment.zalvaraMeetRebrandingExperiment = ExperimentBucket.A;
      fragment.viewModelFactory = viewModelFactory();
    }

    // The chat tab's chat list page. The call engine is its stand-in (CallEngineCalls); no file names the premium pitch
    // experiment (the first pitch); the misuse report has no implementation in any file.
    @Override
    public void inject(com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment fragment) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      com.zalvara.android.feature.chat.meet.CallEngineCalls callEngine = new com.zalvara.android.feature.chat.meet.CallEngineCalls(provideRoomDatabaseProvider.get().profileDao());
      fragment.viewModelFactory = viewModelFactory();
      fragment.countRepository = countInfoProvider.get();
      fragment.chatListingTracking = new com.zalvara.android.feature.chat.data.chat_list_tracking.ChatListingTracking(SnowPlowKafkaTracker_Factory.newInstance(prefs), prefs);
      fragment.adBannerTracking = ctaTracker();
      fragment.adBannerTrackingHelper = new ad.banner.AdBannerVisibilityTracker(ctaTracker(), appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), () -> ExperimentBucket.A);
      fragment.iPreferenceHelper = prefs;
      fragment.contextualLayerTracking = new com.zalvara.android.feature.notification_permission.data.tracking.ContextualLayerTracking(SnowPlowKafkaTracker_Factory.newInstance(prefs), prefs);
      fragment.notificationRepo = notificationStore();
      fragment.getProfilesForCall = callEngine;
      fragment.zalvaraMeetRepo = callEngine;
      fragment.meetPermissionState = new com.zalvara.android.feature.chat.meet.MeetPermissionState();
      fragment.adBannerUseCase = new adbanner.AdClickReporter(adbanner2.CoreServiceFactory.newInstance(prefs,
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
          new ad.banner.AdBannerHelper(galdeRixLauncher()),
          com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network.AdvertisementBannerRepoFactory.newInstance(prefs,
              provideRetrofitProvider.get(), provideConfigMapProvider), () -> ExperimentBucket.A, () -> ExperimentBucket.A, contextProvider.get()));
      fragment.premiumPitchType = com.zalvara.android.feature.relationship.views.PremiumPitchType.PREMIUM_PITCH_NEW_1;
      fragment.profileDetailsIntentHandler = new app.profile.state2.ProfileDetailIntentFactory(contextProvider.get());
      fragment.reportProfile = new misuse.ProfileMisuseReporterImpl(new com.zalvara.android.repo.profile.option.ProfileOptionRepositoryImpl(
          provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders(), prefs));
      fragment.dispatchersFactory = appModule2.provideCoroutineDispatchers(appExecutorsProvider.get());
    }

    // The chat tab's Active page: its lists from the profile store (ActiveChatViewModel), the call banner
    // (MeetBannerViewModel, from the view model map). No file names the single-commerce experiment (control: no ad
    // banners, so nothing inserts them).
    @Override
    public void inject(com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment fragment) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      fragment.mapper = new app.inbox.counts.ProfileTypeNameMapper(appModule2.provideStringLoader(contextProvider.get()), timerutil.ProfileCardLayoutIdsImpl.INSTANCE, prefs, () -> ExperimentBucket.A);
      fragment.reportProfile = new misuse.ProfileMisuseReporterImpl(new com.zalvara.android.repo.profile.option.ProfileOptionRepositoryImpl(
          provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders(), prefs));
      fragment.profileDetailsIntentHandler = new app.profile.state2.ProfileDetailIntentFactory(contextProvider.get());
      fragment.dispatchersFactory = appModule2.provideCoroutineDispatchers(appExecutorsProvider.get());
      fragment.chatListingTracking = new com.zalvara.android.feature.chat.data.chat_list_tracking.ChatListingTracking(SnowPlowKafkaTracker_Factory.newInstance(prefs), prefs);
      fragment.iPreferenceHelper = prefs;
      fragment.adBannerInsertionHelper = new ad.banner.AdBannerHelper(galdeRixLauncher());
      fragment.adBannerTracking = ctaTracker();
      fragment.adBannerUseCase = new adbanner.AdClickReporter(adbanner2.CoreServiceFactory.newInstance(prefs,
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
          new ad.banner.AdBannerHelper(galdeRixLauncher()),
          com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network.AdvertisementBannerRepoFactory.newInstance(prefs,
              provideRetrofitProvider.get(), provideConfigMapProvider), () -> ExperimentBucket.A, () -> ExperimentBucket.A, contextProvider.get()));
      fragment.adBannerTrackingHelper = new ad.banner.AdBannerVisibilityTracker(ctaTracker(), appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), () -> ExperimentBucket.A);
      fragment.viewModelFactory = viewModelFactory();
      fragment.isSingleCommerceEligibleUseCase = () -> false;
      fragment.chatSettingsStore = countInfoProvider.get();
    }

    // The chat tab's meets page: its two lists from the profile store (RevampMeetsViewModel).
    @Override
    public void inject(com.zalvara.android.feature.chat.meet_tab.revamp.RevampMeetsFragment fragment) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      fragment.viewModelFactory = viewModelFactory();
      fragment.chatListingTracking = new com.zalvara.android.feature.chat.data.chat_list_tracking.ChatListingTracking(SnowPlowKafkaTracker_Factory.newInstance(prefs), prefs);
      fragment.profileDetailsIntentHandler = new app.profile.state2.ProfileDetailIntentFactory(contextProvider.get());
    }

    // A chat row's view model (ChatProfileDelegates): the profile from the chat source, the last message from the
    // message store, the block use case (BlockProfileUseCase over the profile menu's repository).
    @Override
    public app.chat.message.ProfileChatListItemViewModel profileChatListItemViewModel() {
      return app.chat.message.CoreServicesFactory.newInstance(chatProfileRepository(), chatMessageRepository(),
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), memberRepositoryImplProvider.get(),
          new app.di.profile.BlockProfileUseCase(profileOptionRepository(), trackerManager(), profileDetailRepoProvider.get(),
              profileCountCache, new com.zalvara.android.data.models.profile.menu.OptionBasedProfileRemovalCondition()),
          new bluetick2.BlueTickEligibilityImpl(preferenceHelperProvider.get(), onboardingStateStoreProvider.get()));
    }

    // The chat rows' profiles: the chat source (ChatProfileDetailDecorator) over the Room profile table, where the
    // chat list saves each page's profiles. t51.MergedProfileRepository, which also completes them with the member's
    // details, is listed (Profile.makeCompleteProfile is in no file).
    @Override
    public t51.ProfileRepository chatProfileRepository() {
      app.chat.profile.ChatProfileDetailDecorator source = new app.chat.profile.ChatProfileDetailDecorator(
          provideRoomDatabaseProvider.get().chatProfileDao(), profileDetailRepoProvider.get());
      return (profileId, decorator, refresh, type) -> {
        androidx.lifecycle.MediatorLiveData<com.zalvara.android.data.retrofitwrapper.Resource<com.zalvara.android.feature.profile.detail.data.Profile>> result =
            new androidx.lifecycle.MediatorLiveData<>();
        result.addSource(source.observeProfile(profileId), profile -> result.postValue(com.zalvara.android.data.retrofitwrapper.Resource.Companion.success(profile)));
        if (refresh) source.refresh(profileId);
        return result;
      };
    }

    // The chat window's toolbar state (its name, picture, presence and call and contact actions) from the chat's
    // profile (the chat source), its typing status in the message store, and the view-contact rule.
    @Override
    public chat.profile.ChatViewModel chatViewModel() {
      return new chat.profile.ChatViewModel(chatProfileRepository(), memberRepositoryImplProvider.get(),
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), chatMessageRepository(),
          new app.relationship.access.RelationshipAccessChecker(), persistablePreferencesHelperProvider.get(), preferenceHelperProvider.get());
    }

    // The chat window's message list (what DependencyFactory makes, in the built constructor's order): the chat's
    // profile (the chat source), its stored messages, the timeline (ChatItemsMapper; no file names the video call
    // experiment: A), the list's rows (ChatMessageListBuilder), the read receipts (MarkMessagesReadUseCaseImpl, the
    // XMPP one, as ChatRepositoryModule gives it outside the chat migration's bucket B) and the chat safety nudge (no
    // file names its experiment: A).
    @Override
    public app.connect.state.ChatListViewModel chatListViewModel() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      RoomAppDatabase db = provideRoomDatabaseProvider.get();
      return new app.connect.state.ChatListViewModel(chatProfileRepository(), chatMessageRepository(),
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
          new app.chat.items.ChatItemsMapper(() -> ExperimentBucket.A, new app.chat.calltype.CallTypeResolverImpl()),
          new app.chat.list3.ChatMessageListBuilder(prefs, new bluetick2.BlueTickEligibilityImpl(prefs, onboardingStateStoreProvider.get())),
          app.chat.read.SessionManagerFactory.newInstance(memberRepositoryImplProvider.get(), chatMessageRepository(),
              AppPreferenceHelper.getInstance(contextProvider.get()), new chat3.ChatUnreadStore(prefs, db.chatDataDao())),
          memberRepositoryImplProvider.get(),
          new app.chat.safety.BelriTorNudgePolicy(prefs, () -> ExperimentBucket.A, freeChatPolicy(),
              new belritor.tracking.BelriTorTracker(new ProjectTracking(prefs), SnowPlowKafkaTracker_Factory.newInstance(prefs))));
    }

    // The chat window's message list: the rows' services (the media download, FileDownloader, over the content
    // resolver's files), the call tracker, the message store, the media table and the payment launch.
    @Override
    public void inject(com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView view) {
      Context context = contextProvider.get();
      RoomAppDatabase db = provideRoomDatabaseProvider.get();
      filepath.uri.FileInformationProvider files = new filepath.uri.ContentPathResolver(context);
      view.preferenceHelper = AppPreferenceHelper.getInstance(context);
      view.meetTrackerVOIP = meetTrackerVOIP();
      view.iFileDownloadAPI = new app.chat.list.FileDownloader(context, provideRetrofitProvider.get(),
          new app.media.file.ContentUriFileResolver(context, appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()), files,
              new member.photo.upload2.PhotoCompressor(context, new app.image.bitmap.ContextBitmapLoader(context), files, new app.belnomex.BelnoMexLookup()),
              new app.auth.di.PhotoFileManager(context, app.fileconfig.FileConfigFactoryKt.createForPackage(context.getPackageName()))),
          files, db::chatMediaStorageDao);
      view.iProviderChatMessageRepo = this::chatMessageRepository;
      view.chatMediaFileLocalStorageDao = db::chatMediaStorageDao;
      view.iFileInformationProvider = files;
      view.paymentsFlowLauncher = new payment.launch.ProductsPaymentLauncher();
    }

    // Blocks a profile from the chat window (the block option over the profile menu's repository), as a chat row does.
    @Override
    public app.di.profile.BlockProfileContract blockProfile() {
      return new app.di.profile.BlockProfileUseCase(profileOptionRepository(), trackerManager(), profileDetailRepoProvider.get(),
          profileCountCache, new com.zalvara.android.data.models.profile.menu.OptionBasedProfileRemovalCondition());
    }

    private app.chat.repository.MessageRepository chatMessageRepository;

    private app.chat.connection.SmackConnectionManager chatConnection;

    // The app's chat server connection (one), which its reconnection work connects again.
    @Override
    public synchronized app.chat.connection.SmackConnectionManager chatConnection() {
      if (chatConnection == null) {
        chatConnection = app.chat.connection.SingletonFactory.createInstance();
      }
      return chatConnection;
    }

    private com.zalvara.android.feature.chat.meet.ZalvaraMeetManager zalvaraMeetManager;

    // The app's meet manager (one): the call screens' calls through the call engine.
    @Override
    public synchronized com.zalvara.android.feature.chat.meet.ZalvaraMeetManager zalvaraMeetManager() {
      if (zalvaraMeetManager == null) {
        zalvaraMeetManager = new com.zalvara.android.feature.chat.meet.ZalvaraMeetManager(new app.meet.CometChatCallManager(contextProvider.get()));
      }
      return zalvaraMeetManager;
    }

    // The free-chat rule (FreeChatPolicyImpl) over the app's free-chat counts (FreeChatLocalStore), the message check
    // (POST msg/v1/messages/validate-message-pii/{memberlogin}) and the blue tick's eligibility. No file names the free
    // chat experiment: it reads the control bucket A.
    private chat.freechat.FreeChatPolicy freeChatPolicy() {
      return new chat.freechat.FreeChatPolicyImpl(() -> ExperimentBucket.A, freeChatStorageProvider.get(),
          new com.zalvara.android.feature.chat.usecase.validate_text_message.ValidateTextMessageUseCaseImpl(
              new com.zalvara.android.feature.chat.usecase.validate_text_message.ValidateTextMessageRepository(preferenceHelperProvider.get(),
                  app.di.factories.OrchestrationHeadersFactory.create(appModule, this::getDeviceConstants, provideConfigMapProvider),
                  provideRetrofitProvider.get())),
          new bluetick2.BlueTickEligibilityImpl(preferenceHelperProvider.get(), onboardingStateStoreProvider.get()));
    }

    // The chat window's send path (one a window: it keeps the last allow-chat verdict): the allow check
    // (GET api/chat/{memberlogin}/allow) with the free-chat rule, the packet sender over the app's chat connection,
    // the message store, the relationship after a chat, the chat codes' profile updates and the recent-chat listing.
    @Override
    public app.relationship.request.RelationshipRequestHandler chatRequestProcessor() {
      RoomAppDatabase db = provideRoomDatabaseProvider.get();
      chat.freechat.FreeChatPolicy freeChat = freeChatPolicy();
      relationship.RelationshipRepositoryImpl relationships = relationshipRepository();
      return new app.relationship.request.ChatRequestProcessor(
          chat.allowchat.AllowChatUseCaseFactory.newInstance(new com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatApiImpl(contextProvider.get(),
              PreferenceUtil_Factory.newInstance(contextProvider.get()), provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders()), freeChat),
          new app.chat.capability.ChatCapabilityApi(chatConnection()), chatMessageRepository(), relationships, appRatingLauncher(),
          new relationship.request.RelationshipRequestHandlerImpl(relationships, profileDetailRepoProvider.get()), freeChat,
          new repository.factory.ProfileTypeRepository(db.profileTypeDao()));
    }

    // The text of a chat code that refuses a message: the error labels, else the resolver's own, with the profile's name.
    @Override
    public chat.errors.ChatErrorResolver chatErrorResolver() {
      return new chat.errors.ChatErrorResolverImpl(errorLabelRepository(), provideRoomDatabaseProvider.get().profileDao());
    }

    // The app's message store (one): the messages in Room, fetched through the messages API
    // (messages2.ChatMessageRepositoryImpl), over the app's chat connection.
    @Override
    public synchronized app.chat.repository.MessageRepository chatMessageRepository() {
      if (chatMessageRepository == null) {
        RoomAppDatabase db = provideRoomDatabaseProvider.get();
        chatMessageRepository = new app.chat.repository.ChatMessageRepositoryImpl(
            new app.chat.messages2.ChatMessageRepositoryImpl(provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders(),
                PreferenceUtil_Factory.newInstance(contextProvider.get())),
            db.chatMessageDao(), db.chatDataDao(), db.chatsPaginationIndexDao(), memberRepositoryImplProvider.get(),
            chatConnection(),
            freeChatPolicy());
      }
      return chatMessageRepository;
    }

    @Override
    public app.meet.settings.MeetSettingsStore getMeetSettingsStore() {
      return app.meet.settings.MeetingChatFactory.newInstance(contextProvider.get(), AppPreferenceHelper.getInstance(contextProvider.get()),
          persistablePreferencesHelperProvider.get(), meetingSettingsRepo());
    }

    // The member's meet settings (kept in the preferences) and their view model, which switches a call type on.
    @Override
    public app.meet.settings4.MeetSettingsViewModel meetSettingsViewModel() {
      return app.meet.settings4.MeetingFactory.newInstance(meetingSettingsRepo(), new chat.meet.settings2.VideoSettingsValidatorImpl(),
          getMeetSettingsStore());
    }

    @Override
    public com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo meetingSettingsRepo() {
      return new com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepoImpl(preferenceHelperProvider.get());
    }

    @Override
    public app.callevio.MeetVOIPTracker meetTrackerVOIP() {
      return new app.callevio.MeetVOIPTracker(SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get()),
          new app.callevio.CalleVioPayloadGenerator(AppPreferenceHelper.getInstance(contextProvider.get())), memberRepositoryImplProvider.get());
    }

    // The select-ID layer: no file names the experiments of its two buckets, so both take the control bucket.
    @Override
    public void inject(com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment fragment) {
      di.selectidverify.SelectIdToVerifyLayerFragmentInjector.injectExperimentBucket(fragment, () -> ExperimentBucket.A);
      di.selectidverify.SelectIdToVerifyLayerFragmentInjector.injectSecondExperimentBucket(fragment, () -> ExperimentBucket.A);
      di.selectidverify.SelectIdToVerifyLayerFragmentInjector.injectPreferenceHelper(fragment, preferenceHelperProvider.get());
      di.selectidverify.SelectIdToVerifyLayerFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
    }

    // The add-ID page: the enhanced form for the experiment's bucket B, as the blue tick flow's ID page reads it.
    @Override
    public void inject(com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment.EvtaLixFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
      fragment.experimentBucket = () -> storedBucket("enhanced_id_verification");
    }

    /**
     * The add-ID page's view model as ExperimentAwareFactory lists its arguments: its texts (IdDetailMapperImpl), the typed
     * ID checked (DefaultIdVerificationValidator), verified (VerifyDigitalIdRepositoryImpl, PUT api/verification/{login}?type=digitalid)
     * and the digital ID dock closed (DigitalIdVerifierImpl over the view config); Aadhaar's address from
     * AadhaarVerificationRepositoryImpl (POST api/digitalid/{login}/init).
     */
    private app.di.experiments2.EvtaLixViewModel evtaLixViewModel() {
      com.zalvara.android.data.preference.IPreferenceHelper prefs = preferenceHelperProvider.get();
      com.zalvara.android.utils.stringloader.IStringLoader strings = appModule2.provideStringLoader(contextProvider.get());
      digitalid.verification.DigitalIdTracker tracker = new digitalid.verification.DigitalIdTracker(prefs);
      return app.di.experiments2.ExperimentAwareFactory.newInstance(appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
          addid.state.PresenterFactory.newInstance(prefs, strings, timerutil.ProfileCardLayoutIdsImpl.INSTANCE,
              new bluetick2.VerificationProofLabelProvider(prefs, strings)),
          new app.idverification2.DefaultIdVerificationValidator(strings, timerutil.ProfileCardLayoutIdsImpl.INSTANCE),
          verifyDigitalIdUseCase(prefs), digitalIdVerifier(prefs, tracker),
          app.aadhaar.verification.PresenterFactory.newInstance(app.aadhaar.InitAadhaarVerificationFactory.newInstance(
              new com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network.InitAadhaarVerificationRepositoryImpl(
                  prefs, provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders()))),
          tracker, digitalid.tracking.TrackerFactory.provideInstance(SnowPlowKafkaTracker_Factory.newInstance(prefs), new ProjectTracking(prefs)),
          prefs, shortCodeResolver(), () -> storedBucket("enhanced_id_verification"));
    }

    private app.digitalid.VerifyDigitalIdUseCase verifyDigitalIdUseCase(com.zalvara.android.data.preference.IPreferenceHelper prefs) {
      return app.digitalid.ConfiguredServiceFactory.newInstance(new com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.VerifyDigitalIdRepositoryImpl(
          prefs, provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders()));
    }

    private app.factory.DigitalIdVerifier digitalIdVerifier(com.zalvara.android.data.preference.IPreferenceHelper prefs,
        digitalid.verification.DigitalIdTracker tracker) {
      return new app.factory.DigitalIdVerifierImpl(new viewconfig.request.ViewConfigRequestProcessor(new viewconfig2.ViewConfigStore(prefs),
          galraVoStatusUsecaseProvider.get()), tracker);
    }

    // The Aadhaar page: its view model comes from the view model map.
    @Override
    public void inject(com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment.AadhaarVerificationFragment fragment) {
      app.di.aadhaar.AadhaarVerificationFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
    }

    // The add-ID page's ID photo upload: the ID proof verifier uploads the photo (member.photo.MemberPhotoRepository over the
    // files API, POST api/files/{login}/uploads) and has it verified (PUT api/verification/{login}?type=id_proof).
    @Override
    public void inject(com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment.IdPhotoUploadFragment fragment) {
      fragment.setProofVerifier(new verification.upload.GalteTecVerifier(preferenceHelperProvider.get(), new member.photo.MemberPhotoRepository(
          new app.upload.FileUploadApiImpl(this::getSoaHeaders, appModule.provideApiDomains(), provideOkHttpClientProvider.get())),
          new com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.VerifyGalteTecRepositoryImpl(
              provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders())));
    }

    // The ID verification's success page: its view model comes from the view model map.
    @Override
    public void inject(com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.IdVerificationSuccessFragment fragment) {
      app.inject.idverification.IdVerificationSuccessFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
    }

    @Override
    public void inject(com.zalvara.android.service.photo.UploadService service) {
      // The service and its upload logic share one queue of the photos pending (kept in the preferences).
      app.profile4.PhotoUploadQueue queue = app.profile4.PreferenceStoreFactory.wrap(preferenceHelperProvider.get());
      photo.upload.injection.UploadServiceMembersInjector.injectPreferenceHelper(service, preferenceHelperProvider.get());
      photo.upload.injection.UploadServiceMembersInjector.injectRepository(service, queue);
      photo.upload.injection.UploadServiceMembersInjector.injectUploadingLogic(service, new com.zalvara.android.service.photo.UploadingLogic(
          appExecutorsProvider.get(), queue, appModule2.provideTrackingClient(contextProvider.get())));
    }

    // MemberPhotoModule's provideMemberPhotoRepository over its bindings: its photoapi.MemberPhotoApiImpl is
    // member.photo.api.MemberPhotoRepository, its photoapi.MemberPhotoUploadApiImpl member.photo.api.MemberPhotoUploader,
    // its PhotoUploadDataProviderImpl member.photoupload.PhotoUploadDataProvider. One for the app: the pending photos
    // the picker stores are the ones the uploader reads.
    private app.memberphoto.MemberPhotoRepository memberPhotoRepository() {
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      LocalStorage storage = provideApplicationStorageProvider.get();
      return new app.memberphoto.MemberPhotoRepositoryImpl(
          new member.photo.api.MemberPhotoRepository(appModule.provideInterceptorGateway(contextProvider.get()), soaHeaders::get, appModule.provideApiDomains()),
          getMemberRepository(), new member.photo.storage.PendingPhotoStore(storage), new app.memberphoto.UploadedPhotoStore(storage),
          new member.photoupload.PhotoUploadDataProvider(PreferenceUtil_Factory.newInstance(contextProvider.get()), contextProvider.get()), storage,
          new member.photo.api.MemberPhotoUploader(soaHeaders::get, appModule.provideApiDomains(), provideOkHttpClientProvider.get(),
              contextProvider.get(), appModule2.provideCacheStore(contextProvider.get())));
    }

    private app.tracking3.MediaPermissionHandler mediaPermissionHandler() {
      return new app.tracking3.MediaPermissionHandler(new app.tracking3.PhotoMediaPermissionTracker(preferenceHelperProvider.get()),
          trackerManager(), SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get()), new projecttracking.PhotoUploadEventDetails());
    }

    private app.tracking3.PhotoMediaSelector photoMediaSelector() {
      Context context = contextProvider.get();
      // No file names the photo SaaS experiment's campaign: the selector reads the control bucket A.
      return new app.tracking3.PhotoMediaSelector(context,
          new app.mediaselection.MediaSelectionController(
              new app.auth.di.PhotoFileManager(context, app.fileconfig.FileConfigFactoryKt.createForPackage(context.getPackageName())),
              appModule2.provideLogger(new FirebaseErrorLogger())),
          trackerManager(), SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get()), new projecttracking.PhotoUploadEventDetails(),
          ExperimentBucket.A, memberPhotoRepositoryProvider.get(),
          new app.injection.preference.PhotoEventTracker(appExecutorsProvider.get(), preferenceHelperProvider.get()));
    }

    @Override
    public void injectImagePickerSheet(com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment fragment) {
      dashboard.myshaadi.ImagePickerBottomSheetMembersInjector.injectSettings(fragment, memberPhotoRepositoryProvider.get());
      dashboard.myshaadi.ImagePickerBottomSheetMembersInjector.injectRouter(fragment, mediaPermissionHandler());
      dashboard.myshaadi.ImagePickerBottomSheetMembersInjector.injectViewModel(fragment, photoMediaSelector());
    }

    /**
     * The FreeCsat stop page: its presenter posts the survey through the Zend host's StopPageAPI. No file names the
     * CSAT image or rating-threshold experiments: both read the control bucket A.
     */
    @Override
    public void injectCsatFreeFragment(com.zalvara.android.feature.stoppage.csat.free.CustomerSatifactionFreeFragment fragment) {
      fragment.appPreferenceHelper = preferenceHelperProvider.get();
      fragment.stopPageAPI = com.zalvara.android.data.network.zend_api.base.ZendApi.create(
          com.zalvara.android.data.network.zend_api.stop_page.StopPageAPI.class);
      fragment.csatExperimentBucket = ExperimentBucket.A;
      fragment.csatRATExperiment = ExperimentBucket.A;
    }

    @Override
    public void injectRateUsRateBar(com.zalvara.android.feature.rate_us.RateusRateBarFragment fragment) {
      fragment.appRatingLauncher = appRatingLauncherProvider.get();
    }

    @Override
    public void injectPhotoUploadStoppage(com.zalvara.android.feature.stoppage.PhotoUploadStoppageBCaseFragment fragment) {
      app.alerts.PhotoUploadStoppageInjector.injectRepo(fragment, memberPhotoRepositoryProvider.get());
      app.alerts.PhotoUploadStoppageInjector.injectTracker(fragment, mediaPermissionHandler());
      app.alerts.PhotoUploadStoppageInjector.injectSettings(fragment, photoMediaSelector());
    }

    /**
     * The member photo page: its view model reads the photos through the member photo repository and the photo privacy
     * through MemberGarveVelRepositoryImpl (the account settings' privacy, PrivacySettingsService, and the preferences
     * service). No file names its experiment: the control bucket.
     */
    /**
     * The number verification page: its view model as NumberVerificationModule builds it (the module is listed), over
     * the verification API (VerificationApiClient, OtpServiceImpl), the member's store, the phone privacy (the preferences
     * service, PhonePrivacyUpdater), the country codes, the reCAPTCHA helpers as the account page has them and the
     * stop-page overview of the ROG flow (MireLixRepository).
     */
    @Override
    public void bindFragment(com.zalvara.android.feature.mobile_number_verification.presentation.fragment.MobileNumberVerificationFragment fragment) {
      fragment.viewModelProvider = () -> {
        app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
        Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
        app.session5.ApiDomains domains = appModule.provideApiDomains();
        app.dispatchers.DispatcherProvider dispatchers = appModule.provideAppDispatchers();
        com.zalvara.kmm.core.helpers.logging.ILogger logger = appModule.provideLogger(new FirebaseErrorLogger());
        auth.token.PreferenceAccessTokenProvider tokens = new auth.token.PreferenceAccessTokenProvider(preferenceHelperProvider.get());
        CountryPhoneCodeRepository countryPhoneCodes = provideCountryPhoneCodeRepositoryProvider.get();
        recaptcha.tracking.RecaptchaTracker recaptchaTracker = recaptchaTracker();
        kotlin.jvm.functions.Function0<tracking.base.BaseTrackingData> baseTrackingData =
            () -> networkModule.provideDeviceInfo(getDeviceConstants(), preferenceHelperProvider.get(), authSessionProvider.get());
        com.zalvara.kmm.core.data.network.model.ZendHeaders zendHeaders = appModule.provideZendHeaders(preferenceHelperProvider.get());
        return new app.numberverification.screen.NumberVerificationViewModel(dispatchers, getMemberRepository(),
            new auth.dailyrec.AuthSessionManager(preferenceHelperProvider.get(), authRepositoryProvider.get(),
                new com.zalvara.android.data.models.daily_recommendation.ShouldLoadDrLocalStorage(contextProvider.get())),
            new mobileverification.NumberVerificationLabelProvider(appModule2.provideStringLoader(contextProvider.get()), new constants.StringConstants()),
            new app.recaptcha.guard.GuardRecaptchaImpl(new guest.token.GuestRepositoryImpl(new guest.auth.GuestApiImpl(gateway, soaHeaders::get, domains)),
                new app.recaptcha.toggle.RecaptchaToggleServiceImpl(gateway, soaHeaders::get, domains), authSessionProvider.get(), dispatchers),
            new app.recaptcha.RecaptchaTokenHelper(recaptchaHelper(), dispatchers, logger, recaptchaTracker),
            new otp.OtpServiceImpl(new app.numberverification.api.VerificationApiClient(domains, gateway, soaHeaders::get,
                tokens::getAccessToken, tokens::getAccessToken), getMemberRepository(), new app.config.codes.CodeValueProvider(), authSessionProvider.get()),
            new memberphoto.privacy.MemberGarveVelRepositoryImpl(
                new app.preference.network.PreferenceServiceImpl(gateway, this::getSoaHeaders, domains),
                provideApplicationStorageProvider.get(), getMemberRepository(),
                new app.privacysettings.PrivacySettingsService(domains, gateway, this::getSoaHeaders, tokens::getAccessToken)),
            new privacy2.PhonePrivacyUpdater(preferenceHelperProvider.get()), countryPhoneCodes,
            new com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.PhoneNumberValidator(countryPhoneCodes),
            new app.rog.usecase.MireLixFetcherImpl(new app.rog.network.MireLixRepository(gateway, () -> zendHeaders, getMemberRepository(), domains)),
            new app.backpress.BackPressHandler(),
            new app.galravo.tracking.GalraVoTrackingSender(baseTrackingData, networkModule.provideDefaultRepository(), logger,
                java.net.URLEncoder.encode(java.util.Objects.toString(com.zalvara.android.utils.constants.AppConstants.DEVICE_ID, ""), java.nio.charset.StandardCharsets.UTF_8)),
            recaptchaTracker,
            new app.numberverification.SnowplowNumberVerificationTracker(baseTrackingData, networkModule.provideDefaultRepository(), logger));
      };
    }

    @Override
    public void injectMemberPhoto(com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoFragment fragment) {
      memberphoto.privacy.PreferenceRepository privacy = memberPhotoPrivacy();
      app.injectors.photo.MemberPhotoMembersInjector.injectExperimentBucket(fragment, ExperimentBucket.A);
      app.injectors.photo.MemberPhotoMembersInjector.injectMemberPhotoRepository(fragment, memberPhotoRepositoryProvider.get());
      app.injectors.photo.MemberPhotoMembersInjector.injectMediaPermissionHandler(fragment, mediaPermissionHandler());
      app.injectors.photo.MemberPhotoMembersInjector.injectPhotoMediaSelector(fragment, photoMediaSelector());
      app.injectors.photo.MemberPhotoMembersInjector.injectViewModelProvider(fragment, () -> new member.photo.screen.MemberPhotoScreenViewModel(
          appModule.provideAppDispatchers(), privacy, memberPhotoRepositoryProvider.get(), getMemberRepository(), lookupApiProvider.get()));
    }

    /** The member's photo and album privacy: the account settings' privacy (PrivacySettingsService) and the preferences service. */
    private memberphoto.privacy.PreferenceRepository memberPhotoPrivacy() {
      app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
      app.session5.ApiDomains domains = appModule.provideApiDomains();
      auth.token.PreferenceAccessTokenProvider tokens = new auth.token.PreferenceAccessTokenProvider(preferenceHelperProvider.get());
      return new memberphoto.privacy.MemberGarveVelRepositoryImpl(
          new app.preference.network.PreferenceServiceImpl(gateway, this::getSoaHeaders, domains),
          provideApplicationStorageProvider.get(), getMemberRepository(),
          new app.privacysettings.PrivacySettingsService(domains, gateway, this::getSoaHeaders, tokens::getAccessToken));
    }

    /** The photo privacy settings: their view model as MemberPhotoModule's provideLookupSync names it (the module is listed). */
    @Override
    public void injectGarveVelFragment(com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.GarveVelSettingFragment fragment) {
      fragment.viewModelProvider = () -> new app.garvevel.GarveVelSettingViewModel(
          appModule.provideAppDispatchers(), lookupApiProvider.get(), memberPhotoPrivacy());
    }

    @Override
    public void injectPhotoUploader(com.zalvara.android.feature.member_photo.service.MemberPhotoUploaderService service) {
      service.memberPhotoRepository = memberPhotoRepositoryProvider.get();
    }

    /** The member photos' full screen: its view model over the app's MemberPhotoRepositoryImpl. */
    @Override
    public void injectFullScreenCarousel(com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment.MemberPhotoFullScreenCarouselFragment fragment) {
      memberphoto.carousel.di.MemberPhotoFullScreenCarouselFragment_MembersInjector.injectDependency(fragment,
          () -> new app.memberphoto.carousel.MemberPhotoCarouselViewModel(appModule.provideAppDispatchers(), memberPhotoRepositoryProvider.get()));
    }

    @Override
    public void inject(com.zalvara.android.feature.photo.common.RetryPhotoUploadActivity activity) {
      activity.trackerManager = trackerManager();
      activity.uploadTracker = app.profile4.PreferenceStoreFactory.wrap(preferenceHelperProvider.get());
    }

    @Override
    public void inject(com.zalvara.android.feature.photo.gallery.GalleryPhotoListFragment fragment) {
      com.zalvara.android.feature.photo.gallery.GalleryPhotoListFragmentInjector.injectAnalyticsTracker(fragment, trackerManager());
      com.zalvara.android.feature.photo.gallery.GalleryPhotoListFragmentInjector.injectSnowPlowTracker(fragment,
          SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get()));
      com.zalvara.android.feature.photo.gallery.GalleryPhotoListFragmentInjector.injectPhotoUploadTracker(fragment, new projecttracking.PhotoUploadEventDetails());
    }

    @Override
    public void injectNotificationBroadcastReceiver(com.zalvara.android.service.fcm.NotificationBroadcastReceiver receiver) {
      com.zalvara.android.service.fcm.NotificationBroadcastReceiver_MembersInjector.injectTracker(receiver,
          notificationTracker());
      com.zalvara.android.service.fcm.NotificationBroadcastReceiver_MembersInjector.injectPreferenceHelper(receiver, preferenceHelperProvider.get());
    }

    /** A swiped-away push (the creators' delete intent): the store of the pushes of each type, the dismissal's tracker. */
    @Override
    public void injectNewNotificationBroadcastReceiver(com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver receiver) {
      app.fcm.injection.NewNotificationReceiverInjector.injectPreferenceHelper(receiver, preferenceHelperProvider.get());
      app.fcm.injection.NewNotificationReceiverInjector.injectNotificationHandler(receiver, notificationStore());
      app.fcm.injection.NewNotificationReceiverInjector.injectEventHandler(receiver,
          notificationTracker());
    }

    /** A push's relationship button: the relationship over the Room tables, its actions through the request API. */
    @Override
    public void inject(com.zalvara.android.broadcast.relationshipAction.RelationshipActionReceiver receiver) {
      app.di.relationship.RelationshipActionReceiverInjector.injectModel(receiver, relationshipModel());
    }

    /** The relationship the Room tables keep, its actions through the request API. */
    private com.zalvara.android.data.models.relationship.RelationshipModel relationshipModel() {
      return new com.zalvara.android.data.models.relationship.RelationshipModel(provideRoomDatabaseProvider.get().relationshipDao(),
          preferenceHelperProvider.get(), alneLixStorageProvider.get(), requestAPI());
    }

    @Override
    public void inject(MelvoRaActivity activity) {
      MelvoRaActivityInjector.injectViewModelFactory(activity, viewModelFactory());
    }

    // The live-event listing screen: no file names its experiment, so it reads the control bucket A.
    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity activity) {
      app.video.injection.FenteRioMultiEventListingActivityMembersInjector.injectExperimentBucket(activity, ExperimentBucket.A);
    }

    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventListingFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
      fragment.fenteRioStaticContentRepository = fenteRioPageContentRepository();
    }

    // The feed's live-event card widgets, through their members-injectors (sz0); no file names their experiments, so
    // each reads the control bucket A and its feature toggle is off.
    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventWidgetFragment fragment) {
      sz0.FenteRioEventWidgetFragmentInjector.injectPreferenceHelper(fragment, AppPreferenceHelper.getInstance(contextProvider.get()));
      sz0.FenteRioEventWidgetFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
      sz0.FenteRioEventWidgetFragmentInjector.injectEventTracker(fragment, () -> false);
      sz0.FenteRioEventWidgetFragmentInjector.injectExperimentBucket(fragment, ExperimentBucket.A);
      sz0.FenteRioEventWidgetFragmentInjector.injectSecondaryExperimentBucket(fragment, ExperimentBucket.A);
      sz0.FenteRioEventWidgetFragmentInjector.injectEventCardConfig(fragment, fenteRioTracker());
    }

    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventNewWidgetFragment fragment) {
      sz0.FenteRioEventNewWidgetFragmentInjector.injectPreferenceHelper(fragment, AppPreferenceHelper.getInstance(contextProvider.get()));
      sz0.FenteRioEventNewWidgetFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
      sz0.FenteRioEventNewWidgetFragmentInjector.injectEventTracker(fragment, () -> false);
      sz0.FenteRioEventNewWidgetFragmentInjector.injectExperimentBucket(fragment, ExperimentBucket.A);
      sz0.FenteRioEventNewWidgetFragmentInjector.injectSecondaryExperimentBucket(fragment, ExperimentBucket.A);
      sz0.FenteRioEventNewWidgetFragmentInjector.injectEventCardConfig(fragment, fenteRioTracker());
    }

    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.RevampFenteRioEventNewWidgetFragment fragment) {
      sz0.RevampFenteRioEventNewWidgetFragmentInjector.injectPreferenceHelper(fragment, AppPreferenceHelper.getInstance(contextProvider.get()));
      sz0.RevampFenteRioEventNewWidgetFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
      sz0.RevampFenteRioEventNewWidgetFragmentInjector.injectEventTracker(fragment, () -> false);
      sz0.RevampFenteRioEventNewWidgetFragmentInjector.injectExperimentBucket(fragment, ExperimentBucket.A);
      sz0.RevampFenteRioEventNewWidgetFragmentInjector.injectSecondaryExperimentBucket(fragment, ExperimentBucket.A);
      sz0.RevampFenteRioEventNewWidgetFragmentInjector.injectEventCardConfig(fragment, fenteRioTracker());
    }


    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity activity) {
      activity.viewModelFactory = viewModelFactory();
    }

    // The live call's page for each match (the room's container page takes it as its viewModelFactory). No file names
    // the camera option experiment: control bucket A (the migrated session page).
    @Override
    public app.live.contracts.MeetingFragmentFactory meetingFragmentFactory() {
      return new com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioSessionFragmentFactory(
          memberRepositoryImplProvider.get(), com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A);
    }

    // The live call's page (and bucket B's, its subclass) starts the call through the calls SDK's manager, made as the
    // application makes it.
    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioMigratedCallSessionFragment fragment) {
      fragment.callManager = new app.meet.CometChatCallManager(contextProvider.get());
    }

    // The FYI stoppage's host; PaymentModule binds PaymentLauncher to ProductsPaymentLauncher, and no file names its
    // experiment (bucket A).
    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.CalteBexActivity activity) {
      app.fenterio.stoppage.CalteBexActivityInjector.injectDispatcher(activity, new payment.launch.ProductsPaymentLauncher());
      app.fenterio.stoppage.CalteBexActivityInjector.injectBucket(activity, ExperimentBucket.A);
    }

    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioFYIStoppageFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
    }

    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioJoinNowStoppageFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
    }

    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_container.fragment.FenteRioEventOnboardingContainerFragment fragment) {
      fenterio.injection.FragmentMembersInjector.injectFragment(fragment, viewModelFactory());
    }

    // The live room's page: its socket view model as FenteRioModule makes it, over the event's web socket. No file names
    // the new-waiting experiment (off) or makes the calls SDK's session for it (the stand-in SdkSessionController).
    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerFragment fragment) {
      fragment.viewModelProvider = () -> new app.fenririx.FenteRioViewModel(appModule.provideAppDispatchers(),
          new events.socket.SocketEventConnection(new livesocket.FenteRioSocketImpl(this::getSoaHeaders, new FirebaseErrorLogger()), getMemberRepository()),
          new app.date.DateProvider() { },
          new app.tracking7.SnowplowTrackingSender(() -> networkModule.provideDeviceInfo(getDeviceConstants(), preferenceHelperProvider.get(), authSessionProvider.get()),
              networkModule.provideDefaultRepository(), appModule.provideLogger(new FirebaseErrorLogger())),
          getMemberRepository(), new app.session4.SdkSessionController(), () -> false);
      fragment.viewModelFactory = meetingFragmentFactory();
    }

    // The live onboarding: the event page's content (?type=meet_content), as the widget's and the stoppage's view models get it.
    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.FenteRioOnboardingActivity activity) {
      activity.fenteRioStaticContentRepository = fenteRioPageContentRepository();
    }

    // The live events settings: their repository over the preference-settings API.
    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity.FenteRioSettingsActivity activity) {
      activity.settingsRepository = new app.fenterio.settings2.SettingsRepositoryImpl(appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
          new com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.SettingsNetworkDataSource(
              () -> getSoaHeaders().toHeaders(), AppPreferenceHelper.getInstance(contextProvider.get()), provideRetrofitProvider.get()));
    }

    // A live event's web page (feedback, pass summary, a join's session link), through its members-injector.
    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity activity) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      injectors.LiveEventInjector.injectPreferenceHelper(activity, prefs);
      injectors.LiveEventInjector.injectTracker(activity, new app.livetracking.LiveEventTracker(SnowPlowKafkaTracker_Factory.newInstance(prefs)));
      injectors.LiveEventInjector.injectSettings(activity, getDeviceConstants());
    }

    // The call log's profile row: its own CTA presenter (one per row, as it holds the row's profile), the profile
    // store, the profile page's opener; PaymentModule binds PaymentLauncher to ProductsPaymentLauncher.
    @Override
    public void inject(app.bulk.profile.BulkProfileViewHolder holder) {
      holder.relationshipViewModel = ctaPresenter();
      holder.preferenceHelper = preferenceHelperProvider.get();
      holder.profileDetailsIntentHandler = new app.profile.state2.ProfileDetailIntentFactory(contextProvider.get());
      holder.repo = profileDetailRepoProvider.get();
      holder.paymentsFlowLauncher = new payment.launch.ProductsPaymentLauncher();
    }

    // The bulk interest page's profile row: as the call log's row, and the filtered-contact tracker.
    @Override
    public void inject(app.list.holder.BulkProfileItem holder) {
      holder.relationshipViewModel = ctaPresenter();
      holder.preferenceHelper = preferenceHelperProvider.get();
      holder.helper = contactFilterTracker();
      holder.repo = profileDetailRepoProvider.get();
      holder.paymentsFlowLauncher = new payment.launch.ProductsPaymentLauncher();
    }

    /** The filtered-contact tracker of the bulk and comparison rows. */
    private filteredout.injection.ContactFilterTracker contactFilterTracker() {
      return new filteredout.injection.ContactFilterTracker(preferenceHelperProvider.get(), relationshipRepository(),
          SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get()), new ProjectTracking(preferenceHelperProvider.get()));
    }

    // The profile's partner-preference comparison row: the filtered-contact tracker, as the bulk row's.
    @Override
    public void inject(delegates.profile.ActivityIxbeNorDelegate.IxbeNorViewHolder holder) {
      delegates.profile.ProfileMembersInjector.injectConfig(holder, contactFilterTracker());
      delegates.profile.ProfileMembersInjector.injectPreferenceHelper(holder, preferenceHelperProvider.get());
    }

    // The live-event listing's premium pitch: PaymentModule binds PaymentLauncher to ProductsPaymentLauncher.
    @Override
    public void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioPremiumPitchBottomSheetFragment fragment) {
      injection.fenterio.FenteRioPremiumPitchBottomSheetFragmentMembersInjector.injectPaymentLauncher(fragment, new payment.launch.ProductsPaymentLauncher());
    }

    // The missed-event card renderer asks to be injected; it has no members to set.
    @Override
    public void inject(app.fenterio.ui.EventMissedRenderer renderer) { }

    // The horoscope page: the astro details through the astro API (app.astro.AstroRepositoryImpl).
    @Override
    public void inject(com.zalvara.android.feature.horoscope.AstroDetailFragment fragment) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      app.astro.AstroDetailInjector.injectAstroRepository(fragment, new app.astro.AstroRepositoryImpl(
          new com.zalvara.android.data.network.soa_api.astro.AstroApi(provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders(), prefs)));
      app.astro.AstroDetailInjector.injectSnowPlowTracker(fragment, SnowPlowKafkaTracker_Factory.newInstance(prefs));
      app.astro.AstroDetailInjector.injectAstroState(fragment, new app.notify.NonMandatoryNotificationHandler(SnowPlowKafkaTracker_Factory.newInstance(prefs)));
      app.astro.AstroDetailInjector.injectPreferenceHelper(fragment, prefs);
      app.astro.AstroDetailInjector.injectProjectTracking(fragment, new ProjectTracking(prefs));
      app.astro.AstroDetailInjector.injectCoordinator(fragment, profileDetailRepoProvider.get());
      app.astro.AstroDetailInjector.injectAstroMediator(fragment, new app.astro.AstroSectionPolicy());
    }

    @Override
    public void inject(com.zalvara.android.feature.complete_your_profile.search.SearchActivity searchActivity) {
      searchActivity.viewModelFactory = viewModelFactory();
    }

    @Override
    public void injectPreOtpActivity(ForgotPasswordPreOtpActivity activity) {
      activity.viewModelFactory = viewModelFactory();
    }

    @Override
    public void injectOtpActivity(ForgotPasswordOtpActivity activity) {
      ForgotPasswordOtpActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
    }

    @Override
    public void injectResetPswdActivity(ResetPswdActivity activity) {
      ResetPswdActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
    }

    /**
     * The fields NewLoginActivityInjector sets that the login uses (the injector is listed: it sets a DeeplinkTracker,
     * whose hidden-string decoder is not written), and the login rules that the screen's LoginViewModel would take: that
     * view model needs DRRepo, whose count and daily-recommendation repositories (CountInfo, the kmm
     * ProfileRepositoryImpl) are listed.
     */
    @Override
    public void inject(com.zalvara.android.feature.login.NewLoginActivity activity) {
      activity.appExecutors = appExecutorsProvider.get();
      activity.mainActivityIntents = new app.home.ui.MainActivityIntents();
      activity.loginDataSource = loginDataSource();
    }
    @Override
    public LoginEventPublisher loginEventPublisher() {
      return loginEventPublisherProvider.get();
    }

    @Override
    public SwitcherSessionSingleton switcherSessionSingleton() {
      return switcherSessionSingletonProvider.get();
    }

    @Override
    public StackRedirectionHolder stackRedirectionHolder() {
      return stackRedirectionHolderProvider.get();
    }

    @Override
    public void inject(com.zalvara.android.feature.dashboard.EpoxyMenuFragment fragment) {
      IPreferenceHelper preferenceHelper = preferenceHelperProvider.get();
      fragment.setPaymentLauncher(new payment.launch.ProductsPaymentLauncher());
      fragment.setPreferenceHelper(preferenceHelper);
      fragment.setCtaTracker(ctaTracker());
      fragment.setMenuScreenTracker(new tracking7.MenuScreenTracker(SnowPlowKafkaTracker_Factory.newInstance(preferenceHelper), new ProjectTracking(preferenceHelper)));
      fragment.setPromoBannerStore(new app.di.providers3.LocalPromoBannerStore(provideApplicationStorageProvider.get()));
      fragment.setBlueTickTracker(blueTickTracker());
      fragment.setPreferenceUtil(PreferenceUtil_Factory.newInstance(contextProvider.get()));
      fragment.setEditProfileRouter(new app.myprofile.EditProfileRouter(() -> ExperimentBucket.A));
      fragment.setMemberRepository(memberRepositoryImplProvider.get());
      if (fragment instanceof com.zalvara.android.feature.dashboard.RevampEpoxyMenuFragment) {
        ((com.zalvara.android.feature.dashboard.RevampEpoxyMenuFragment) fragment).idVerificationGate =
            new app.member.verification.DigitalIdPromptCondition(memberRepositoryImplProvider.get());
      }
    }

    /** The revamped feed's banner slider: the member's promo banner type (VIP or Select) as the feed reads it. */
    @Override
    public void inject(app.menu.BannerSliderModel model) {
      app.menu.ProfileModelInjector.injectLocalStorage(model, new app.di.providers3.LocalPromoBannerStore(provideApplicationStorageProvider.get()));
    }

    /** The revamped feed's social row: its taps go to the menu screen's tracker. */
    @Override
    public void inject(app.menu.SocialMediaModel model) {
      IPreferenceHelper preferenceHelper = preferenceHelperProvider.get();
      app.menu.CallbackFieldInjector.injectCallback(model, new tracking7.MenuScreenTracker(SnowPlowKafkaTracker_Factory.newInstance(preferenceHelper), new ProjectTracking(preferenceHelper)));
    }

    /**
     * The notification centre (NotificationModule's providers): its view model over the notification listing
     * (NotificationRepository, the member's login from the auth session, the page total in the application storage),
     * the unread count in the preferences, and the blue tick banner for a verified member.
     */
    @Override
    public void attachFragment(com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment fragment) {
      notification.di.NotificationModule module = new notification.di.NotificationModule();
      AppPreferenceHelper prefs = AppPreferenceHelper.getInstance(contextProvider.get());
      app.data.pages.PageRepository pages = module.provideNotificationRepository(
          module.provideNotificationListingRepository(this::getSoaHeaders, appModule.provideApiDomains(), appModule.provideInterceptorGateway(contextProvider.get())),
          authSessionProvider.get(), provideApplicationStorageProvider.get());
      fragment.viewModel = module.provideNotificationCenterUseCase(appModule.provideAppDispatchers(), pages,
          module.provideNotificationProfileListingMessages(), module.provideNotificationProfileRepository(prefs),
          new bluetick2.BlueTickEligibilityImpl(prefs, onboardingStateStoreProvider.get()));
      fragment.blueTickTracker = blueTickTracker();
    }

    /**
     * The blue tick flow's view model for the screen's entry point (BlueTickFlowViewModel.Factory): the member's session and
     * photos, the flow resolver over the session, the add-ons page (app.alleza.AddonsService) and the cart
     * (SubmitCartRemote); the payment pages through ProductsPaymentLauncher, as PaymentModule binds it.
     */
    /** The member's email verification: its API (EmailVerificationNetworkRepository) over the SOA retrofit and headers. */
    private app.email.verification.EmailVerificationStore emailVerificationStore() {
      return app.email.verification.EmailVerificationRepositoryFactory.newInstance(
          new com.zalvara.android.feature.email_verification.data.email_verification.repository.network.EmailVerificationNetworkRepository(
              preferenceHelperProvider.get(), provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders()));
    }

    private app.preferences2.EmailVerificationTracker emailVerificationTracker() {
      return app.preferences2.PreferenceStoreFactory.newInstance(preferenceHelperProvider.get());
    }

    private profile.RequestHandler emailVerificationAttempts() {
      return new profile.EmailVerificationAttempts(PreferenceUtil_Factory.newInstance(contextProvider.get()));
    }

    /**
     * What the Matches page asks once whether to show: the email verification layer (EmailVerificationDock) or the
     * digital ID one (ShowDigitalIdDockUseCase), as the stored view config and the member say.
     */
    private app.verification.state.VerificationStatusResolver verificationStatusResolver() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      app.viewconfig2.ViewConfigUseCase viewConfig = app.viewconfig2.FeatureServiceFactory.newInstance(new viewconfig2.ViewConfigStore(prefs));
      com.zalvara.android.data.models.relationship.IDateProvider now = () -> System.currentTimeMillis() / 1000;
      return new app.verification.state.VerificationStatusResolver(prefs,
          new zendebex.EmailVerificationDock(app.account.di.AccountRepositoryFactory.newInstance(memberRepositoryImplProvider.get(), emailVerificationAttempts()),
              now, prefs, viewConfig),
          app.digitalid.dock.DigitalIdFactory.newInstance(new app.digitalid.bluetick.BlueTickStateResolver(prefs), viewConfig, now, prefs));
    }

    @Override
    public void inject(com.zalvara.android.feature.digital_id_verification.presentation.become_verified_member_layer.fragment.BecomeVerifiedMemberLayerFragment fragment) {
      app.verification.injection.VerifiedMemberLayerInjector.injectViewModelFactory(fragment, viewModelFactory());
    }

    @Override
    public void injectEmailVerificationLayer(com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment fragment) {
      app.emailverification.inject.EmailVerificationLayerFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
    }

    @Override
    public void layerCtaViewCompHelper(com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view.LayerConfirmEmailCtaView view) {
      di.emailverify.LayerConfirmEmailCtaViewInjector.injectViewModelFactory(view, viewModelFactory());
    }

    @Override
    public void injectEditEmailFragment(com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment fragment) {
      app.emailverification.injector.EditEmailFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
    }

    @Override
    public void injectUpdateEmailCta(com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView view) {
      app.animation.UpdateEmailCtaViewInjector.injectViewModelFactory(view, viewModelFactory());
    }

    @Override
    public void inject(com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity activity) {
      activity.viewModelFactory = entryPoint -> {
        Retrofit retrofit = provideRetrofitProvider.get();
        Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
        app.member.profile.MemberRepository member = getMemberRepository();
        return new com.zalvara.kmm.growth.blue_tick_verification.BlueTickFlowViewModel(member, memberPhotoRepository(),
            new com.zalvara.kmm.growth.blue_tick_verification.BlueTickFlowResolver(member),
            new app.alleza.AddonsService(member, soaHeaders, retrofit), new app.alleza.SubmitCartRemote(member, soaHeaders, retrofit),
            appModule.provideAppDispatchers(), appModule.provideLogger(new FirebaseErrorLogger()), new date.DateProvider() {},
            entryPoint, onboardingStateStoreProvider.get());
      };
      activity.paymentLauncher = new payment.launch.ProductsPaymentLauncher();
    }

    @Override
    public void inject(com.zalvara.android.feature.blue_tick_verification.ui.FullScreenBlueTickPitch1Fragment fragment) {
      app.bluetick.FullScreenBlueTickPitch1FragmentInjector.injectFragmentNavigator(fragment, onboardingStateStoreProvider.get());
      app.bluetick.FullScreenBlueTickPitch1FragmentInjector.injectExperimentBucketProvider(fragment, () -> ExperimentBucket.A);
      app.bluetick.FullScreenBlueTickPitch1FragmentInjector.injectDialogHelper(fragment, new payment.launch.ProductsPaymentLauncher());
    }

    /**
     * The ID verification page: its view model as IdVerificationFactory lists its arguments, over DigitalIdApiClient; the
     * enhanced form (number only, the proof labels, the server's short-code messages) for the experiment's bucket B (no file
     * names the experiment: enhanced_id_verification).
     */
    @Override
    public void inject(com.zalvara.android.feature.blue_tick_verification.ui.BlueTickVerifyIDFragment fragment) {
      app.bluetick.BlueTickVerifyIDFragmentInjector.injectExperimentBucketProvider(fragment, () -> storedBucket("enhanced_id_verification"));
      app.bluetick.BlueTickVerifyIDFragmentInjector.injectPreferenceHelper(fragment, preferenceHelperProvider.get());
      app.bluetick.BlueTickVerifyIDFragmentInjector.injectIdVerificationProvider(fragment, () ->
          new com.zalvara.kmm.growth.blue_tick_verification.id_verification.IdVerificationViewModelImpl(getMemberRepository(),
              new app.digitalid2.DigitalIdApiClient(appModule.provideInterceptorGateway(contextProvider.get()), this::getSoaHeaders,
                  appModule.provideApiDomains()),
              appModule.provideAppDispatchers(), onboardingStateStoreProvider.get(),
              new bluetick2.VerificationProofLabelProvider(preferenceHelperProvider.get(), appModule2.provideStringLoader(contextProvider.get())),
              shortCodeResolver(), storedBucket("enhanced_id_verification") == ExperimentBucket.B));
    }

    @Override
    public void inject(com.zalvara.android.feature.dashboard.revamped.presentation.MyZalvaraHamburgerMenuFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
      fragment.menuScreenTracker = new tracking7.MenuScreenTracker(SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get()), new ProjectTracking(preferenceHelperProvider.get()));
      fragment.galdeRixLauncher = galdeRixLauncher();
      // PaymentModule binds PaymentLauncher to ProductsPaymentLauncher; no file names the edit profile experiment: bucket A.
      fragment.paymentLauncher = new payment.launch.ProductsPaymentLauncher();
      fragment.editProfileRouter = new app.myprofile.EditProfileRouter(() -> ExperimentBucket.A);
    }

    /** The astro experiment as ExperimentBuckets resolves it (the server's gate, a member in India, the stored astrostar bucket). */
    private Provider<ExperimentBucket> galdeRixExperiment() {
      return experiments.di.ResolveGaldeRixBucketFactory.create(new experiments.di.ExperimentBuckets(),
          experimentStoreProvider, memberRepositoryImplProvider::get, preferenceHelperProvider);
    }

    /**
     * The hamburger menu's view model over its data source (LorviRelModule's HamburgerMenuProvider is MyZalvaraMenuProvider).
     * Its astro star entry reads the astro experiment as ExperimentBuckets resolves it (the server's gate, a member in
     * India, the stored astrostar bucket). No file names its other experiments (safety, blue tick, photo upload): control
     * bucket A. The discount
     * text is the banner offer's percent ("perc"), else none.
     */
    private discount.DiscountBannerProvider discountBanner() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      return () -> "perc".equals(prefs.getBannerOfferType()) ? String.valueOf(prefs.getBannerOfferValue()) : "";
    }

    /**
     * The account settings (AccountSettingsFragment): the member's settings through PrivacySettingsApiImpl over
     * AccountSettingsRepositoryImpl (the SOA host's preferences, consents and batch; the Zend host's display and
     * notification settings), the auto subscription kept by FenvoVoRepository, the connect setting through the
     * preferences, the logout through LogoutUseCaseImpl over accountdelete3.LogoutUseCase.
     */
    private accountsettings.action.SettingsViewModel settingsViewModel() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      com.zalvara.android.utils.AppCoroutineDispatchers dispatchers = appModule2.provideCoroutineDispatchers(appExecutorsProvider.get());
      retrofit2.Retrofit retrofit = provideRetrofitProvider.get();
      javax.inject.Provider<java.util.Map<String, String>> soaHeaders = () -> getSoaHeaders().toHeaders();
      privacy.settings.PrivacySettingsApi api = new privacy.settings.PrivacySettingsApiImpl(accountSettingsRepository(),
          prefs, provideApplicationStorageProvider.get());
      return new accountsettings.action.SettingsViewModel(
          app.privacy.settings.ComponentFactory.newInstance(api, dispatchers,
              new app.subscription.FenvoVoRepository(prefs, new app.di.factories2.FenvoVoConsentApi(retrofit, soaHeaders, prefs)), prefs),
          new app.verification3.PreferenceVerificationSource(prefs, provideApplicationStorageProvider.get()),
          new app.logout.LogoutUseCaseImpl(api, dispatchers, prefs, logoutUseCase()),
          new app.consent.ConsentUseCaseImpl(api, dispatchers),
          new app.profile.request.RequestSubmitterImpl(api, dispatchers),
          dispatchers,
          new com.zalvara.android.feature.setting.connects.repo.ConnectRepositoryImpl(
              new com.zalvara.android.feature.setting.connects.repo.PreferenceRepositoryImpl(retrofit, soaHeaders)));
    }

    /** The account and notification settings' backend: the SOA host's preferences, consents and batch; the Zend host's display and notification settings. */
    private com.zalvara.android.feature.account_settings.data.repository.network.AccountSettingsRepository accountSettingsRepository() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      return com.zalvara.android.feature.account_settings.data.repository.network.AccountSettingsNetworkFactory.newInstance(provideRetrofitProvider.get(),
          new app.di5.NetworkModule().provideWwwRetrofit(getOkHttpClient(), new com.zalvara.android.data.ZalvaraResponseBodyConverter()),
          () -> getSoaHeaders().toHeaders(), () -> appModule.provideZendHeaders(prefs).toHeaders());
    }

    /**
     * The member's logout (accountdelete3.LogoutUseCase): the match pool's options store is RensaToDatabase's, built as
     * RensaToDatabaseModule builds it (listed: its lookup database is in no file); the logout handler is a LogoutManager
     * over the session state that ProfileListModule (listed) hands it and the component makes: the listing counts,
     * pages and banners and the stored credentials. None of the module's data sources to refresh is built.
     */
    private accountdelete3.LogoutUseCase logoutUseCase() {
      Context context = contextProvider.get();
      return new accountdelete3.LogoutUseCase(appExecutorsProvider.get(), provideRoomDatabaseProvider.get(),
          AppPreferenceHelper.getInstance(context), context, new app.factory.screen.GoogleSignInHelper(context), countInfoProvider.get(),
          rensaToDatabase().optionsStore(), chatMessageRepository(), provideApplicationStorageProvider.get(),
          new app.logout3.LogoutManager(appModule.provideLogger(new FirebaseErrorLogger()), java.util.Arrays.<app.logout2.SessionLogout>asList(
              app.engagement.ProfileListCountRepository.INSTANCE, app.engagement.PageState.INSTANCE,
              app.engagement.ProfileBannerCache.INSTANCE, authSessionProvider.get()), java.util.Collections.emptyList()),
          contextualLayerState);
    }

    private com.zalvara.android.feature.match_pool_screens_soa.data.db.RensaToDatabase rensaToDatabase;

    // The match pool's options database, one for the app.
    private synchronized com.zalvara.android.feature.match_pool_screens_soa.data.db.RensaToDatabase rensaToDatabase() {
      if (rensaToDatabase == null) {
        rensaToDatabase = androidx.room.Room.databaseBuilder(contextProvider.get().getApplicationContext(),
            com.zalvara.android.feature.match_pool_screens_soa.data.db.RensaToDatabase.class, "contact_filters")
            .fallbackToDestructiveMigration().build();
      }
      return rensaToDatabase;
    }

    private com.zalvara.android.feature.advanced_search.dataLayer.database.LookupDatabase lookupDatabase;

    // The lookup lists' database, one for the app (its file name is in no file: "lookup").
    private synchronized com.zalvara.android.feature.advanced_search.dataLayer.database.LookupDatabase lookupDatabase() {
      if (lookupDatabase == null) {
        lookupDatabase = androidx.room.Room.databaseBuilder(contextProvider.get().getApplicationContext(),
            com.zalvara.android.feature.advanced_search.dataLayer.database.LookupDatabase.class, "lookup")
            .fallbackToDestructiveMigration().build();
      }
      return lookupDatabase;
    }

    /**
     * The contact filters' view model (RensaToScreensActivity): ContactFilterRepositoryImpl over the contact filter API
     * (ih0's, on the SOA Retrofit), the match pool's options store and the lookup lists (RensaToDatabaseModule), with
     * ContactFilterOptionMapper and the income currency mapper over the same lookups.
     */
    private app.contactfilter.ContactFilterViewModel contactFilterViewModel() {
      Context context = contextProvider.get();
      rensato.di.RensaToDatabaseModule databases = new rensato.di.RensaToDatabaseModule();
      app.lookup.PreferenceQueryRepository lookup = databases.provideLookupDao(lookupDatabase());
      app.lookup.RensaToOptionsStore store = databases.provideRensaToContactFilterDao(rensaToDatabase());
      app.di.rensato.IncomeCurrencyMapper income = new app.di.rensato.IncomeCurrencyMapper(lookup, AppPreferenceHelper.getInstance(context));
      return new app.contactfilter.ContactFilterViewModel(app.di.rensato.ContactFilterRepositoryFactory.newInstance(context,
          new ih0.ContactFilterRepository(provideRetrofitProvider.get(), preferenceHelperProvider.get()), store,
          provideRoomDatabaseProvider.get(), lookup,
          new app.di.preference.SelectionSyncer(new app.di.rensato.RensaToSelectionsDataSourceImpl(new rensato.filter.RensaToOptionRepository(lookup, store))),
          new app.di.preference.ContactFilterOptionMapper(AppPreferenceHelper.getInstance(context), income, lookup), income));
    }

    @Override
    public void inject(com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity activity) {
      activity.viewModelFactory = viewModelFactory();
    }

    /**
     * A contact filter's selection page: DefaultOptionViewModel over the lookup lists of the option's values
     * (RensaToSelectionsDataSourceImpl, as the filters' sync reads them), with the diet and manglik rules.
     */
    private app.contactfilter.DefaultOptionViewModel defaultOptionViewModel() {
      rensato.di.RensaToDatabaseModule databases = new rensato.di.RensaToDatabaseModule();
      app.lookup.PreferenceQueryRepository lookup = databases.provideLookupDao(lookupDatabase());
      app.lookup.RensaToOptionsStore store = databases.provideRensaToContactFilterDao(rensaToDatabase());
      return new app.contactfilter.DefaultOptionViewModel(
          new app.di.rensato.RensaToSelectionsDataSourceImpl(new rensato.filter.RensaToOptionRepository(lookup, store)),
          new rensato.rules.NormalizerDispatcher(new rensato.rules.DietNormalizer(), new rensato.rules.ManglikNormalizer()));
    }

    @Override
    public void inject(com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToSelectionsFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
    }

    /** What a member's session keeps here (LogoutUseCase clears it): the listing repository and the message store. */
    @Override
    public app.di5.UserSessionComponent userSessionComponent() {
      return () -> {
        synchronized (this) {
          profileListingRepository = null;
          chatMessageRepository = null;
        }
      };
    }

    /** The account settings screen; the experiments its injector sets are named by no file (control bucket A). */
    @Override
    public void injectAccountSettingsFragment(com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment fragment) {
      app.fenterio.contract.AccountSettingsMembersInjector.injectFirstExperimentBucket(fragment, ExperimentBucket.A);
      app.fenterio.contract.AccountSettingsMembersInjector.injectSecondExperimentBucket(fragment, ExperimentBucket.A);
      app.fenterio.contract.AccountSettingsMembersInjector.injectThirdExperimentBucket(fragment, ExperimentBucket.A);
      app.fenterio.contract.AccountSettingsMembersInjector.injectSeventhExperimentBucket(fragment, ExperimentBucket.A);
      app.fenterio.contract.AccountSettingsMembersInjector.injectEighthExperimentBucket(fragment, ExperimentBucket.A);
      app.fenterio.contract.AccountSettingsMembersInjector.injectLocalStorage(fragment, provideApplicationStorageProvider.get());
      app.fenterio.contract.AccountSettingsMembersInjector.injectMobileNumberVerificationIntentFactory(fragment,
          new mobileverification.MobileNumberVerificationIntentFactory(contextProvider.get()));
      app.fenterio.contract.AccountSettingsMembersInjector.injectOnDeckHandler(fragment, (app.ondeck.campaign.OnDeckHandlerImpl) getOnDeckRequestHandler());
      app.fenterio.contract.AccountSettingsMembersInjector.injectPreferenceHelper(fragment, preferenceHelperProvider.get());
      app.fenterio.contract.AccountSettingsMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
    }

    /** The notification settings page: its view model over the account settings' backend. */
    @Override
    public void injectSettingsAlertsFragment(com.zalvara.android.feature.setting.SettingsAlertsFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
    }

    /** The account settings' e-mail dialog: its view model (emailDialogViewModel()). */
    @Override
    public void injectEmailUpdateDialog(com.zalvara.android.feature.setting.email.EmailUpdateDialog dialog) {
      dialog.viewModelFactory = viewModelFactory();
    }

    /** The account settings' drafts page: its view model over the stored drafts, and the payment launcher (PaymentModule's). */
    @Override
    public void injectDraftListFragment(com.zalvara.android.feature.setting.draft.DraftListFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
      fragment.paymentsFlowLauncher = new payment.launch.ProductsPaymentLauncher();
    }

    /** The drafts page's edit page: the draft store over the member's preferences. */
    @Override
    public void injectEditDraftFragment(com.zalvara.android.feature.setting.draft.EditDraftFragment fragment) {
      fragment.premiumMessagePreferenceWriter = new com.zalvara.android.data.preference.PremiumMessagePreferenceWriter(preferenceHelperProvider.get());
    }

    /**
     * The e-mail dialog's view model over SettingsModule's logic (ProfileModel) and repository (EmailProfileRepository,
     * the SOA host's PUT api/users/{login}/email); ProfileApiRepository's second host is used by none of its calls.
     */
    private emaildialog.EmailDialogViewModel emailDialogViewModel() {
      settings.injection.SettingsModule module = new settings.injection.SettingsModule();
      return new emaildialog.EmailDialogViewModel(module.provideProfileRepo(module.provideProfileRepository(
          new app.chat.labels.ProfileApiRepository(provideRetrofitProvider.get(), provideRetrofitProvider.get(), java.util.Collections.emptyMap()),
          appExecutorsProvider.get(), preferenceHelperProvider.get(), errorLabelRepository()), module.provideEmailValidator()));
    }

    /** The hide / delete profile flow (AccountDeleteActivity): its view model over the account deletion API. */
    @Override
    public void injectAccountDeleteActivity(com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity activity) {
      activity.viewModelFactory = viewModelFactory();
    }

    @Override
    public void inject(com.zalvara.android.feature.account_deletion.gallery.LocalGalleryActivity activity) {
      activity.viewModelFactory = viewModelFactory();
    }

    /**
     * The account deletion's view model (ScreenDependenciesFactory, with AccountDeleteModule's bindings):
     * AccountDeleteRepositoryImpl over accountdeletion's
     * AccountDeleteRepository (the SOA host's profile calls, with the SOA headers also for the OTP; the Zend host's CSAT
     * survey), the logout, the app's view events and the stored promo banner. No file names the promo banner's or the
     * CSAT rating's experiment: control bucket A.
     */
    private accountdelete.viewmodel.AccountDeleteViewModel accountDeleteViewModel() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      javax.inject.Provider<java.util.Map<String, String>> soaHeaders = () -> getSoaHeaders().toHeaders();
      accountdeletion.AccountDeleteRepository api = new accountdeletion.AccountDeleteRepository(provideRetrofitProvider.get(),
          new app.di5.NetworkModule().provideWwwRetrofit(getOkHttpClient(), new com.zalvara.android.data.ZalvaraResponseBodyConverter()),
          soaHeaders, () -> appModule.provideZendHeaders(prefs).toHeaders(), soaHeaders, prefs,
          new app.image.bitmap.ContextBitmapLoader(contextProvider.get()), trackerManager(), new moderation.report.ModerationActionBuilder());
      accountdelete.AccountDeleteModule module = new accountdelete.AccountDeleteModule();
      return accountdelete.viewmodel.ScreenDependenciesFactory.newInstance(appModule.provideAppDispatchers(),
          accountdelete.ModuleThirdServiceFactory.provide(module, new accountdelete3.AccountDeleteRepositoryImpl(
              accountdelete.ModuleSecondServiceFactory.provide(module, api), prefs)),
          logoutUseCase(), globalBroadcast, new app.di.providers3.LocalPromoBannerStore(provideApplicationStorageProvider.get()),
          accountdelete.ModuleFirstServiceFactory.provide(module, new accountdeletion2.AccountDeleteLinkProvider(prefs, () -> ExperimentBucket.A)),
          () -> ExperimentBucket.A);
    }

    private app.dashboard.menu.HamburgerMenuViewModel hamburgerMenuViewModel() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      Provider<ExperimentBucket> control = () -> ExperimentBucket.A;
      discount.DiscountBannerProvider discount = discountBanner();
      data.auth.MyZalvaraMenuProvider menu = new data.auth.MyZalvaraMenuProvider(getMemberRepository(), prefs, new date.DateProvider() {},
          provideApplicationStorageProvider.get(), galdeRixExperiment(), control, control,
          PreferenceUtil_Factory.newInstance(contextProvider.get()),
          new bluetick2.BlueTickEligibilityImpl(prefs, onboardingStateStoreProvider.get()), discount);
      return new app.dashboard.menu.HamburgerMenuViewModel(appModule.provideAppDispatchers(), authRepositoryProvider.get(), blueTickTracker(),
          menu, control, discount);
    }

    /**
     * The main screen's navigator. Its settings intents are AccountSettingsActivity's. Its upload checker is member.photoupload.PhotoUploadDataProvider. The chat
     * upgrade stoppage has none either (off), and no file names the edit-profile web view's experiment (control
     * bucket A). The home page's bucket is the backend's experiments answer (control A without one).
     */
    @Override
    public void inject(app.navigation3.FragmentNavigator navigator) {
      app.navigation3.FragmentNavigatorMembersInjector.injectAnalytics(navigator, trackerManager());
      // The chat upgrade stoppage shows in the chat tab for the stoppage experiment's bucket B (no file names its key:
      // the stored bucket under the stoppage's project name, chat_upgrade_stoppage).
      app.navigation3.FragmentNavigatorMembersInjector.injectFragmentResolver(navigator, () -> storedBucket("chat_upgrade_stoppage") == ExperimentBucket.B);
      app.navigation3.FragmentNavigatorMembersInjector.injectNotificationIntents(navigator, new app.myprofile.EditProfileRouter(() -> ExperimentBucket.A));
      app.navigation3.FragmentNavigatorMembersInjector.injectFamilyDetailsIntents(navigator, new familydetails.FamilyDetailsIntentFactory());
      // The home page's experiment: no file names its key; "homepage_revamp" is the plain one its names imply.
      app.navigation3.FragmentNavigatorMembersInjector.injectExperimentBucketProvider(navigator, () -> storedBucket("homepage_revamp"));
      app.navigation3.FragmentNavigatorMembersInjector.injectLandingIntents(navigator, new missingdetails.nav.MissingDetailsIntentFactory());
      app.navigation3.FragmentNavigatorMembersInjector.injectNumberVerificationIntents(navigator, new mobileverification.MobileNumberVerificationIntentFactory(contextProvider.get()));
      app.navigation3.FragmentNavigatorMembersInjector.injectIxbeNorIntents(navigator, new app.norsalio.intent.IxbeNorIntentFactory());
      app.navigation3.FragmentNavigatorMembersInjector.injectAddHobbiesIntents(navigator, new app.personality.tags.DravoTroIntentFactory());
      app.navigation3.FragmentNavigatorMembersInjector.injectPremiumCheck(navigator, new app.member.verification.DigitalIdPromptCondition(memberRepositoryImplProvider.get()));
      app.navigation3.FragmentNavigatorMembersInjector.injectChatIntents(navigator, new photo.upload.view.RegPhotoUploadIntents());
      app.navigation3.FragmentNavigatorMembersInjector.injectIntentFactory(navigator,
          com.zalvara.android.feature.account_settings.presentation.activity.AccountSettingsActivity.Companion);
      app.navigation3.FragmentNavigatorMembersInjector.injectUploadChecker(navigator,
          new member.photoupload.PhotoUploadDataProvider(PreferenceUtil_Factory.newInstance(contextProvider.get()), contextProvider.get()));
    }

    /**
     * The home screen. Play's update service can't be had here: the library's FakeAppUpdateManager stands in (no update
     * is available). The in-app update experiment keeps the delegate's control bucket A.
     */
    @Override
    public void inject(com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate delegate) {
      delegate.inAppUpdateManager = new com.zalvara.android.feature.app_update.in_app_update_manager.InAppUpdateManager(delegate.mainActivity(),
          new com.google.android.play.core.appupdate.testing.FakeAppUpdateManager(contextProvider.get()));
      delegate.appRatingLauncher = appRatingLauncherProvider.get();
      delegate.galdeRixLauncher = galdeRixLauncher();
      delegate.ctaTracker = ctaTracker();
      delegate.blueTickTracker = blueTickTracker();
      delegate.preferenceHelper = preferenceHelperProvider.get();
      delegate.onDeckRequestHandler = getOnDeckRequestHandler();
      delegate.viewModelFactory = viewModelFactory();
      // What a link handed to the main screen is routed with: DataModule's link processor and codec, the payment
      // launcher PaymentModule binds, the ad banners' click reporter, the account settings screen's intents. No file names the
      // snap view experiment (control bucket A).
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      delegate.dispatcherProvider = appModule.provideAppDispatchers();
      delegate.astroProcessor = getAstroProcessor();
      delegate.base64Codec = new app.di9.DataModule().provideBase64Encoder();
      delegate.accountSettingsIntentHandler = com.zalvara.android.feature.account_settings.presentation.activity.AccountSettingsActivity.Companion;
      delegate.adClickSink = new adbanner.AdClickReporter(adbanner2.CoreServiceFactory.newInstance(prefs,
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
          new ad.banner.AdBannerHelper(galdeRixLauncher()),
          com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network.AdvertisementBannerRepoFactory.newInstance(prefs,
              provideRetrofitProvider.get(), provideConfigMapProvider), () -> ExperimentBucket.A, () -> ExperimentBucket.A, contextProvider.get()));
      delegate.paymentLauncher = new payment.launch.ProductsPaymentLauncher();
      delegate.editProfileRouter = new app.myprofile.EditProfileRouter(() -> ExperimentBucket.A);
      delegate.experimentBucketProvider = () -> ExperimentBucket.A;
      delegate.galdeRixExperiment = galdeRixExperiment();
      delegate.onDeckInAppHandler = onDeckInAppHandler(delegate.onDeckRequestHandler, delegate);
      // The launch processors, as ProfileListModule.createProfileListViewModel lists them: the lookup's fields-options
      // version (ConfigState: LookupRepositoryImpl.getPageNumber keeps the partner preference, horoscope and privacy
      // options it sends, the album settings among them), the short codes, the scroll events' keys.
      delegate.launchAction = new launch.processor.LaunchProcessorRunner(java.util.Arrays.<callback.VoidCallback>asList(
          new lookup.mvi.ConfigState(appModule.provideAppDispatchers(), provideApplicationStorageProvider.get(), lookupApiProvider.get()),
          new shortcode.ShortCodeViewModel(appModule.provideAppDispatchers(), provideApplicationStorageProvider.get(), shortCodeRepository()),
          new app.tracking.events2.SessionPreferencesCleaner(contextProvider.get())), appModule.provideLogger(new FirebaseErrorLogger()));
    }

    /** The notifications of each type that pushes brought (the database's NotificationDao, as RoomModule provides it). */
    private app.notification.storage.NotificationStore notificationStore() {
      return new app.notification.storage.NotificationStoreImpl(roomModule.providesNotificationDao(provideRoomDatabaseProvider.get()),
          appExecutorsProvider.get());
    }

    private app.notify.NotificationTracker notificationTracker() {
      return new app.notify.NotificationTracker(SnowPlowKafkaTracker_Factory.newInstance(preferenceHelperProvider.get()));
    }

    /**
     * The push notification creators, first match first: the delegates of invitations, accepts, reminders, contacts
     * viewed and super connects (their store counts and groups the pushes of each type), then ZalvaraNotificationDelegate
     * for any other type.
     */
    private notification6.NotificationDispatcher notificationDispatcher() {
      com.zalvara.android.data.preference.PreferenceUtil prefs = PreferenceUtil_Factory.newInstance(contextProvider.get());
      app.home.ui.MainActivityIntents main = new app.home.ui.MainActivityIntents();
      accountsettings.AccountSettingsIntentHandler settings = com.zalvara.android.feature.account_settings.presentation.activity.AccountSettingsActivity.Companion;
      app.notification.storage.NotificationStore store = notificationStore();
      return new notification6.NotificationDispatcher(java.util.Arrays.asList(
          new app.notification.delegate.InterestNotificationHandler(prefs, store, main, settings),
          new app.notification.delegate.AcceptNotificationHandler(prefs, store, main, settings),
          new app.notification.delegate.ReminderDelegate(prefs, store, main, settings),
          new app.notification.delegate.ContactsNotificationHandler(prefs, store, main, settings),
          new app.notification.delegate.SuperAcceptDelegate(prefs, store, main, settings),
          new app.notification.delegate.SuperInterestDelegate(prefs, store, main, settings),
          new app.notification.delegate.ZalvaraNotificationDelegate(prefs, main, settings)));
    }

    /**
     * The FCM service: pushes go to the notification creators; Freshchat's pushes are diverted outside the control
     * bucket A, which is given (no file names the experiment). Background pushes go to the call engine's stand-in (the
     * chat's calls).
     */
    @Override
    public void injectZalvaraFcmListenerService(com.zalvara.android.service.fcm.ZalvaraFcmListenerService service) {
      com.zalvara.android.service.fcm.ZalvaraFcmListenerService_MembersInjector.injectMembers(service, notificationDispatcher(),
          new app.push.injection.PushNotificationHandler(notificationDispatcher()),
          new app.fcm.injection.CallEngineIncomingCallNotifier(),
          new app.analytics.events.TrackEventUseCaseImpl(new app.analytics.events.TrackingRepositoryImpl(preferenceHelperProvider.get(),
              new RetrofitApiHelperImpl())),
          () -> ExperimentBucket.A);
    }

    /** The app-update receiver: the stored credentials move into the session (providers4's RegistrationModule.createLoginSessionHandler). */
    @Override
    public void injectPackageUpdateBroadcastReceiver(com.zalvara.android.service.fcm.PackageUpdateBroadcastReceiver receiver) {
      app.fcm.injection.PackageUpdateReceiverInjector.injectUpdateHandler(receiver,
          new app.auth2.AuthCredentialSync(authSessionProvider.get(), PreferenceUtil_Factory.newInstance(contextProvider.get()), contextProvider.get()));
    }

    @Override
    public void inject(com.zalvara.android.service.fcm.workmanager.NotificationWorker worker) {
      work.injection.NotificationWorkerInjector.injectDependency(worker, new app.push.injection.PushNotificationHandler(notificationDispatcher()));
    }

    @Override
    public void inject(com.zalvara.android.feature.notification.framework.PushNotificationTrackingService service) {
      notification.tracking.di.PushTrackingMembersInjector.injectTracker(service,
          notificationTracker());
    }

    @Override
    public void inject(com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
    }

    @Override
    public void inject(com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet fragment) {
      app.di.factory4.SendSmsBottomSheetMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
    }

    @Override
    public void inject(com.zalvara.android.feature.view_contact.ViewContactDialogFragment2 fragment) {
      fragment.viewModelFactory = viewModelFactory();
      fragment.tracker = trackerManager();
    }

    @Override
    public void inject(dialogs.CommonMatchesDialog dialog) {
      dialog.iMemberRepository = getMemberRepository();
    }

    @Override
    public void injectComplimentsPremiumProposal(com.zalvara.android.feature.compliments.presentation.ComplimentsPremiumProposalBottomSheet sheet) {
      sheet.paymentsFlowLauncher = new payment.launch.ProductsPaymentLauncher();
      sheet.complimentTracking = new analytics.ComplimentTracking(trackerManager());
    }

    @Override
    public void inject(com.zalvara.android.feature.compliments.presentation.ComplimentsOnboardingBottomSheet sheet) {
      sheet.complimentTracking = new analytics.ComplimentTracking(trackerManager());
      sheet.viewModelProvider = () -> new onboarding.ComplimentsOnboardingViewModelImpl(preferenceHelperProvider.get(), appModule.provideAppDispatchers());
    }

    /**
     * The relationship CTA views' collaborators. The connect sheets' blue tick check is BlueTickNudgeController (the sheets
     * never ask it); no file names its post-connect experiment: the stored bucket under the plain key blue_tick_post_connect.
     * No file names the pitch's or the premium reminder's experiment: the first pitch, control bucket A.
     */
    @Override
    public void inject(com.zalvara.android.feature.relationship.views.BaseRelationshipView view) {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      view.profileDao = provideRoomDatabaseProvider.get().profileDao();
      view.premiumConnectViewManager = new com.zalvara.android.feature.relationship.connect.ConnectSheetPresenter(
          new app.di.factory4.DraftConnectSettings(draftSettingsRepoProvider.get()), appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()),
          new bluetick2.BlueTickNudgeController(new bluetick2.BlueTickEligibilityImpl(prefs, onboardingStateStoreProvider.get()),
              () -> storedBucket("blue_tick_post_connect"), contextualLayerState, prefs, () -> System.currentTimeMillis() / 1000,
              lordetor.ConfigRepositoryFactory.provideInstance(prefs, lordetor.ApiServiceFactory.provideInstance(provideRetrofitProvider.get(),
                  provideConfigMapProvider, prefs), appExecutorsProvider.get(), appModule.provideAppDispatchers()), blueTickTracker()));
      view.premiumiseReminderLauncher = new app.reminder.ReminderSheetLauncherImpl();
      view.alneLixTracking = new com.zalvara.android.feature.super_connect.tracking.AlneLixTracking(trackerManager());
      view.alneLixUseCase = new rendatix.AlneLixUseCaseImpl(alneLixCounterProvider.get(), alneLixStorageProvider.get(), alneLixOnBoarding(),
          () -> ExperimentBucket.A, () -> ExperimentBucket.A, () -> ExperimentBucket.A, () -> ExperimentBucket.A, () -> ExperimentBucket.A);
      view.paymentsFlowLauncher = new payment.launch.ProductsPaymentLauncher();
      view.prefs = prefs;
      view.whatsappCtaExperimentTracking = new com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking(
          SnowPlowRealtimeTracker_Factory.newInstance(prefs), AppPreferenceHelper.getInstance(contextProvider.get()), SnowPlowBatchTracker_Factory.newInstance(prefs));
      view.galraVoTracker = new tracking4.GalraVoTracker(prefs);
      view.numberVerificationIntentHandler = new mobileverification.MobileNumberVerificationIntentFactory(contextProvider.get());
      view.premiumPitchType = com.zalvara.android.feature.relationship.views.PremiumPitchType.PREMIUM_PITCH_NEW_1;
      view.allowGalraVo = promptDeciderProvider.get();
      view.jalsaLinUpgradeLayerLauncher = new jalsalin.ProfileTracker();
      view.tracker = trackerManager();
      view.shouldLauncherFree2FreeLayer = new app.draft2.Free2FreeVisibilityChecker(free2FreeDraftViewModel());
      view.snowPlowBatchTracker = SnowPlowBatchTracker_Factory.newInstance(prefs);
      view.contextualLayerLauncher = contextualLayer();
      view.premiumizeReminder = ExperimentBucket.A;
      view.viewContactViewModel = new app.viewcontact.ViewContactViewModel(new com.zalvara.android.data.models.view_contact.ViewContactUseCase(
          relationshipCtaRepository()));
    }

    /** The free-to-free draft layer's view model: the draft settings and the member's data. */
    private app.draft2.Free2FreeDraftViewModelImpl free2FreeDraftViewModel() {
      return new app.draft2.Free2FreeDraftViewModelImpl(draftSettingsRepoProvider.get(), memberRepositoryImplProvider.get(),
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()));
    }

    @Override
    public void inject(com.zalvara.android.feature.free2free.Free2FreeChooseDraftBottomSheet sheet) {
      app.draft2.Free2FreeChooseDraftInjector.injectViewModelFactory(sheet, viewModelFactory());
      app.draft2.Free2FreeChooseDraftInjector.injectListener(sheet, new payment.launch.ProductsPaymentLauncher());
      app.draft2.Free2FreeChooseDraftInjector.injectHandler(sheet, contextualLayerState);
    }

    @Override
    public void inject(com.zalvara.android.feature.profile.detail.ProfileDetailFragment2 fragment) {
      fragment.viewModelFactory = viewModelFactory();
      fragment.experimentBucket = ExperimentBucket.A;
      fragment.ctaPresenter = ctaPresenter();
      fragment.profileOptions = profileOptionsUseCase();
      fragment.profileOptionRepo = profileOptionRepository();
    }

    // The profile pager's gating pages: ProfileGatingRepository appends a recent visitors' or accepted list's banner
    // entry while its banner data is stored, as the first commit's pager view model (listed) asks it; the session's
    // profile view gate (ProfileListLimiterImpl over VelviRoUseCase, as the listings get it) cuts the list first.
    @Override
    public void inject(com.zalvara.android.feature.profile.detail.ProfileDetailActivity3 activity) {
      activity.velviRo = new profile.gating.ProfileListLimiterImpl(velviRoHelperProvider.get());
      activity.gatingFilter = new app.matches.profile2.ProfileGatingRepository(preferenceHelperProvider.get(),
          appModule2.provideCoroutineDispatchers(appExecutorsProvider.get()));
    }

    /**
     * The profile menu (ProfileOptionsUseCase): its entries from the profile's relationship row, a picked entry's call
     * through ProfileOptionManager over the options API (ProfileOptionRepositoryImpl), which keeps its local effects
     * in the Room relationship row. The kmm relationship store (ProfileModerationActionsImpl over the sqldelight queries,
     * in no file) is not built: its copy of a block or report is listed.
     */
    private com.zalvara.android.data.models.profile.menu.ProfileOptionsUseCase profileOptionsUseCase() {
      return new com.zalvara.android.data.models.profile.menu.ProfileOptionsUseCase(profileOptionRepository(),
          provideRoomDatabaseProvider.get().relationshipDao());
    }

    private com.zalvara.android.repo.profile.option.ProfileOptionManager profileOptionRepository() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      RoomAppDatabase db = provideRoomDatabaseProvider.get();
      return new com.zalvara.android.repo.profile.option.ProfileOptionManager(db.profileTypeDao(),
              new com.zalvara.android.repo.profile.option.ProfileOptionRepositoryImpl(provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders(), prefs),
              appExecutorsProvider.get(), prefs, profileDetailRepoProvider.get(), db.relationshipDao(), new chat.code.ChatCodeSenderImpl(prefs),
              errorLabelRepository(), db.profileDao(), profilePagingStoreProvider.get(),
              new app.profile.moderation.ProfileModerationActionsImpl(engagementDatabaseProvider.get().getPhotoQueries(), engagementDatabaseProvider.get().getSmsQueries()),
              appModule.provideAppDispatchers());
    }

    /**
     * A profile page's CTA presenter: the relationship the Room tables keep (RelationshipModel, its actions through the
     * request API), the profile store, the list connects' queue (ConnectRequestQueue over RelationshipRepositoryImpl),
     * the member's plan, the profile menu (an unblock goes through it).
     */
    @Override
    public app.actions.CtaPresenter ctaPresenter() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      app.profile.state2.ProfileDataSource profiles = profileDetailRepoProvider.get();
      return new app.actions.CtaPresenter(
          relationshipModel(),
          profileOptionsUseCase(),
          profiles, trackerManager(),
          new app.actions.ConnectRequestQueue(relationshipRepository(),
              new app.actions.CountDownTimerScheduler(), new com.zalvara.android.data.models.relationship.RelationshipStateMachine(),
              new android.os.Handler(android.os.Looper.getMainLooper())),
          com.zalvara.android.data.preference.AppPreferenceExtentionsKt.isMemberPremium(prefs)
              ? com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum.PREMIUM
              : com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum.FREE,
          new com.zalvara.android.feature.profile.PendingAction(), appExecutorsProvider.get());
    }

    @Override
    public void inject(com.zalvara.android.feature.profile.detail.RVGatingProfileDetailFragment fragment) {
      fragment.paymentsFlowLauncher = new payment.launch.ProductsPaymentLauncher();
      fragment.appPreferenceHelper = AppPreferenceHelper.getInstance(contextProvider.get());
    }

    @Override
    public void inject(com.zalvara.android.feature.profile.profile_view_gating.presentation.fragments.VelviRoUsingIdVerificationBannerFragment fragment) {
      app.profile.injection.VelviRoBannerFragment_MembersInjector.injectBannerHelper(fragment, blueTickTracker());
      app.profile.injection.VelviRoBannerFragment_MembersInjector.injectEventTracker(fragment, new payment.launch.ProductsPaymentLauncher());
      app.profile.injection.VelviRoBannerFragment_MembersInjector.injectPreferenceHelper(fragment, preferenceHelperProvider.get());
    }

    /**
     * The match banner's source ("It's a match" after an accept): the member's plan, the profile store, the stored
     * interest flow; its once-a-day window counts in seconds, as the other date providers here do.
     */
    private app.factory.profile.CalroNoRepository calroNoRepository() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      return app.factory.profile.ProfileSettingsFactory.newInstance(prefs, () -> System.currentTimeMillis() / 1000,
          com.zalvara.android.data.preference.AppPreferenceExtentionsKt.isMemberPremium(prefs)
              ? com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum.PREMIUM
              : com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum.FREE,
          PreferenceUtil_Factory.newInstance(contextProvider.get()), profileDetailRepoProvider.get(), kotlinx.coroutines.Dispatchers.getIO());
    }

    /** The accept gating page: its view model as InboxModule makes it (the app's dispatchers, the preferences, the page's tracking). */
    @Override
    public void inject(com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingProfileDetailsFragment fragment) {
      fragment.viewModelProvider = () -> new com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingViewModel(appModule.provideAppDispatchers(),
              preferenceHelperProvider.get(), new com.zalvara.android.feature.inbox.accepted.AcceptGatingTracking(trackerManager()));
      fragment.paymentsFlowLauncher = new payment.launch.ProductsPaymentLauncher();
    }

    /**
     * The bulk interest page's view model: the profile store's bulk_interest pages, its connects through the request API
     * (MelbeLixModule's MelbeLixRepositoryImpl), the onboarding post-login API, its trackers, and the premium connect's
     * RelationshipAutoConnector over the auto-connect policy (RelationshipModule's ConnectStatusPolicyImpl), the status
     * machine and the relationship repository.
     */
    private com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixViewModel melbeLixViewModel() {
      IPreferenceHelper prefs = preferenceHelperProvider.get();
      AppPreferenceHelper appPrefs = AppPreferenceHelper.getInstance(contextProvider.get());
      app.profile.state2.ProfileDataSource profiles = profileDetailRepoProvider.get();
      return new com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixViewModel(
          new com.zalvara.android.data.models.ProfilePagerLogic(profiles),
          new app.profile.state2.PaginationState(),
          prefs,
          melbeLixRepository(),
          kotlinx.coroutines.Dispatchers.getIO(),
          new com.zalvara.android.repo.onboarding.OnboardingPostLoginApiSoa(provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders()),
          app.melbelix.onboarding.SnowPlowTrackerFactory.newInstance(SnowPlowBatchTracker_Factory.newInstance(prefs),
              SnowPlowRealtimeTracker_Factory.newInstance(prefs), appPrefs),
          TrueViewTracking_Factory.newInstance(appPrefs),
          new tracking.onboarding.OnboardingTracker(new ProjectTracking(prefs), SnowPlowKafkaTracker_Factory.newInstance(prefs)),
          new com.zalvara.android.data.preference.PremiumMessageProvider(prefs),
          new relationship.cta2.RelationshipAutoConnector(
              new com.zalvara.android.data.models.relationship.RelationshipAutoConnectMachine(new app.engagement.callcta.ConnectStatusPolicyImpl()),
              new com.zalvara.android.data.models.relationship.RelationshipStateMachine(), profiles,
              relationshipRepository()));
    }

    @Override
    public void inject(com.zalvara.android.feature.zensalio.presentation.zensalio.activity.IxbeNorActivity activity) {
      activity.homeActivityIntentSelector = new app.home.ui.MainActivityIntents();
      activity.viewModelFactory = viewModelFactory();
      activity.onboardingRepo = new com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo(
          new app.melbelix.onboarding.OnboardingProfileRepository(provideRetrofitProvider.get(), provideConfigMapProvider),
          () -> preferenceHelperProvider.get().getMemberInfo().getMemberLogin(),
          requestAPI());
    }

    @Override
    public void inject(com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
    }

    @Override
    public void inject(com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorRangeSelectionFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
    }

    @Override
    public void inject(com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorSingleSelectionFragment fragment) {
      fragment.viewModelFactory = viewModelFactory();
    }

    @Override
    public void inject(com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorMultiSelectionFragment fragment) {
      fragment.ixbeNorRepository = ixbeNorRepositoryProvider.get();
      fragment.lorneVoValueUseCase = lorneVoFormatter();
    }

    // The income page's currencies and ranges, over the lookup stores (IxbeNorModule.provideIncomeSelectionUseCase).
    @Override
    public void inject(com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorIncomeSelectionFragment fragment) {
      app.di.DaoProvidersModule dao = new app.di.DaoProvidersModule();
      AppDatabase db = provideAppDatabaseProvider.get();
      fragment.incomeCurrencyProvider = new app.norsalio.usecase.IncomeCurrencyProviderImpl(dao.provideCurrencyDao(db), dao.provideCountryDao(db),
          dao.provideIncomeRangeFromNestedDao(db), dao.provideIncomeRangeToNestedDao(db));
      fragment.lorneVoValueUseCase = lorneVoFormatter();
    }

    // The partner preference values' display texts, over the lookup stores (IxbeNorModule.provideDisplayValueUseCase).
    private app.norsalio.usecase.SelectionTextFormatter lorneVoFormatter() {
      app.norsalio.datasource.IxbeNorRepository store = ixbeNorRepositoryProvider.get();
      return new app.norsalio.usecase.LorneVoFormatter(store,
          new app.norsalio.usecase.PpDietDisplayValueUseCaseImpl(store), new app.norsalio.usecase.PpIncomeValueResolver(getMemberRepository(), store));
    }

    /**
     * The partner preference page's view model (IxbeNorFragment), wired as app.di.IxbeNorModule wires it: the member's
     * preferences and their validation rules from the preferences API (PartnerPreferencesApiImpl), merged into the page's
     * rows by IxbeNorUiMapper over the lookup stores, with the suggestions API's suggestions.
     */
    private ixbenor.selection.IxbeNorViewModel ixbeNorViewModel() {
      app.dispatchers.DispatcherProvider dispatchers = appModule.provideAppDispatchers();
      app.norsalio.datasource.IxbeNorRepository store = ixbeNorRepositoryProvider.get();
      app.di.DaoProvidersModule dao = new app.di.DaoProvidersModule();
      AppDatabase db = provideAppDatabaseProvider.get();
      app.member.profile.MemberRepository member = getMemberRepository();
      app.norsalio.usecase.SelectionTextFormatter formatter = lorneVoFormatter();
      app.norsalio.usecase.SelectionValidator visibility = new app.norsalio.usecase.PpFieldVisibilityChecker();
      app.network2.HttpClientProvider gateway = appModule.provideInterceptorGateway(contextProvider.get());
      Provider<SoaHeaders> soaHeaders = this::getSoaHeaders;
      app.session5.ApiDomains domains = appModule.provideApiDomains();
      app.repository.Repository countries = dao.provideCountryDao(db);
      return new ixbenor.selection.IxbeNorViewModel(dispatchers, new app.norsalio.suggestions.IxbeNorRepositoryImpl(dispatchers,
          new partner.preference.api.PartnerPreferencesApiImpl(gateway, soaHeaders::get, domains),
          new app.norsalio.suggestions.IxbeNorUiMapper(new norsalio.labels.NorsaLioLabelResolver(new norsalio.labels.DefaultNorsaLioLabels()),
              formatter, member, new app.norsalio.usecase.SkippableKeyValidator(), visibility, new app.norsalio.usecase.PpSelectionManager(store)),
          new app.norsalio.suggestions.PartnerSuggestionsRepository(new app.preferences.SuggestionLimitsRepositoryImpl(preferenceHelperProvider.get()),
              new partner.preference.api.PpSuggestionsApiImpl(gateway, soaHeaders::get, domains), store, dao.provideCasteDao(db)),
          visibility, () -> preferenceHelperProvider.get().getMemberInfo().getMemberLogin(), store, formatter, countries,
          new app.norsalio.usecase.IncomeCurrencyProviderImpl(dao.provideCurrencyDao(db), countries, dao.provideIncomeRangeFromNestedDao(db),
              dao.provideIncomeRangeToNestedDao(db))), formatter);
    }

    // The view-contact repository: the view-contact batch and the SMS API under the SOA headers, the error labels, the Room profile and phonebook tables.
    private app.relationship.cta.RelationshipCtaRepository relationshipCtaRepository() {
      Context context = contextProvider.get();
      RoomAppDatabase db = provideRoomDatabaseProvider.get();
      return new app.relationship.cta.RelationshipCtaRepository(context,
          new com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI(provideRetrofitProvider.get(), preferenceHelperProvider.get(), () -> getSoaHeaders().toHeaders()),
          requestAPI(), appExecutorsProvider.get(), errorLabelRepository(), profilePagingStoreProvider.get(), db.profileDao(), db.phonebookDao(),
          AppPreferenceHelper.getInstance(context),
          new com.zalvara.android.data.network.soa_api.sms.SendSMSAPI(provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders()), trackerManager());
    }

    // The requests API (connects, single or to several members), under the SOA headers.
    /** The member's relationships (connects, accepts) through the request API. */
    private relationship.RelationshipRepositoryImpl relationshipRepository() {
      return new relationship.RelationshipRepositoryImpl(profileDetailRepoProvider.get(), preferenceHelperProvider.get(), requestAPI(),
          appExecutorsProvider.get().getIoExecutor());
    }

    /** The bulk interest connects (MelbeLixModule's MelbeLixRepositoryImpl) through the request API. */
    private melbelix.MelbeLixRepositoryImpl melbeLixRepository() {
      return new melbelix.MelbeLixRepositoryImpl(profileDetailRepoProvider.get(), preferenceHelperProvider.get(), requestAPI(),
          profilePagingStoreProvider.get());
    }

    private com.zalvara.android.data.network.soa_api.request.RequestAPI requestAPI() {
      return new com.zalvara.android.data.network.soa_api.request.RequestAPI(provideRetrofitProvider.get(), () -> getSoaHeaders().toHeaders());
    }
  }
}
