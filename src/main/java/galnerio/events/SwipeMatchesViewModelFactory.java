/*
 * Dagger factory for SwipeMatchesContainerViewModel, which takes nineteen collaborators. The
 * constructor and create only store the nineteen providers; nothing is resolved until get, which
 * pulls one instance from each provider and hands them to newInstance in a fixed order. That order
 * is the view model constructor's order, so the field list, the constructor, create, newInstance
 * and get must all list the dependencies identically when one is added or removed.
 */
package galnerio.events;

import com.zalvara.android.data.models.profile.menu.IProfileOption;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.stack.use_case.IStackBottomSheetUseCase;
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesContainerViewModel;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import galnerio.events.BannerUseCase;
import app.chat.labels.ProfilePagingStore;
import app.di.members.SearchUseCase;
import dagger.internal.Factory;
import app.matches.recent.RecentProfileIdStore;
import app.profile.state2.ProfileDataSource;
import app.settings.SettingsProvider;
import app.throttle.Throttle;
import app.tracking2.TrackerManager;
import app.bluetick2.OnboardingStateStore;
import app.onboarding.layer.WelcomeLayerChecker;
import matches.prediction.SwipeActionPredictor;
import matches.swipe.tracking.MatchesSwipeTracker;
import matches.swipedemo.SwipeDemoController;
import rendatix.AlneLixUseCase;

import javax.inject.Provider;

public final class SwipeMatchesViewModelFactory implements Factory<SwipeMatchesContainerViewModel> {
    /**
     * Each field holds a provider rather than an instance, so every get call asks each provider
     * again; whether that yields a shared or a fresh object depends on how the provider is scoped.
     */
    private final Provider<SearchUseCase> searchUseCase;
    private final Provider<Throttle> throttle;
    private final Provider<RecentProfileIdStore> recentProfileIdStore;
    private final Provider<SwipeActionPredictor> swipeActionPredictor;
    private final Provider<SwipeDemoController> swipeDemoController;
    private final Provider<ProfileDataSource> profileDataSource;
    private final Provider<SwipeEventTracker> swipeEventTracker;
    private final Provider<IProfileOption.UseCase> profileOptionUseCase;
    /**
     * swipeEventTracker and matchesSwipeTracker are distinct types, passed seventh and ninth;
     * SwipeEventTracker comes from this same package, galnerio.events, so it needs no import.
     */
    private final Provider<MatchesSwipeTracker> matchesSwipeTracker;
    private final Provider<AlneLixUseCase> alneLixUseCase;
    private final Provider<OnboardingStateStore> onboardingStateStore;
    private final Provider<WelcomeLayerChecker> welcomeLayerChecker;
    private final Provider<ProfilePagingStore> profilePagingStore;
    private final Provider<IPreferenceHelper> preferenceHelper;
    /**
     * experimentBucket is resolved in get and passed as a plain instance, unlike the factories in
     * app.inbox.banners, which pass the bucket provider itself through.
     */
    private final Provider<ExperimentBucket> experimentBucket;
    private final Provider<TrackerManager> trackerManager;
    private final Provider<BannerUseCase> bannerUseCase;
    /**
     * This is a provider of SettingsProvider; get calls get() on it once, so the view model
     * receives a SettingsProvider instance, not another provider.
     */
    private final Provider<SettingsProvider> settingsProvider;
    private final Provider<IStackBottomSheetUseCase> bottomSheetUseCase;

    /**
     * Only stores references; no provider is called here, so a null provider fails only at the
     * first get call.
     */
    public SwipeMatchesViewModelFactory(Provider<SearchUseCase> searchUseCase, Provider<Throttle> throttle, Provider<RecentProfileIdStore> recentProfileIdStore, Provider<SwipeActionPredictor> swipeActionPredictor, Provider<SwipeDemoController> swipeDemoController, Provider<ProfileDataSource> profileDataSource, Provider<SwipeEventTracker> swipeEventTracker, Provider<IProfileOption.UseCase> profileOptionUseCase, Provider<MatchesSwipeTracker> matchesSwipeTracker, Provider<AlneLixUseCase> alneLixUseCase, Provider<OnboardingStateStore> onboardingStateStore, Provider<WelcomeLayerChecker> welcomeLayerChecker, Provider<ProfilePagingStore> profilePagingStore, Provider<IPreferenceHelper> preferenceHelper, Provider<ExperimentBucket> experimentBucket, Provider<TrackerManager> trackerManager, Provider<BannerUseCase> bannerUseCase, Provider<SettingsProvider> settingsProvider, Provider<IStackBottomSheetUseCase> bottomSheetUseCase) {
        this.searchUseCase = searchUseCase;
        this.throttle = throttle;
        this.recentProfileIdStore = recentProfileIdStore;
        this.swipeActionPredictor = swipeActionPredictor;
        this.swipeDemoController = swipeDemoController;
        this.profileDataSource = profileDataSource;
        this.swipeEventTracker = swipeEventTracker;
        this.profileOptionUseCase = profileOptionUseCase;
        this.matchesSwipeTracker = matchesSwipeTracker;
        this.alneLixUseCase = alneLixUseCase;
        this.onboardingStateStore = onboardingStateStore;
        this.welcomeLayerChecker = welcomeLayerChecker;
        this.profilePagingStore = profilePagingStore;
        this.preferenceHelper = preferenceHelper;
        this.experimentBucket = experimentBucket;
        this.trackerManager = trackerManager;
        this.bannerUseCase = bannerUseCase;
        this.settingsProvider = settingsProvider;
        this.bottomSheetUseCase = bottomSheetUseCase;
    }

