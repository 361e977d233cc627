/*
 * Declares the app-wide Dagger graph. The listed modules supply bindings, the methods that return
 * a value hand single dependencies to callers, and the void one-argument methods fill the @Inject
 * fields and methods of activities, fragments, views, view holders, services, workers and
 * receivers that the platform or a library constructs. The interface also inherits the abstract
 * methods of the fifteen interfaces it extends, so their requests must also be satisfiable from
 * these modules or from @Inject constructors, or code generation fails. Instances come from the
 * nested Builder, which takes two module instances. Each built graph holds one copy of each
 * @Singleton-scoped binding for as long as the graph lives.
 */
package component;

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;

import android.app.Application;
import android.content.Context;
import app.di.factories.AppModule;
import app.di.providers4.FeatureModule;
import app.di.providers2.TrackingModule;
import app.di.places.PlacesClientProvider;
import app.di4.AppContextHolder;
import app.di4.EmptyMarker;
import app.di5.NetworkModule;
import app.forgotpassword.di.ForgotPasswordInjector;
import app.auth2.di.SessionInjector;
import app.forgotpassword.di.ForgotPasswordModule;
import app.state2.HiddenStateModule;
import com.evvitix.helpers.screenshot_disable.component.ScreenShotHelperComponent;
import app.di4.NetworkConfig;
import app.network.interceptors.ApiFailureTracker;
import app.payment.processor.PaymentProcessorConfiguration;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.data.db.RoomModule;
import com.zalvara.android.data.preference.PrefSaverOld;
import com.zalvara.android.feature.base.BaseActivity;
import com.zalvara.android.feature.base.BaseFragment;
import com.zalvara.android.feature.base.BaseFullScreenActivity;
import com.zalvara.android.feature.app_rating.v2.AppRatingBottomSheetDialog;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;
import com.zalvara.android.feature.app_rating.congratulation_dialog.CongratulationAppRatingDialog;
import com.zalvara.android.feature.advertisement_banner.presentation.advertisement_banner.activity.AdBannerWebViewActivity;
import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import countryphonecode.repository.CountryPhoneCodeRepository;
import dagger.Component;
import device.DeviceConstants;
import javax.inject.Singleton;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The application's Dagger component. DaggerInitializer builds it once at start and hands it to
 * onCreateInjector, after which InjectorHolder serves it.
 */
