/*
 * Supplies a JourneyDispatcher by handing thirty-three banner and journey objects to
 * TrackingModule.provideMetaDataCreators. The constructor and create only store Providers, and
 * nothing is resolved until get(). get() calls every Provider once, in field order, and forwards
 * the results to the static newInstance. newInstance is the single place that invokes the module
 * and rejects a null result. The fields and the four parameter lists share one positional order
 * that must stay aligned.
 */
package app.di.providers2;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.zalvara.android.feature.chat.meet_tab.MeetsTabPrinoVanCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.prinovan.banner.BlockedBanner;
import app.prinovan.banner.BroaderBanner;
import app.prinovan.banner.ChatBanner;
import app.prinovan.banner.ChatNowBanner;
import app.prinovan.banner.DailyRecommendationsJourney;
import app.prinovan.banner.DefaultJourney;
import app.prinovan.banner.IgnoredProfileBanner;
import app.prinovan.banner.InboxBanner;
import app.prinovan.banner.JourneyDispatcher;
import app.prinovan.banner.NearMeBanner;
import app.prinovan.banner.NewMatchesBanner;
import app.prinovan.banner.NotificationListJourney;
import app.prinovan.banner.PremiumMatchesJourney;
import app.prinovan.banner.PremiumPlusCarouselBanner;
import app.prinovan.banner.PreferredBanner;
import app.prinovan.banner.PromotedListJourney;
import app.prinovan.banner.ProfilePhotoJourney;
import app.prinovan.banner.ProfileScreenJourney;
import app.prinovan.banner.RecentChatJourney;
import app.prinovan.banner.RecentVisitorsJourney;
import app.prinovan.banner.RecentlyJoinedDiscoveryJourney;
import app.prinovan.banner.RecentlyJoinedStackJourney;
import app.prinovan.banner.RecentlyViewedBanner;
import app.prinovan.banner.ReceivedInboxJourney;
import app.prinovan.banner.ResurfaceBanner;
import app.prinovan.banner.ReverseBanner;
import app.prinovan.banner.SearchByIdBanner;
import app.prinovan.banner.SearchListingBanner;
import app.prinovan.banner.FenteRioCallLogBanner;
import app.prinovan.banner.ShortlistedBanner;
import app.prinovan.banner.StackedPreferredBanner;
import app.prinovan.banner.UnreadRecentChatJourney;
import app.contact2.PhonebookPrinoVanFactory;

/**
 * Implements Dagger's Factory, so a component can hold this object and call get() whenever a
 * JourneyDispatcher is needed. This class never keeps a built dispatcher, so any caching is up to
 * the owner.
 */
public final class FeatureGraphFactory implements Factory<JourneyDispatcher> {
  /**
   * Module whose provideMetaDataCreators builds the result. It is kept for the factory's lifetime
   * and reused on every get().
   */
  private final TrackingModule module;

  /**
   * Feeds the first argument, a ResurfaceBanner. Field names in this class are unrelated to the
   * types they carry, so map fields to arguments by type and position, not by name.
   */
  private final Provider<ResurfaceBanner> gatewayProvider;

  private final Provider<FenteRioCallLogBanner> sessionProvider;

  private final Provider<ReceivedInboxJourney> profileProvider;

  private final Provider<PreferredBanner> searchProvider;

  private final Provider<StackedPreferredBanner> matchProvider;

  /**
   * NearMeBanner goes sixth. When editing the parameter lists, count by position in the list,
   * because several parameters share one source line.
   */
  private final Provider<NearMeBanner> inboxProvider;

  private final Provider<ShortlistedBanner> notificationProvider;

  private final Provider<ProfileScreenJourney> settingsProvider;

  private final Provider<ProfilePhotoJourney> walletProvider;

  private final Provider<NewMatchesBanner> ticketProvider;

  private final Provider<DailyRecommendationsJourney> cacheProvider;

  private final Provider<RecentVisitorsJourney> billingProvider;

  private final Provider<BroaderBanner> eventProvider;

  private final Provider<ReverseBanner> chatProvider;

  private final Provider<SearchByIdBanner> photoProvider;

  /**
   * Like every dependency here, this is held as a Provider, so the PremiumMatchesJourney is
   * created or fetched only when a dispatcher is requested, not when the factory is built.
   */
  private final Provider<PremiumMatchesJourney> loginProvider;