    /**
     * Takes the same arguments in the same order as the constructor and returns a new factory on
     * each call.
     */
    public static SwipeMatchesViewModelFactory create(Provider<SearchUseCase> searchUseCase, Provider<Throttle> throttle, Provider<RecentProfileIdStore> recentProfileIdStore, Provider<SwipeActionPredictor> swipeActionPredictor, Provider<SwipeDemoController> swipeDemoController, Provider<ProfileDataSource> profileDataSource, Provider<SwipeEventTracker> swipeEventTracker, Provider<IProfileOption.UseCase> profileOptionUseCase, Provider<MatchesSwipeTracker> matchesSwipeTracker, Provider<AlneLixUseCase> alneLixUseCase, Provider<OnboardingStateStore> onboardingStateStore, Provider<WelcomeLayerChecker> welcomeLayerChecker, Provider<ProfilePagingStore> profilePagingStore, Provider<IPreferenceHelper> preferenceHelper, Provider<ExperimentBucket> experimentBucket, Provider<TrackerManager> trackerManager, Provider<BannerUseCase> bannerUseCase, Provider<SettingsProvider> settingsProvider, Provider<IStackBottomSheetUseCase> bottomSheetUseCase) {
        return new SwipeMatchesViewModelFactory(searchUseCase, throttle, recentProfileIdStore, swipeActionPredictor, swipeDemoController, profileDataSource, swipeEventTracker, profileOptionUseCase, matchesSwipeTracker, alneLixUseCase, onboardingStateStore, welcomeLayerChecker, profilePagingStore, preferenceHelper, experimentBucket, trackerManager, bannerUseCase, settingsProvider, bottomSheetUseCase);
    }

    /**
     * The argument order here is the view model constructor's order; a new view model is built on
     * every call, with no caching.
     */
    public static SwipeMatchesContainerViewModel newInstance(SearchUseCase searchUseCase, Throttle throttle, RecentProfileIdStore recentProfileIdStore, SwipeActionPredictor swipeActionPredictor, SwipeDemoController swipeDemoController, ProfileDataSource profileDataSource, SwipeEventTracker swipeEventTracker, IProfileOption.UseCase profileOptionUseCase, MatchesSwipeTracker matchesSwipeTracker, AlneLixUseCase alneLixUseCase, OnboardingStateStore onboardingStateStore, WelcomeLayerChecker welcomeLayerChecker, ProfilePagingStore profilePagingStore, IPreferenceHelper preferenceHelper, ExperimentBucket experimentBucket, TrackerManager trackerManager, BannerUseCase bannerUseCase, SettingsProvider settingsProvider, IStackBottomSheetUseCase bottomSheetUseCase) {
        return new SwipeMatchesContainerViewModel(searchUseCase, throttle, recentProfileIdStore, swipeActionPredictor, swipeDemoController, profileDataSource, swipeEventTracker, profileOptionUseCase, matchesSwipeTracker, alneLixUseCase, onboardingStateStore, welcomeLayerChecker, profilePagingStore, preferenceHelper, experimentBucket, trackerManager, bannerUseCase, settingsProvider, bottomSheetUseCase);
    }

    @Override
    public SwipeMatchesContainerViewModel get() {
        // Resolves all nineteen providers left to right before constructing anything, so an
        // exception from any provider leaves no partly built view model; each successful call
        // yields a new view model.
        return newInstance(this.searchUseCase.get(), this.throttle.get(), this.recentProfileIdStore.get(), this.swipeActionPredictor.get(), this.swipeDemoController.get(), this.profileDataSource.get(), this.swipeEventTracker.get(), this.profileOptionUseCase.get(), this.matchesSwipeTracker.get(), this.alneLixUseCase.get(), this.onboardingStateStore.get(), this.welcomeLayerChecker.get(), this.profilePagingStore.get(), this.preferenceHelper.get(), this.experimentBucket.get(), this.trackerManager.get(), this.bannerUseCase.get(), this.settingsProvider.get(), this.bottomSheetUseCase.get());
    }
}
