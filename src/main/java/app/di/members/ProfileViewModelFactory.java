/*
 * Builds a ProfilePagerViewModel from sixteen dependencies, each held as a javax.inject Provider.
 * The constructor and create() only keep the providers; nothing is resolved until get(), which
 * calls every provider once, in field order, and passes the values by position to newInstance().
 * newInstance() is the single place that calls the view model constructor, so a caller holding
 * already-resolved values can use it directly without providers.
 */
package app.di.members;

import app.chat.labels.ProfilePagingStore;

import app.events.ViewEventSource;

import app.matches.profile2.ProfileGatingFilter;

import app.profile.state2.PaginationState;
import app.profile.state2.ProfileDataSource;

import app.tracking2.TrackerManager;

import com.zalvara.android.data.models.profile.menu.IProfileOption;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import renvania.addons.DrAddOnsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import profile.action.ProfileActionMessageMapper;

import profile.share.tracking.ShareEventTracker;

import settings.SettingsProvider;

import rendatix.ProfileEligibility;

public final class ProfileViewModelFactory implements Factory<ProfilePagerViewModel> {

    /**
     * Field names often do not match their types; each field feeds the constructor argument in the
     * same position, whatever its name says.
     */
    private final Provider<DefaultMetaData> profileSource;

    /**
     * Holds a PaginationState provider, not a mapper.
     */
    private final Provider<PaginationState> profileMapper;
    private final Provider<IProfileOption.UseCase> profileOptionUseCase;
    /**
     * Holds a ProfileActionMessageMapper provider, not a menu builder.
     */
    private final Provider<ProfileActionMessageMapper> menuBuilder;

    private final Provider<ProfileDataSource> profileRepository;

    /**
     * Holds a ProfilePagingStore provider, not a navigator.
     */
    private final Provider<ProfilePagingStore> navigator;

    private final Provider<TrackerManager> analyticsTracker;

    /**
     * Holds a DrAddOnsRepository provider, not a config source.
     */
    private final Provider<DrAddOnsRepository> configProvider;

    private final Provider<AppCoroutineDispatchers> dispatchers;

    private final Provider<ViewEventSource> appEvents;

    private final Provider<IPreferenceHelper> preferenceHelper;

    /**
     * Holds a ProfileGatingFilter provider, not an experiment helper.
     */
    private final Provider<ProfileGatingFilter> experimentHelper;

    private final Provider<IProfileOption.Repo> optionRepository;

    /**
     * Holds a ShareEventTracker provider, not a promotion helper.
     */
    private final Provider<ShareEventTracker> promotionHelper;

    /**
     * Holds a ProfileEligibility provider, not a session.
     */
    private final Provider<ProfileEligibility> userSession;

    /**
     * Holds a SettingsProvider provider, not feature flags.
     */
    private final Provider<SettingsProvider> featureFlags;

    /**
     * Stores the providers without calling get() on any of them, so building the factory never
     * triggers their creation; a null provider is accepted here and only fails with a
     * NullPointerException at get().
     */
    public ProfileViewModelFactory(Provider<DefaultMetaData> profileSource, Provider<PaginationState> profileMapper, Provider<IProfileOption.UseCase> profileOptionUseCase, Provider<ProfileActionMessageMapper> menuBuilder, Provider<ProfileDataSource> profileRepository, Provider<ProfilePagingStore> navigator, Provider<TrackerManager> analyticsTracker, Provider<DrAddOnsRepository> configProvider, Provider<AppCoroutineDispatchers> dispatchers, Provider<ViewEventSource> appEvents, Provider<IPreferenceHelper> preferenceHelper, Provider<ProfileGatingFilter> experimentHelper, Provider<IProfileOption.Repo> optionRepository, Provider<ShareEventTracker> promotionHelper, Provider<ProfileEligibility> userSession, Provider<SettingsProvider> featureFlags) {
        this.profileSource = profileSource;
        this.profileMapper = profileMapper;
        this.profileOptionUseCase = profileOptionUseCase;
        this.menuBuilder = menuBuilder;
        this.profileRepository = profileRepository;
        this.navigator = navigator;
        this.analyticsTracker = analyticsTracker;
        this.configProvider = configProvider;
        this.dispatchers = dispatchers;
        this.appEvents = appEvents;
        this.preferenceHelper = preferenceHelper;
        this.experimentHelper = experimentHelper;
        this.optionRepository = optionRepository;
        this.promotionHelper = promotionHelper;
        this.userSession = userSession;
        this.featureFlags = featureFlags;
    }

    /**
     * Static twin of the constructor, taking the same arguments in the same order.
     */
    public static ProfileViewModelFactory create(Provider<DefaultMetaData> profileSource, Provider<PaginationState> profileMapper, Provider<IProfileOption.UseCase> profileOptionUseCase, Provider<ProfileActionMessageMapper> menuBuilder, Provider<ProfileDataSource> profileRepository, Provider<ProfilePagingStore> navigator, Provider<TrackerManager> analyticsTracker, Provider<DrAddOnsRepository> configProvider, Provider<AppCoroutineDispatchers> dispatchers, Provider<ViewEventSource> appEvents, Provider<IPreferenceHelper> preferenceHelper, Provider<ProfileGatingFilter> experimentHelper, Provider<IProfileOption.Repo> optionRepository, Provider<ShareEventTracker> promotionHelper, Provider<ProfileEligibility> userSession, Provider<SettingsProvider> featureFlags) {
        return new ProfileViewModelFactory(profileSource, profileMapper, profileOptionUseCase, menuBuilder, profileRepository, navigator, analyticsTracker, configProvider, dispatchers, appEvents, preferenceHelper, experimentHelper, optionRepository, promotionHelper, userSession, featureFlags);
    }

    /**
     * The argument order must match the ProfilePagerViewModel constructor; both lists are written
     * out in the same sequence as the fields.
     */
    public static ProfilePagerViewModel newInstance(DefaultMetaData profileSource, PaginationState profileMapper, IProfileOption.UseCase profileOptionUseCase, ProfileActionMessageMapper menuBuilder, ProfileDataSource profileRepository, ProfilePagingStore navigator, TrackerManager analyticsTracker, DrAddOnsRepository configProvider, AppCoroutineDispatchers dispatchers, ViewEventSource appEvents, IPreferenceHelper preferenceHelper, ProfileGatingFilter experimentHelper, IProfileOption.Repo optionRepository, ShareEventTracker promotionHelper, ProfileEligibility userSession, SettingsProvider featureFlags) {
        return new ProfilePagerViewModel(profileSource, profileMapper, profileOptionUseCase, menuBuilder, profileRepository, navigator, analyticsTracker, configProvider, dispatchers, appEvents, preferenceHelper, experimentHelper, optionRepository, promotionHelper, userSession, featureFlags);
    }

    @Override
    public ProfilePagerViewModel get() {
        // Each call resolves all sixteen providers again and returns a new view model, so two
        // get() calls never share one instance; whether the dependencies themselves are shared
        // depends on how each provider is scoped. A provider that throws stops the build before
        // the constructor runs.
        return newInstance(profileSource.get(), profileMapper.get(), profileOptionUseCase.get(), menuBuilder.get(), profileRepository.get(), navigator.get(), analyticsTracker.get(), configProvider.get(), dispatchers.get(), appEvents.get(), preferenceHelper.get(), experimentHelper.get(), optionRepository.get(), promotionHelper.get(), userSession.get(), featureFlags.get());
    }
}