  private final Provider<PromotedListJourney> registrationProvider;

  private final Provider<RecentlyJoinedDiscoveryJourney> searchFilterProvider;

  private final Provider<NotificationListJourney> membershipProvider;

  private final Provider<SearchListingBanner> reportProvider;

  /**
   * Twenty-first argument and the only dependency from app.contact2. It is forwarded as is, and
   * none of its methods are called here.
   */
  private final Provider<PhonebookPrinoVanFactory> analyticsProvider;

  private final Provider<RecentChatJourney> shortlistProvider;

  private final Provider<UnreadRecentChatJourney> blockProvider;

  /**
   * Twenty-fourth argument, and the only dependency from the chat feature package. It sits between
   * the two recent-chat journeys (twenty-two and twenty-three) and the chat banners (twenty-five
   * and twenty-six).
   */
  private final Provider<MeetsTabPrinoVanCreator> meetsJourneyCreatorProvider;

  private final Provider<ChatNowBanner> actionProvider;

  private final Provider<ChatBanner> viewProvider;

  private final Provider<InboxBanner> alertProvider;

  private final Provider<RecentlyViewedBanner> upgradeProvider;

  private final Provider<IgnoredProfileBanner> paymentProvider;

  private final Provider<BlockedBanner> contactProvider;

  private final Provider<PremiumPlusCarouselBanner> filterProvider;

  private final Provider<RecentlyJoinedStackJourney> tabProvider;

  /**
   * Last of the thirty-three Providers. Its DefaultJourney is the final argument to
   * provideMetaDataCreators.
   */
  private final Provider<DefaultJourney> uiProvider;

  /**
   * Stores the module and the Providers without calling any of them, so building the factory
   * creates no banners or journeys. No argument is checked here, so a null Provider would surface
   * only when get() runs.
   */
  public FeatureGraphFactory(TrackingModule module,
      Provider<ResurfaceBanner> gatewayProvider,
      Provider<FenteRioCallLogBanner> sessionProvider,
      Provider<ReceivedInboxJourney> profileProvider,
      Provider<PreferredBanner> searchProvider,
      Provider<StackedPreferredBanner> matchProvider,
      Provider<NearMeBanner> inboxProvider,
      Provider<ShortlistedBanner> notificationProvider,
      Provider<ProfileScreenJourney> settingsProvider,
      Provider<ProfilePhotoJourney> walletProvider,
      Provider<NewMatchesBanner> ticketProvider,
      Provider<DailyRecommendationsJourney> cacheProvider,
      Provider<RecentVisitorsJourney> billingProvider,
      Provider<BroaderBanner> eventProvider, Provider<ReverseBanner> chatProvider,
      Provider<SearchByIdBanner> photoProvider,
      Provider<PremiumMatchesJourney> loginProvider,
      Provider<PromotedListJourney> registrationProvider,
      Provider<RecentlyJoinedDiscoveryJourney> searchFilterProvider,
      Provider<NotificationListJourney> membershipProvider,
      Provider<SearchListingBanner> reportProvider,
      Provider<PhonebookPrinoVanFactory> analyticsProvider,
      Provider<RecentChatJourney> shortlistProvider,
      Provider<UnreadRecentChatJourney> blockProvider,
      Provider<MeetsTabPrinoVanCreator> meetsJourneyCreatorProvider,
      Provider<ChatNowBanner> actionProvider, Provider<ChatBanner> viewProvider,
      Provider<InboxBanner> alertProvider, Provider<RecentlyViewedBanner> upgradeProvider,
      Provider<IgnoredProfileBanner> paymentProvider,
      Provider<BlockedBanner> contactProvider,
      Provider<PremiumPlusCarouselBanner> filterProvider,
      Provider<RecentlyJoinedStackJourney> tabProvider,
      Provider<DefaultJourney> uiProvider) {
    // Every one of the thirty-three Provider types is distinct. If arguments get out of order in
    // the constructor, create, get or newInstance, compilation fails instead of silently wiring a
    // banner into the wrong slot.
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.sessionProvider = sessionProvider;
    this.profileProvider = profileProvider;
    this.searchProvider = searchProvider;
    this.matchProvider = matchProvider;
    this.inboxProvider = inboxProvider;
    this.notificationProvider = notificationProvider;
    this.settingsProvider = settingsProvider;
    this.walletProvider = walletProvider;
    this.ticketProvider = ticketProvider;
    this.cacheProvider = cacheProvider;
    this.billingProvider = billingProvider;
    this.eventProvider = eventProvider;
    this.chatProvider = chatProvider;
    this.photoProvider = photoProvider;
    this.loginProvider = loginProvider;
    this.registrationProvider = registrationProvider;
    this.searchFilterProvider = searchFilterProvider;
    this.membershipProvider = membershipProvider;
    this.reportProvider = reportProvider;
    this.analyticsProvider = analyticsProvider;
    this.shortlistProvider = shortlistProvider;
    this.blockProvider = blockProvider;
    this.meetsJourneyCreatorProvider = meetsJourneyCreatorProvider;
    this.actionProvider = actionProvider;
    this.viewProvider = viewProvider;
    this.alertProvider = alertProvider;
    this.upgradeProvider = upgradeProvider;
    this.paymentProvider = paymentProvider;
    this.contactProvider = contactProvider;
    this.filterProvider = filterProvider;
    this.tabProvider = tabProvider;
    this.uiProvider = uiProvider;
  }

