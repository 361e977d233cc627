/*
 * Builds SwipeMatchesContainerViewModel instances for Dagger from nineteen providers, one for each
 * constructor parameter of the view model. The constructor and create() store the providers. get()
 * resolves each provider and hands the results to newInstance(), which calls the view model
 * constructor, so each dependency moves from provider to field to get() to newInstance() to the
 * constructor. The factory keeps no state besides its final provider fields and caches nothing.
 * All four entry points share one argument order, and that order, not the field names, decides
 * which dependency reaches which view model parameter.
 */
package app.matches.action;

import com.zalvara.android.data.models.daily_recommendation.DRRepo;
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaUseCase;
import com.zalvara.android.data.models.profile.menu.IProfileOption;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesContainerViewModel;
import com.zalvara.android.feature.inbox.stack.use_case.IStackBottomSheetUseCase;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import app.count.ChatSettings;
import app.count.ProfileCountCache;
import app.di.factory.UndoController;
import app.di.tracking2.SwipeParadigmTrackerContract;
import app.matches.recent.RecentProfileIdStore;
import app.onboarding.layer.WelcomeLayerChecker;
import app.profile.state2.ProfileDataSource;
import app.settings.SettingsProvider;
import app.tracking2.TrackerManager;
import matches.prediction.SwipeActionPredictor;
import matches.swipedemo.SwipeDemoController;
import galnerio.events.BannerUseCase;
import rendatix.AlneLixUseCase;

import javax.inject.Provider;

public final class SwipeMatchesContainerViewModelFactory implements dagger.internal.Factory<SwipeMatchesContainerViewModel> {
    /**
     * The fields are listed in a different order from the constructor parameters, so go by each
     * field's type argument rather than its name. For example, analyticsProvider supplies the
     * RecentProfileIdStore that get() passes fourth.
     */
    private final Provider<RecentProfileIdStore> analyticsProvider;
    private final Provider<BannerUseCase> bannerUseCase;
    private final Provider<RenvaNiaUseCase> renvaNiaUseCase;
    private final Provider<DRRepo> drRepo;
    private final Provider<AlneLixUseCase> networkProvider;
    private final Provider<TrackerManager> paymentProvider;
    private final Provider<IPreferenceHelper> preferenceHelper;
    private final Provider<IProfileOption.UseCase> profileOptionUseCase;
    private final Provider<ChatSettings> filterUseCase;
    private final Provider<ProfileCountCache> matchCardUseCase;
    private final Provider<SwipeDemoController> matchRepositoryProvider;
    private final Provider<ProfileDataSource> matchListProvider;
    private final Provider<IStackBottomSheetUseCase> stackBottomSheetUseCase;
    private final Provider<SwipeParadigmTrackerContract> sessionProvider;
    private final Provider<SettingsProvider> settingsProvider;
    private final Provider<UndoController> mapperProvider;
    private final Provider<SwipeActionPredictor> swipeStateProvider;
    private final Provider<TrueViewTracking> trueViewTracking;
    private final Provider<WelcomeLayerChecker> trackingProvider;

    /**
     * Stores provider n in the field whose type matches parameter n, for example provider4 into
     * analyticsProvider and provider16 into networkProvider. No provider is called here, so
     * nothing is resolved until get(). Null providers are not rejected and would only fail on the
     * first get().
     */
    public SwipeMatchesContainerViewModelFactory(Provider<SwipeActionPredictor> provider, Provider<ProfileDataSource> provider2, Provider<UndoController> provider3, Provider<RecentProfileIdStore> provider4, Provider<TrackerManager> provider5, Provider<TrueViewTracking> provider6, Provider<BannerUseCase> provider7, Provider<IProfileOption.UseCase> provider8, Provider<ProfileCountCache> provider9, Provider<RenvaNiaUseCase> provider10, Provider<SwipeDemoController> provider11, Provider<SwipeParadigmTrackerContract> provider12, Provider<DRRepo> provider13, Provider<ChatSettings> provider14, Provider<IPreferenceHelper> provider15, Provider<AlneLixUseCase> provider16, Provider<WelcomeLayerChecker> provider17, Provider<SettingsProvider> provider18, Provider<IStackBottomSheetUseCase> provider19) {
        this.swipeStateProvider = provider;
        this.matchListProvider = provider2;
        this.mapperProvider = provider3;
        this.analyticsProvider = provider4;
        this.paymentProvider = provider5;
        this.trueViewTracking = provider6;
        this.bannerUseCase = provider7;
        this.profileOptionUseCase = provider8;
        this.matchCardUseCase = provider9;
        this.renvaNiaUseCase = provider10;
        this.matchRepositoryProvider = provider11;
        this.sessionProvider = provider12;
        this.drRepo = provider13;
        this.filterUseCase = provider14;
        this.preferenceHelper = provider15;
        this.networkProvider = provider16;
        this.trackingProvider = provider17;
        this.settingsProvider = provider18;
        this.stackBottomSheetUseCase = provider19;
    }