@Singleton
@Component(modules = {AppContextHolder.class, NetworkConfig.class, HiddenStateModule.class, PlacesClientProvider.class, AppModule.class, app.di5.AppModule.class, NetworkModule.class, RoomModule.class, ForgotPasswordModule.class, TrackingModule.class, FeatureModule.class, login.di.LoginModule.class})
public interface ProfileTrackerGroup extends ScreenShotHelperComponent, EmptyMarker, ForgotPasswordInjector, SessionInjector, welvilix.WelviLixInjector, login.di.LoginView,
    app.missingdetails.di.MissingDetailsInjector, dravotro.di.DravoTroComponent, app.family.details.FamilyDetailsInjector,
    app.verification4.MobileNumberVerificationHandler,
    app.advancedsearch.di.AdvancedSearchInjector, app.search.ui.SearchViewCallbacks,
    app.notifications2.NotificationCenterCallbacks, payments.component.DrameVioProductPageComponent,
    search.refine.RefineRevampInjector {

  // Provision method: the generated class returns whatever binding for Context the modules
  // declare. A missing binding, or two bindings for the same type, fails at compile time rather
  // than at run time.
  Context getContext();

  // Kept apart from getContext because Dagger matches bindings by exact type, so a Context binding
  // does not satisfy a request for Application, nor the other way round.
  Application getApplication();

  // Repeated calls return the same client only if its binding is @Singleton-scoped; otherwise each
  // call builds a new one, and each OkHttpClient carries its own connection pool and dispatcher.
  OkHttpClient getOkHttpClient();

  Retrofit getRetrofit();

  ApiFailureTracker apiFailureTracker();

  PlacesClient getPlacesClient();

  DeviceConstants getDeviceConstants();

  SoaHeaders getSoaHeaders();

  // Dagger ignores the names of provision methods and goes only by return type, so this returns
  // the PrefSaverOld binding whatever the method is called.
  PrefSaverOld getCallingComponent();

  // Whether callers share one database object depends on the scope of its binding; an unscoped
  // binding would give each call a separate RoomAppDatabase.
  RoomAppDatabase getDatabase();

  PaymentProcessorConfiguration getPaymentProcessorConfiguration();

  CountryPhoneCodeRepository getCountryPhoneCodeRepository();

  IPersistablePreferencesHelper getPersistablePreferencesHelper();

  app.lookup.repository.LookupApi getLookupApi();

  app.member.profile.MemberRepository getMemberRepository();

  registration.profile.RegisterProfileRepository getRegisterProfileRepository();

  interaction.request.AstroProcessor getAstroProcessor();

  // Returns a builder rather than a built object, so the caller decides when to build it and what
  // to pass in before calling its build method.
  payments.component.MigrationPaymentsComponent.Builder getMigrationPaymentsComponentBuilder();

  // Dagger injects only the members of the declared parameter type and its supertypes. A subclass
  // passed here gets BaseActivity's @Inject members, while any it declares itself stay unset
  // unless it has its own method.
  void injectBaseActivity(BaseActivity baseActivity);

  // Same rule as injectBaseActivity. When several overloads could accept an argument, Java picks
  // the most specific listed parameter type, resolved from the argument's static type at the call
  // site.
  void injectBaseFragment(BaseFragment baseFragment);

  // Fully qualified because it shares the simple name BaseFragment with the imported class. The
  // two are distinct types and so need separate methods.
  void injectMvpBaseFragment(com.zalvara.android.feature.base.mvp.BaseFragment baseFragment);

  void injectBaseFullScreenActivity(BaseFullScreenActivity baseFullScreenActivity);

  // Dagger ignores member-injection method names too, so a new overload may reuse the name inject
  // as long as its parameter type differs from every other overload.
  void inject(AppRatingBottomSheetDialog appRatingBottomSheetDialog);

  // A view inflated from a layout is built by the framework, not by Dagger, so its @Inject fields
  // stay null until code passes the instance to this method.
  void inject(com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout matchesCustomTabLayout);

  void inject(app.menu.MenuEditProfileLink menuEditProfileLink);

  // The same applies to models: whoever constructs one must call this before reading its injected
  // fields.
  void inject(app.menu.MiniProfileModel miniProfileModel);

  /** As the listed MoreMatchesListingCallback names it. */
  void bindMultiMoreMatches(com.zalvara.android.feature.dashboard.epoxy.MultiMoreMatchesModel multiMoreMatchesModel);

  void inject(com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment profileListContainerFragment);

  void inject(com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment matchesListingFragment);

  void inject(com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment matchesSwitcherFragment);

  void inject(com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment swipeMatchesContainerFragment);

  // MatchesActivity2 and MatchesRedesignedActivity are distinct types, so each needs its own
  // overload even if they share a supertype with other listed methods.
  void inject(com.zalvara.android.feature.matches.revamp.MatchesActivity2 matchesActivity2);

  void inject(com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivity matchesRedesignedActivity);

  void inject(com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView profileCardView);

  // Takes only InboxListingFragment despite its general name; name and type are unrelated as far
  // as Dagger is concerned.
  void injectFragment(com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment inboxListingFragment);

  void injectProfileCard(com.zalvara.android.feature.inbox_listing.presentation.views.InboxProfileCardView inboxProfileCardView);

  void injectInboxReceivedRefineDialog(com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment inboxReceivedRefineDialogFragment);

  void inject(com.zalvara.android.feature.inbox.received.switcher.SwitcherListingStackFragment switcherListingStackFragment);

  void inject(com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerFragment inboxContainerFragment);

  void inject(com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhonebookTabContainerFragment phonebookTabContainerFragment);

  void inject(com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment inboxMoreL2TabsFragment);

  AppRatingLauncher appRatingLauncher();

  app.ondeck.campaign.OnDeckRequestHandler getOnDeckRequestHandler();

  // Dialog and bottom-sheet fragments are recreated by the FragmentManager through their
  // no-argument constructors, so they get dependencies through field injection methods like this
  // one rather than constructor parameters.
  void inject(com.zalvara.android.feature.evredor_layer.ui.EvredorBottomSheet sheet);

  void inject(com.zalvara.android.feature.matches.revamp.nearme.LocationPermissionDeniedBottomSheetDialogFragment sheet);

  void inject(com.zalvara.android.feature.matches.revamp.onboarding.evtezo.ui.EvteZoBottomSheet sheet);

  void inject(com.zalvara.android.feature.search.more_matches.MoreMatchesToggleActivity activity);

  void inject(com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ContextualNudgeBottomSheetDialogFragment sheet);

  void inject(com.zalvara.android.feature.notification_permission.on_dr_screen.PermissionLayerOnDRLandingBottomSheet sheet);

  /** The app's profile store (app.chat.labels.ProfileDetailRepo), one for the app. */
  app.profile.state2.ProfileDataSource getProfileDataSource();

  void inject(CongratulationAppRatingDialog congratulationAppRatingDialog);

  void injectAdBannerWebViewActivity(AdBannerWebViewActivity adBannerWebViewActivity);

  void injectPremiumStopPage(com.zalvara.android.feature.stoppage.PremiumStopPageFrag premiumStopPageFrag);

  void injectBeltaVio(com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio beltaVio);

  void injectWhiteStrokeImageView(com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView whiteStrokeImageView);

  void injectAchievementSplashActivity(com.zalvara.android.feature.achivement_splash.AchievementSplashActivity activity);

  // Injecting this activity does not reach any fragment it shows; each fragment type below needs
  // its own call with its own instance.
  void injectRegistrationPage1Activity(com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity.RegistrationPage1Activity activity);

  void injectRegistrationPage1_1Fragment(com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment fragment);

  void injectRegistrationPage1_2Fragment(com.zalvara.android.feature.registration_redesign.presentation.registration_page1_2.fragment.RegistrationPage1_2Fragment fragment);

  void injectRegistrationPage1_3Fragment(com.zalvara.android.feature.registration_redesign.presentation.registration_page1_3.fragment.RegistrationPage1_3Fragment fragment);

  void injectRegistrationPage1_4Fragment(com.zalvara.android.feature.registration_redesign.presentation.registration_page1_4.fragment.RegistrationPage1_4Fragment fragment);

  // Two distinct page-2 activity types from separate packages, each with its own injection method.
  void injectRegistrationPage2Activity(com.zalvara.android.feature.registration.presentation.registration_page2_1.activity.RegistrationPage2Activity activity);

  void injectRegistrationRedesignPage2Activity(com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_1.activity.RegistrationRedesignPage2Activity activity);

  void injectMobileCountryCodeOptionsLayerFragment(com.zalvara.android.feature.registration_redesign.presentation.mobile_country_code_options_layer.fragment.MobileCountryCodeOptionsLayerFragment fragment);

  void injectSignupWithMobileFragment(com.zalvara.android.feature.registration_redesign.presentation.signup_with_mobile.SignupWithMobileFragment fragment);

  // Fully qualified SearchActivity, a different type from any other search screen listed here, so
  // passing one does not inject the other.
  void inject(com.zalvara.android.feature.complete_your_profile.search.SearchActivity searchActivity);

  void inject(com.zalvara.android.feature.astro_chat_settings.ui.activity.MelvoRaActivity activity);

  void inject(com.zalvara.android.feature.horoscope.AstroDetailFragment fragment);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity activity);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventListingFragment fragment);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventWidgetFragment fragment);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventNewWidgetFragment fragment);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.RevampFenteRioEventNewWidgetFragment fragment);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity activity);

  app.live.contracts.MeetingFragmentFactory meetingFragmentFactory();

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioMigratedCallSessionFragment fragment);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity.FenteRioSettingsActivity activity);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity activity);

  // A RecyclerView reuses holders, so this belongs where a holder is created, not on every bind.
  // Injecting the same holder again just reassigns its fields.
  void inject(app.bulk.profile.BulkProfileViewHolder holder);

  void inject(app.list.holder.BulkProfileItem holder);

  // A nested holder class, named here through its enclosing delegate.
  void inject(delegates.profile.ActivityIxbeNorDelegate.IxbeNorViewHolder holder);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioPremiumPitchBottomSheetFragment fragment);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.CalteBexActivity activity);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioFYIStoppageFragment fragment);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioJoinNowStoppageFragment fragment);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_container.fragment.FenteRioEventOnboardingContainerFragment fragment);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.FenteRioOnboardingActivity activity);

  void inject(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerFragment fragment);

  void inject(app.fenterio.ui.EventMissedRenderer renderer);

  void inject(com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.DrameVioContainerFragment fragment);

  void inject(com.zalvara.android.feature.main.ChatScreenContainerFragment fragment);

  void inject(com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment fragment);

  void inject(com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment fragment);

  void inject(com.zalvara.android.feature.chat.meet_tab.revamp.RevampMeetsFragment fragment);

  // ViewModels handed out here come straight from the graph and are not held in any
  // ViewModelStore, so they survive a configuration change only if the caller keeps them. An
  // unscoped binding yields a fresh instance on every call.
  app.chat.message.ProfileChatListItemViewModel profileChatListItemViewModel();

  app.meet.settings.MeetSettingsStore getMeetSettingsStore();

  app.meet.settings4.MeetSettingsViewModel meetSettingsViewModel();

  com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo meetingSettingsRepo();

  app.callevio.MeetVOIPTracker meetTrackerVOIP();

  app.chat.repository.MessageRepository chatMessageRepository();

  chat.profile.ChatViewModel chatViewModel();

  app.connect.state.ChatListViewModel chatListViewModel();

  void inject(com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView view);

  // Callers share one presenter only if its binding is scoped; otherwise each call returns a new
  // one.
  app.actions.CtaPresenter ctaPresenter();

  t51.ProfileRepository chatProfileRepository();

  app.di.profile.BlockProfileContract blockProfile();

  // Every caller gets the same connection manager only when its binding is @Singleton; an unscoped
  // binding would give each call a separate manager.
  app.chat.connection.SmackConnectionManager chatConnection();

  com.zalvara.android.feature.chat.meet.ZalvaraMeetManager zalvaraMeetManager();

  app.relationship.request.RelationshipRequestHandler chatRequestProcessor();

  chat.errors.ChatErrorResolver chatErrorResolver();

  // Takes no arguments and returns whatever the graph binds for UserSessionComponent; the
  // binding's scope decides whether callers share one.
  app.di5.UserSessionComponent userSessionComponent();

  void inject(com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment fragment);
  void inject(com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment.EvtaLixFragment fragment);
  void inject(com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment.AadhaarVerificationFragment fragment);
  void inject(com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment.IdPhotoUploadFragment fragment);
  void inject(com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.IdVerificationSuccessFragment fragment);
  // Services are constructed by the platform, so this must run before the service reads any
  // injected field.
  void inject(com.zalvara.android.service.photo.UploadService uploadService);

  void inject(com.zalvara.android.feature.photo.common.RetryPhotoUploadActivity activity);

  void inject(com.zalvara.android.feature.photo.gallery.GalleryPhotoListFragment fragment);

  void inject(com.zalvara.android.feature.zensalio.presentation.zensalio.activity.IxbeNorActivity activity);

  void inject(com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorFragment fragment);

  void inject(com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity activity);
  void inject(com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToSelectionsFragment fragment);

  void inject(com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorRangeSelectionFragment fragment);

  void inject(com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorSingleSelectionFragment fragment);

  void inject(com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorMultiSelectionFragment fragment);

  void inject(com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorIncomeSelectionFragment fragment);

  // Member injection for a navigator object rather than an Android component; it still relies on
  // code calling this once the instance exists.
  void inject(app.navigation3.FragmentNavigator navigator);

  void injectImagePickerSheet(com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment fragment);

  void injectMemberPhoto(com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoFragment fragment);

  // Like UploadService, a platform-created service that receives its dependencies only through
  // this call.
  void injectPhotoUploader(com.zalvara.android.feature.member_photo.service.MemberPhotoUploaderService service);

  void inject(com.zalvara.android.feature.digital_id_verification.presentation.become_verified_member_layer.fragment.BecomeVerifiedMemberLayerFragment fragment);

  void injectFullScreenCarousel(com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment.MemberPhotoFullScreenCarouselFragment fragment);
  void injectGarveVelFragment(com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.GarveVelSettingFragment fragment);

  void injectPhotoUploadStoppage(com.zalvara.android.feature.stoppage.PhotoUploadStoppageBCaseFragment fragment);

  // The parameter type is used exactly as spelled; its name plays no part in binding resolution.
  void injectCsatFreeFragment(com.zalvara.android.feature.stoppage.csat.free.CustomerSatifactionFreeFragment customerSatifactionFreeFragment);

  void injectRateUsRateBar(com.zalvara.android.feature.rate_us.RateusRateBarFragment fragment);

  void inject(com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixFragment fragment);
  void inject(com.zalvara.android.feature.profile.detail.ProfileDetailFragment2 fragment);
  void inject(com.zalvara.android.feature.profile.detail.ProfileDetailActivity3 activity);
  void inject(com.zalvara.android.feature.profile.detail.RVGatingProfileDetailFragment fragment);
  void inject(com.zalvara.android.feature.profile.profile_view_gating.presentation.fragments.VelviRoUsingIdVerificationBannerFragment fragment);
  void inject(com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingProfileDetailsFragment fragment);
  void inject(com.zalvara.android.feature.view_contact.ViewContactDialogFragment2 fragment);

  void inject(dialogs.CommonMatchesDialog dialog);

  void injectComplimentsPremiumProposal(com.zalvara.android.feature.compliments.presentation.ComplimentsPremiumProposalBottomSheet sheet);

  void inject(com.zalvara.android.feature.compliments.presentation.ComplimentsOnboardingBottomSheet sheet);
  void inject(com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet fragment);
  // Only members of BaseRelationshipView and its supertypes are injected here, not members
  // declared in a subclass passed in.
  void inject(com.zalvara.android.feature.relationship.views.BaseRelationshipView view);
  void inject(com.zalvara.android.feature.free2free.Free2FreeChooseDraftBottomSheet sheet);

  void inject(com.zalvara.android.feature.dashboard.EpoxyMenuFragment fragment);
  // Menu list models take field injection like the other models, once per constructed instance.
  void inject(app.menu.BannerSliderModel model);
  void inject(app.menu.SocialMediaModel model);

  void inject(com.zalvara.android.feature.dashboard.revamped.presentation.MyZalvaraHamburgerMenuFragment fragment);
  // Each settings screen has its own named method; because names do not matter to Dagger, what
  // distinguishes them is only the parameter type.
  void injectAccountSettingsFragment(com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment fragment);
  void injectSettingsAlertsFragment(com.zalvara.android.feature.setting.SettingsAlertsFragment fragment);
  void injectEmailUpdateDialog(com.zalvara.android.feature.setting.email.EmailUpdateDialog dialog);
  void injectDraftListFragment(com.zalvara.android.feature.setting.draft.DraftListFragment fragment);
  void injectEditDraftFragment(com.zalvara.android.feature.setting.draft.EditDraftFragment fragment);
  void injectAccountDeleteActivity(com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity activity);

  void inject(com.zalvara.android.feature.account_deletion.gallery.LocalGalleryActivity activity);
  // A delegate object rather than an activity, injected through a call once it is constructed.
  void inject(com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate delegate);
  void inject(com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity activity);
  void inject(com.zalvara.android.feature.blue_tick_verification.ui.FullScreenBlueTickPitch1Fragment fragment);
  void inject(com.zalvara.android.feature.blue_tick_verification.ui.BlueTickVerifyIDFragment fragment);

  // The email verification screens and views, as EmailVerificationInjector names their methods.
  void injectEmailVerificationLayer(com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment fragment);
  // Despite its name, a void method with a single view parameter is member injection like the
  // others.
  void layerCtaViewCompHelper(com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view.LayerConfirmEmailCtaView view);
  void injectEditEmailFragment(com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment fragment);
  void injectUpdateEmailCta(com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView view);

  // Whoever creates this service must call this method before it reads any injected field to
  // handle a message.
  void injectZalvaraFcmListenerService(com.zalvara.android.service.fcm.ZalvaraFcmListenerService service);

  void injectPackageUpdateBroadcastReceiver(com.zalvara.android.service.fcm.PackageUpdateBroadcastReceiver receiver);

  // Injected after the worker is created rather than through its constructor parameters.
  void inject(com.zalvara.android.service.fcm.workmanager.NotificationWorker worker);

  void inject(com.zalvara.android.feature.notification.framework.PushNotificationTrackingService service);
  // A receiver declared in the manifest gets a new instance for each broadcast, so injection must
  // happen on each such instance before its fields are read.
  void injectNotificationBroadcastReceiver(com.zalvara.android.service.fcm.NotificationBroadcastReceiver receiver);

  void injectNewNotificationBroadcastReceiver(com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver receiver);

  void inject(com.zalvara.android.broadcast.relationshipAction.RelationshipActionReceiver receiver);

  // Dagger generates the implementation. Its build step requires every listed module that Dagger
  // cannot construct itself to have been set, otherwise it throws IllegalStateException. Modules
  // without a setter here are created through their no-argument constructors, or are not needed at
  // all when all their methods are static or abstract.
  @Component.Builder
  interface Builder {
    /**
     * The generated setter rejects null with NullPointerException and returns the same Builder so
     * calls chain. Calling it twice keeps the last value.
     */
    Builder appContext(AppContextHolder appContextHolder);

    /**
     * Same contract as appContext: null is rejected and the last value set is the one used.
     */
    Builder networkConfig(NetworkConfig networkConfig);

    ProfileTrackerGroup build();
  }
}