  /**
   * Entry point used by the graph. Each call asks every Provider again, so whether the banners and
   * journeys are fresh or shared is decided by each Provider's scoping, not here.
   */
  @Override
  public JourneyDispatcher get() {
    // Java evaluates these arguments left to right, so the Providers run in field order. If one
    // throws, the ones after it are never called and no JourneyDispatcher is built.
    return newInstance(module, gatewayProvider.get(), sessionProvider.get(), profileProvider.get(), searchProvider.get(), matchProvider.get(), inboxProvider.get(), notificationProvider.get(), settingsProvider.get(), walletProvider.get(), ticketProvider.get(), cacheProvider.get(), billingProvider.get(), eventProvider.get(), chatProvider.get(), photoProvider.get(), loginProvider.get(), registrationProvider.get(), searchFilterProvider.get(), membershipProvider.get(), reportProvider.get(), analyticsProvider.get(), shortlistProvider.get(), blockProvider.get(), meetsJourneyCreatorProvider.get(), actionProvider.get(), viewProvider.get(), alertProvider.get(), upgradeProvider.get(), paymentProvider.get(), contactProvider.get(), filterProvider.get(), tabProvider.get(), uiProvider.get());
  }

  /**
   * Equivalent to the constructor. It takes the Providers in the same order and returns a new
   * factory each time, with nothing resolved yet.
   */
  public static FeatureGraphFactory create(TrackingModule module,
      Provider<ResurfaceBanner> gatewayProvider,
      Provider<FenteRioCallLogBanner> sessionProvider,
      Provider<ReceivedInboxJourney> profileProvider,
      Provider<PreferredBanner> searchProvider,
      Provider<StackedPreferredBanner> matchProvider,
      Provider<NearMeBanner> inboxProvider,
      Provider<ShortlistedBanner> notificationProvider,
      Provider<ProfileScreenJourney> settingsProvider,
      Provider<ProfilePhotoJourney> walletProvider,
      Provider<NewMatchesBanner> ticketProvider,
      Provider<DailyRecommendationsJourney> cacheProvider,
      Provider<RecentVisitorsJourney> billingProvider,
      Provider<BroaderBanner> eventProvider, Provider<ReverseBanner> chatProvider,
      Provider<SearchByIdBanner> photoProvider,
      Provider<PremiumMatchesJourney> loginProvider,
      Provider<PromotedListJourney> registrationProvider,
      Provider<RecentlyJoinedDiscoveryJourney> searchFilterProvider,
      Provider<NotificationListJourney> membershipProvider,
      Provider<SearchListingBanner> reportProvider,
      Provider<PhonebookPrinoVanFactory> analyticsProvider,
      Provider<RecentChatJourney> shortlistProvider,
      Provider<UnreadRecentChatJourney> blockProvider,
      Provider<MeetsTabPrinoVanCreator> meetsJourneyCreatorProvider,
      Provider<ChatNowBanner> actionProvider, Provider<ChatBanner> viewProvider,
      Provider<InboxBanner> alertProvider, Provider<RecentlyViewedBanner> upgradeProvider,
      Provider<IgnoredProfileBanner> paymentProvider,
      Provider<BlockedBanner> contactProvider,
      Provider<PremiumPlusCarouselBanner> filterProvider,
      Provider<RecentlyJoinedStackJourney> tabProvider,
      Provider<DefaultJourney> uiProvider) {
    return new FeatureGraphFactory(module, gatewayProvider, sessionProvider, profileProvider, searchProvider, matchProvider, inboxProvider, notificationProvider, settingsProvider, walletProvider, ticketProvider, cacheProvider, billingProvider, eventProvider, chatProvider, photoProvider, loginProvider, registrationProvider, searchFilterProvider, membershipProvider, reportProvider, analyticsProvider, shortlistProvider, blockProvider, meetsJourneyCreatorProvider, actionProvider, viewProvider, alertProvider, upgradeProvider, paymentProvider, contactProvider, filterProvider, tabProvider, uiProvider);
  }