    /**
     * Takes the same parameters in the same order as the constructor and simply calls it, with no
     * checks or caching, so each call returns a separate factory.
     */
    public static SwipeMatchesContainerViewModelFactory create(Provider<SwipeActionPredictor> provider, Provider<ProfileDataSource> provider2, Provider<UndoController> provider3, Provider<RecentProfileIdStore> provider4, Provider<TrackerManager> provider5, Provider<TrueViewTracking> provider6, Provider<BannerUseCase> provider7, Provider<IProfileOption.UseCase> provider8, Provider<ProfileCountCache> provider9, Provider<RenvaNiaUseCase> provider10, Provider<SwipeDemoController> provider11, Provider<SwipeParadigmTrackerContract> provider12, Provider<DRRepo> provider13, Provider<ChatSettings> provider14, Provider<IPreferenceHelper> provider15, Provider<AlneLixUseCase> provider16, Provider<WelcomeLayerChecker> provider17, Provider<SettingsProvider> provider18, Provider<IStackBottomSheetUseCase> provider19) {
        return new SwipeMatchesContainerViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
    }

    /**
     * Lets a caller build the view model from instances it already holds, skipping the providers.
     * Every argument is forwarded unchanged in its position, so reordering these parameters
     * without reordering the constructor call would hand the view model the wrong objects wherever
     * the types still line up.
     */
    public static SwipeMatchesContainerViewModel newInstance(SwipeActionPredictor swipeActionPredictor, ProfileDataSource profileDataSource, UndoController undoController, RecentProfileIdStore recentProfileIdStore, TrackerManager trackerManager, TrueViewTracking trueViewTracking2, BannerUseCase bannerUseCase2, IProfileOption.UseCase useCase, ProfileCountCache profileCountCache, RenvaNiaUseCase renvaNiaUseCase2, SwipeDemoController swipeDemoController, SwipeParadigmTrackerContract swipeParadigmTrackerContract, DRRepo dRRepo, ChatSettings chatSettings, IPreferenceHelper iPreferenceHelper, AlneLixUseCase alneLixUseCase, WelcomeLayerChecker welcomeLayerChecker, SettingsProvider settingsProvider2, IStackBottomSheetUseCase iStackBottomSheetUseCase) {
        SwipeMatchesContainerViewModel swipeMatchesContainerViewModel = new SwipeMatchesContainerViewModel(swipeActionPredictor, profileDataSource, undoController, recentProfileIdStore, trackerManager, trueViewTracking2, bannerUseCase2, useCase, profileCountCache, renvaNiaUseCase2, swipeDemoController, swipeParadigmTrackerContract, dRRepo, chatSettings, iPreferenceHelper, alneLixUseCase, welcomeLayerChecker, settingsProvider2, iStackBottomSheetUseCase);
        return swipeMatchesContainerViewModel;
    }

    /**
     * Calls get() on the nineteen providers from left to right, as Java evaluates arguments, and
     * passes the results to newInstance(). A new view model is made on each call; whether its
     * dependencies are shared with other callers depends on how each provider is scoped. If any
     * provider throws, the providers after it are not called and no view model is returned.
     */
    @Override
    public SwipeMatchesContainerViewModel get() {
        return newInstance(this.swipeStateProvider.get(), this.matchListProvider.get(), this.mapperProvider.get(), this.analyticsProvider.get(), this.paymentProvider.get(), this.trueViewTracking.get(), this.bannerUseCase.get(), this.profileOptionUseCase.get(), this.matchCardUseCase.get(), this.renvaNiaUseCase.get(), this.matchRepositoryProvider.get(), this.sessionProvider.get(), this.drRepo.get(), this.filterUseCase.get(), this.preferenceHelper.get(), this.networkProvider.get(), this.trackingProvider.get(), this.settingsProvider.get(), this.stackBottomSheetUseCase.get());
    }
}
