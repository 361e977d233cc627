/*
 * Supplies an EventHandler by passing sixteen tracking, repository, logging and callback
 * dependencies to TrackingModule.provideEngagementTracker through the static newInstance. get()
 * resolves fifteen of them immediately, in field order. The SoaHeaders Provider is forwarded
 * itself, so the module decides when header values are read. The constructor, create, get and
 * newInstance share one positional parameter order that must stay aligned.
 */
package app.di.providers2;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking;
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking;
import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import com.zalvara.kmm.core.helpers.logging.ILogger;

import api.track.EventTracker;
import app.dispatchers.DispatcherProvider;
import app.engagement.PageState;
import app.engagement.cache.ProfileRepository;
import app.events2.ErrorCallback;
import app.events2.EventCallback;
import app.member.profile.MemberRepository;
import app.pagemeta.LabelProvider;
import dagger.internal.Factory;
import engagement.tracking.ScreenTracker;
import profile.share.tracking.ShareProfileClickHandler;
import tracking.events.EventHandler;
import tracking.events2.ProfileTracker;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory. This object keeps only the module and the Providers, never a built
 * EventHandler.
 */
public final class ProjectAnalyticsFactory implements Factory<EventHandler> {
  private final TrackingModule module;

  /**
   * Yields an ErrorCallback, the first argument to provideEngagementTracker. Many field names here
   * differ from the types they carry, so follow the types.
   */
  private final Provider<ErrorCallback> contextProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> deviceInfoProvider;

  /**
   * Written fully qualified because the simple name EventTracker refers to the imported
   * api.track.EventTracker, which mapperProvider carries. The two are distinct types feeding
   * different parameters, so a mix-up fails to compile rather than binding the wrong tracker.
   */
  private final Provider<engagement.tracking.EventTracker> trackerProvider;

  private final Provider<PageState> sessionProvider;

  private final Provider<ProfileTracker> eventProvider;

  private final Provider<MemberRepository> configProvider;

  /**
   * Passed into the module as a Provider rather than resolved in get(), so the module holds the
   * Provider and can ask it for headers at any later point.
   */
  private final Provider<SoaHeaders> soaHeadersProvider;

  private final Provider<EventCallback> userProvider;

  /**
   * Carries engagement.tracking.ScreenTracker, the type ContextPreferenceServiceFactory produces.
   * It is not the app.tracking2 ScreenTracker used by IdProofFlowFactory.
   */
  private final Provider<ScreenTracker> serviceProvider;

  private final Provider<CrossPlatformProjectTracking> crossPlatformTrackingProvider;

  private final Provider<GenericProjectTracking> genericTrackingProvider;

  private final Provider<ProfileRepository> apiProvider;

  private final Provider<LabelProvider> repositoryProvider;

  /**
   * Carries api.track.EventTracker, the type SoaServiceFactory produces. It is passed fifteenth to
   * provideEngagementTracker.
   */
  private final Provider<EventTracker> mapperProvider;

  private final Provider<ShareProfileClickHandler> clientProvider;

  /**
   * Stores everything without resolving any Provider, so constructing the factory builds none of
   * the dependencies.
   */
  public ProjectAnalyticsFactory(TrackingModule module, Provider<ErrorCallback> contextProvider,
      Provider<ILogger> loggerProvider, Provider<DispatcherProvider> deviceInfoProvider,
      Provider<engagement.tracking.EventTracker> trackerProvider,
      Provider<PageState> sessionProvider, Provider<ProfileTracker> eventProvider,
      Provider<MemberRepository> configProvider, Provider<SoaHeaders> soaHeadersProvider,
      Provider<EventCallback> userProvider, Provider<ScreenTracker> serviceProvider,
      Provider<CrossPlatformProjectTracking> crossPlatformTrackingProvider,
      Provider<GenericProjectTracking> genericTrackingProvider,
      Provider<ProfileRepository> apiProvider, Provider<LabelProvider> repositoryProvider,
      Provider<EventTracker> mapperProvider, Provider<ShareProfileClickHandler> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
    this.eventProvider = eventProvider;
    this.configProvider = configProvider;
    this.soaHeadersProvider = soaHeadersProvider;
    this.userProvider = userProvider;
    this.serviceProvider = serviceProvider;
    this.crossPlatformTrackingProvider = crossPlatformTrackingProvider;
    this.genericTrackingProvider = genericTrackingProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public EventHandler get() {
    // Arguments are evaluated left to right, so the Providers run in field order, and if one
    // throws, later ones are not called. soaHeadersProvider is the only argument passed without
    // get().
    return newInstance(module, contextProvider.get(), loggerProvider.get(), deviceInfoProvider.get(), trackerProvider.get(), sessionProvider.get(), eventProvider.get(), configProvider.get(), soaHeadersProvider, userProvider.get(), serviceProvider.get(), crossPlatformTrackingProvider.get(), genericTrackingProvider.get(), apiProvider.get(), repositoryProvider.get(), mapperProvider.get(), clientProvider.get());
  }

  public static ProjectAnalyticsFactory create(TrackingModule module,
      Provider<ErrorCallback> contextProvider, Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> deviceInfoProvider,
      Provider<engagement.tracking.EventTracker> trackerProvider,
      Provider<PageState> sessionProvider, Provider<ProfileTracker> eventProvider,
      Provider<MemberRepository> configProvider, Provider<SoaHeaders> soaHeadersProvider,
      Provider<EventCallback> userProvider, Provider<ScreenTracker> serviceProvider,
      Provider<CrossPlatformProjectTracking> crossPlatformTrackingProvider,
      Provider<GenericProjectTracking> genericTrackingProvider,
      Provider<ProfileRepository> apiProvider, Provider<LabelProvider> repositoryProvider,
      Provider<EventTracker> mapperProvider, Provider<ShareProfileClickHandler> clientProvider) {
    return new ProjectAnalyticsFactory(module, contextProvider, loggerProvider, deviceInfoProvider, trackerProvider, sessionProvider, eventProvider, configProvider, soaHeadersProvider, userProvider, serviceProvider, crossPlatformTrackingProvider, genericTrackingProvider, apiProvider, repositoryProvider, mapperProvider, clientProvider);
  }

  /**
   * Takes resolved objects for every dependency except the headers, which arrive as
   * Provider<SoaHeaders> to match provideEngagementTracker's parameter.
   */
  public static EventHandler newInstance(TrackingModule module, ErrorCallback errorCallback,
      ILogger logger, DispatcherProvider dispatcherProvider,
      engagement.tracking.EventTracker engagementEventTracker, PageState pageState,
      ProfileTracker profileTracker, MemberRepository memberRepository,
      Provider<SoaHeaders> soaHeadersProvider, EventCallback eventCallback,
      ScreenTracker screenTracker, CrossPlatformProjectTracking crossPlatformProjectTracking,
      GenericProjectTracking genericProjectTracking, ProfileRepository profileRepository,
      LabelProvider labelProvider, EventTracker apiEventTracker,
      ShareProfileClickHandler shareProfileClickHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields a null EventHandler.
    return checkNotNullFromProvides(module.provideEngagementTracker(errorCallback, logger, dispatcherProvider, engagementEventTracker, pageState, profileTracker, memberRepository, soaHeadersProvider, eventCallback, screenTracker, crossPlatformProjectTracking, genericProjectTracking, profileRepository, labelProvider, apiEventTracker, shareProfileClickHandler));
  }
}