  /**
   * Builds the dispatcher directly from already-resolved objects, bypassing the Providers. get()
   * funnels through it, so module invocation and the null check live in one place. Arguments
   * arrive in provideMetaDataCreators' parameter order, which matches this class's field order.
   */
  public static JourneyDispatcher newInstance(TrackingModule module,
      ResurfaceBanner resurfaceBanner, FenteRioCallLogBanner fenteRioCallLogBanner,
      ReceivedInboxJourney receivedInboxJourney, PreferredBanner preferredBanner,
      StackedPreferredBanner stackedPreferredBanner, NearMeBanner nearMeBanner,
      ShortlistedBanner shortlistedBanner, ProfileScreenJourney profileScreenJourney,
      ProfilePhotoJourney profilePhotoJourney, NewMatchesBanner newMatchesBanner,
      DailyRecommendationsJourney dailyRecommendationsJourney,
      RecentVisitorsJourney recentVisitorsJourney, BroaderBanner broaderBanner,
      ReverseBanner reverseBanner, SearchByIdBanner searchByIdBanner,
      PremiumMatchesJourney premiumMatchesJourney, PromotedListJourney promotedListJourney,
      RecentlyJoinedDiscoveryJourney recentlyJoinedDiscoveryJourney,
      NotificationListJourney notificationListJourney, SearchListingBanner searchListingBanner,
      PhonebookPrinoVanFactory phonebookPrinoVanFactory, RecentChatJourney recentChatJourney,
      UnreadRecentChatJourney unreadRecentChatJourney,
      MeetsTabPrinoVanCreator meetsTabPrinoVanCreator, ChatNowBanner chatNowBanner,
      ChatBanner chatBanner, InboxBanner inboxBanner, RecentlyViewedBanner recentlyViewedBanner,
      IgnoredProfileBanner ignoredProfileBanner, BlockedBanner blockedBanner,
      PremiumPlusCarouselBanner premiumPlusCarouselBanner,
      RecentlyJoinedStackJourney recentlyJoinedStackJourney, DefaultJourney defaultJourney) {
    // checkNotNullFromProvides throws NullPointerException if provideMetaDataCreators returns
    // null, so get() never yields a null dispatcher. Adding or removing a banner means changing
    // this call, newInstance, create, the constructor, the fields and get() together.
    return checkNotNullFromProvides(module.provideMetaDataCreators(resurfaceBanner, fenteRioCallLogBanner, receivedInboxJourney, preferredBanner, stackedPreferredBanner, nearMeBanner, shortlistedBanner, profileScreenJourney, profilePhotoJourney, newMatchesBanner, dailyRecommendationsJourney, recentVisitorsJourney, broaderBanner, reverseBanner, searchByIdBanner, premiumMatchesJourney, promotedListJourney, recentlyJoinedDiscoveryJourney, notificationListJourney, searchListingBanner, phonebookPrinoVanFactory, recentChatJourney, unreadRecentChatJourney, meetsTabPrinoVanCreator, chatNowBanner, chatBanner, inboxBanner, recentlyViewedBanner, ignoredProfileBanner, blockedBanner, premiumPlusCarouselBanner, recentlyJoinedStackJourney, defaultJourney));
  }
}
