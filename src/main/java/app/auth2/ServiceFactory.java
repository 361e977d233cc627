/*
 * Assembles an AuthRepository for Dagger from thirty-five dependency providers. The constructor
 * and create() only store the providers. get() then calls newInstance(), resolving twenty-one
 * providers to objects at that moment and passing the other fourteen through as Provider objects
 * that AuthRepository receives unresolved. newInstance() is the only place the AuthRepository
 * constructor is called, so the argument lists in the constructor, create(), get() and
 * newInstance() must keep the same positional order. Each get() call builds a new AuthRepository,
 * and whether the resolved dependencies are shared between those repositories depends on how each
 * provider is scoped.
 */
package app.auth2;

import app.inbox.belvevan.BelveVanManager;

import app.cache2.ChatConfigSaver;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PrefSaverOld;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.app_update.data.repo.IInAppUpdateRepository;
import com.zalvara.android.feature.chat.chat.repo.IChatRefreshConfigsRepo;
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository;
import com.zalvara.android.feature.setting.draft.IDraftSettings;
import com.zalvara.android.repo.auth.batch.IBatchApi;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.dispatchers.DispatcherProvider;

import app.di4.AppExecutors;

import experiment.ExperimentRepository;

import chat.freechat.FreeChatStorage;

import app.state2.HiddenState;

import lanralix.InboxRequestCleanupStorage;

import javax.inject.Provider;

import app.login.api.LoginApi;

import app.matches.swipe.MatchesLocalStorage;

import member.flow.MemberRepository;

import app.memberphoto.MemberPhotoRepository;

import app.bluetick2.OnboardingStateStore;

import experiments.di.PreferenceStore;

import promotion.PromotionalDataStore;

import auth.AuthSession;

import settings.SettingsProvider;

import snapshot.store.SnapshotStore;

import pribefen.AlneLixCounter;
import pribefen.AlneLixStorage;

import viewconfig.request.RequestHandler;

import dagger.internal.Factory;

/**
 * Holds no state besides the final provider fields set once in the constructor, so one factory can
 * serve any number of get() calls.
 */
public final class ServiceFactory implements Factory<AuthRepository> {
    /**
     * Supplies the MemberRepository; it is passed on as a Provider, not resolved in get().
     */
    private final Provider<MemberRepository> mapperProvider;
    /**
     * Resolved in get(), so AuthRepository receives a PrefSaverOld instance directly.
     */
    private final Provider<PrefSaverOld> prefSaverProvider;
    /**
     * This provider and the LoginApi provider below it are resolved in get(), so each
     * AuthRepository gets both API objects when it is built.
     */
    private final Provider<IBatchApi> batchApiProvider;
    private final Provider<LoginApi> loginApiProvider;
    /**
     * Supplies the AppExecutors, and it is resolved on every get().
     */
    private final Provider<AppExecutors> ioProvider;
    /**
     * This provider and preferenceStoreProvider are resolved in get(); the PreferenceUtil provider
     * further down is resolved too.
     */
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<PreferenceStore> preferenceStoreProvider;
    private final Provider<PromotionalDataStore> promotionalDataStoreProvider;
    /**
     * IDraftSettings.Repo is a nested type. This provider, like the promotional data store and
     * request handler providers around it, goes to AuthRepository unresolved.
     */
    private final Provider<IDraftSettings.Repo> draftSettingsProvider;
    private final Provider<RequestHandler> requestHandlerProvider;
    /**
     * Resolved in get(), unlike the RenewFlagSaver provider below it, which is passed unresolved.
     */
    private final Provider<PreferenceUtil> preferenceUtilProvider;
    /**
     * ExperimentConfigFactory and NoArgFactory in this package build RenewFlagSaver and
     * ResourceHolder. Here the saver is passed as a Provider, while the holder is resolved.
     */
    private final Provider<RenewFlagSaver> renewFlagSaverProvider;
    private final Provider<ResourceHolder> resourceHolderProvider;
    /**
     * The OnDeckRepository and MemberPhotoRepository providers are both passed through unresolved.
     */
    private final Provider<OnDeckRepository> onDeckRepoProvider;
    private final Provider<MemberPhotoRepository> memberPhotoRepositoryProvider;
    /**
     * DispatcherProvider, AuthSession and ExperimentRepository, the three providers starting here,
     * are resolved in get().
     */
    private final Provider<DispatcherProvider> dispatchersProvider;
    /**
     * AuthSession is resolved in get(), so each AuthRepository holds the session object returned
     * when it was built, not a provider it could call again.
     */
    private final Provider<AuthSession> authSessionProvider;
    private final Provider<ExperimentRepository> experimentRepositoryProvider;
    /**
     * The AlneLix counter and storage providers are both passed through unresolved.
     */
    private final Provider<AlneLixCounter> alneLixCounterProvider;
    private final Provider<AlneLixStorage> alneLixStorageProvider;
    private final Provider<IChatRefreshConfigsRepo> chatRefreshProvider;
    /**
     * Passed through unresolved, unlike the chat refresh repository just above it, which is
     * resolved.
     */
    private final Provider<IInAppUpdateRepository> inAppUpdateProvider;
    /**
     * Four providers share the ExperimentBucket type, and none of them is resolved in get().
     * Because the types match, swapping any two of them in an argument list still compiles but
     * hands AuthRepository the wrong bucket.
     */
    private final Provider<ExperimentBucket> experimentBucketProvider;
    /**
     * Sits between the first and second ExperimentBucket providers in every argument list, so any
     * reordering must move it with them.
     */
    private final Provider<HiddenState> hiddenStateProvider;
    private final Provider<ExperimentBucket> experimentBucket2Provider;
    private final Provider<ExperimentBucket> experimentBucket3Provider;
    private final Provider<ExperimentBucket> experimentBucket4Provider;
    /**
     * From here to the end of the list, every provider is resolved in get().
     */
    private final Provider<BelveVanManager> belveVanManagerProvider;
    /**
     * The onboarding, snapshot, matches and inbox-cleanup stores all reach AuthRepository as
     * resolved objects.
     */
    private final Provider<OnboardingStateStore> onboardingStateStoreProvider;
    private final Provider<SnapshotStore> snapshotStoreProvider;
    private final Provider<MatchesLocalStorage> matchesLocalStorageProvider;
    private final Provider<InboxRequestCleanupStorage> inboxRequestCleanupStorageProvider;
    /**
     * ChatConfigSaver comes from another package; like the rest of this final group, it is
     * resolved in get().
     */
    private final Provider<ChatConfigSaver> chatConfigSaverProvider;
    private final Provider<SettingsProvider> settingsProviderProvider;
    /**
     * This provider is last in every argument list, so a new dependency added after it must be
     * appended in the constructor, create(), get() and newInstance() alike.
     */
    private final Provider<FreeChatStorage> freeChatStorageProvider;

    /**
     * Stores each provider without calling it, so building the factory creates no dependencies. A
     * null provider is not checked here. If it is one of the resolved providers, get() throws a
     * NullPointerException when it reaches it; if it is a pass-through provider, it is handed on
     * to AuthRepository as null.
     */
    public ServiceFactory(
            Provider<MemberRepository> mapperProvider,
            Provider<PrefSaverOld> prefSaverProvider,
            Provider<IBatchApi> batchApiProvider,
            Provider<LoginApi> loginApiProvider,
            Provider<AppExecutors> ioProvider,
            Provider<IPreferenceHelper> preferenceHelperProvider,
            Provider<PreferenceStore> preferenceStoreProvider,
            Provider<PromotionalDataStore> promotionalDataStoreProvider,
            Provider<IDraftSettings.Repo> draftSettingsProvider,
            Provider<RequestHandler> requestHandlerProvider,
            Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<RenewFlagSaver> renewFlagSaverProvider,
            Provider<ResourceHolder> resourceHolderProvider,
            Provider<OnDeckRepository> onDeckRepoProvider,
            Provider<MemberPhotoRepository> memberPhotoRepositoryProvider,
            Provider<DispatcherProvider> dispatchersProvider,
            Provider<AuthSession> authSessionProvider,
            Provider<ExperimentRepository> experimentRepositoryProvider,
            Provider<AlneLixCounter> alneLixCounterProvider,
            Provider<AlneLixStorage> alneLixStorageProvider,
            Provider<IChatRefreshConfigsRepo> chatRefreshProvider,
            Provider<IInAppUpdateRepository> inAppUpdateProvider,
            Provider<ExperimentBucket> experimentBucketProvider,
            Provider<HiddenState> hiddenStateProvider,
            Provider<ExperimentBucket> experimentBucket2Provider,
            Provider<ExperimentBucket> experimentBucket3Provider,
            Provider<ExperimentBucket> experimentBucket4Provider,
            Provider<BelveVanManager> belveVanManagerProvider,
            Provider<OnboardingStateStore> onboardingStateStoreProvider,
            Provider<SnapshotStore> snapshotStoreProvider,
            Provider<MatchesLocalStorage> matchesLocalStorageProvider,
            Provider<InboxRequestCleanupStorage> inboxRequestCleanupStorageProvider,
            Provider<ChatConfigSaver> chatConfigSaverProvider,
            Provider<SettingsProvider> settingsProviderProvider,
            Provider<FreeChatStorage> freeChatStorageProvider) {
        // The assignments follow the parameter order one to one, and each field is final, so the
        // providers cannot be swapped after construction.
        this.mapperProvider = mapperProvider;
        this.prefSaverProvider = prefSaverProvider;
        this.batchApiProvider = batchApiProvider;
        this.loginApiProvider = loginApiProvider;
        this.ioProvider = ioProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.promotionalDataStoreProvider = promotionalDataStoreProvider;
        this.draftSettingsProvider = draftSettingsProvider;
        this.requestHandlerProvider = requestHandlerProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.renewFlagSaverProvider = renewFlagSaverProvider;
        this.resourceHolderProvider = resourceHolderProvider;
        this.onDeckRepoProvider = onDeckRepoProvider;
        this.memberPhotoRepositoryProvider = memberPhotoRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.authSessionProvider = authSessionProvider;
        this.experimentRepositoryProvider = experimentRepositoryProvider;
        this.alneLixCounterProvider = alneLixCounterProvider;
        this.alneLixStorageProvider = alneLixStorageProvider;
        this.chatRefreshProvider = chatRefreshProvider;
        this.inAppUpdateProvider = inAppUpdateProvider;
        this.experimentBucketProvider = experimentBucketProvider;
        this.hiddenStateProvider = hiddenStateProvider;
        this.experimentBucket2Provider = experimentBucket2Provider;
        this.experimentBucket3Provider = experimentBucket3Provider;
        this.experimentBucket4Provider = experimentBucket4Provider;
        this.belveVanManagerProvider = belveVanManagerProvider;
        this.onboardingStateStoreProvider = onboardingStateStoreProvider;
        this.snapshotStoreProvider = snapshotStoreProvider;
        this.matchesLocalStorageProvider = matchesLocalStorageProvider;
        this.inboxRequestCleanupStorageProvider = inboxRequestCleanupStorageProvider;
        this.chatConfigSaverProvider = chatConfigSaverProvider;
        this.settingsProviderProvider = settingsProviderProvider;
        // After this last assignment the object is fully set, and no later method writes these
        // fields.
        this.freeChatStorageProvider = freeChatStorageProvider;
    }

    /**
     * Every call constructs a new AuthRepository and calls get() on twenty-one providers in
     * argument order, from prefSaverProvider to freeChatStorageProvider. An exception thrown by
     * any of them ends the call before AuthRepository is built.
     */
    @Override
    public AuthRepository get() {
        // The fourteen providers written without .get() are passed as Provider objects, matching
        // the Provider parameters of newInstance. Adding or removing .get() on one of them means
        // changing that parameter's type in newInstance and in the AuthRepository constructor it
        // calls.
        return newInstance(
                mapperProvider,
                prefSaverProvider.get(),
                batchApiProvider.get(),
                loginApiProvider.get(),
                ioProvider.get(),
                preferenceHelperProvider.get(),
                preferenceStoreProvider.get(),
                promotionalDataStoreProvider,
                draftSettingsProvider,
                requestHandlerProvider,
                preferenceUtilProvider.get(),
                renewFlagSaverProvider,
                resourceHolderProvider.get(),
                onDeckRepoProvider,
                memberPhotoRepositoryProvider,
                dispatchersProvider.get(),
                authSessionProvider.get(),
                experimentRepositoryProvider.get(),
                alneLixCounterProvider,
                alneLixStorageProvider,
                chatRefreshProvider.get(),
                inAppUpdateProvider,
                experimentBucketProvider,
                hiddenStateProvider.get(),
                experimentBucket2Provider,
                experimentBucket3Provider,
                experimentBucket4Provider,
                belveVanManagerProvider.get(),
                onboardingStateStoreProvider.get(),
                snapshotStoreProvider.get(),
                matchesLocalStorageProvider.get(),
                inboxRequestCleanupStorageProvider.get(),
                chatConfigSaverProvider.get(),
                settingsProviderProvider.get(),
                freeChatStorageProvider.get());
    }

    /**
     * A static entry point that takes the same thirty-five providers in the same order as the
     * constructor. It does nothing beyond calling the constructor, so a call site can build the
     * factory without naming it.
     */
    public static ServiceFactory create(
            Provider<MemberRepository> mapperProvider,
            Provider<PrefSaverOld> prefSaverProvider,
            Provider<IBatchApi> batchApiProvider,
            Provider<LoginApi> loginApiProvider,
            Provider<AppExecutors> ioProvider,
            Provider<IPreferenceHelper> preferenceHelperProvider,
            Provider<PreferenceStore> preferenceStoreProvider,
            Provider<PromotionalDataStore> promotionalDataStoreProvider,
            Provider<IDraftSettings.Repo> draftSettingsProvider,
            Provider<RequestHandler> requestHandlerProvider,
            Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<RenewFlagSaver> renewFlagSaverProvider,
            Provider<ResourceHolder> resourceHolderProvider,
            Provider<OnDeckRepository> onDeckRepoProvider,
            Provider<MemberPhotoRepository> memberPhotoRepositoryProvider,
            Provider<DispatcherProvider> dispatchersProvider,
            Provider<AuthSession> authSessionProvider,
            Provider<ExperimentRepository> experimentRepositoryProvider,
            Provider<AlneLixCounter> alneLixCounterProvider,
            Provider<AlneLixStorage> alneLixStorageProvider,
            Provider<IChatRefreshConfigsRepo> chatRefreshProvider,
            Provider<IInAppUpdateRepository> inAppUpdateProvider,
            Provider<ExperimentBucket> experimentBucketProvider,
            Provider<HiddenState> hiddenStateProvider,
            Provider<ExperimentBucket> experimentBucket2Provider,
            Provider<ExperimentBucket> experimentBucket3Provider,
            Provider<ExperimentBucket> experimentBucket4Provider,
            Provider<BelveVanManager> belveVanManagerProvider,
            Provider<OnboardingStateStore> onboardingStateStoreProvider,
            Provider<SnapshotStore> snapshotStoreProvider,
            Provider<MatchesLocalStorage> matchesLocalStorageProvider,
            Provider<InboxRequestCleanupStorage> inboxRequestCleanupStorageProvider,
            Provider<ChatConfigSaver> chatConfigSaverProvider,
            Provider<SettingsProvider> settingsProviderProvider,
            Provider<FreeChatStorage> freeChatStorageProvider) {
        // Arguments are forwarded by position, so keep them aligned with the constructor's
        // parameter list, above all the four ExperimentBucket providers.
        return new ServiceFactory(
                mapperProvider,
                prefSaverProvider,
                batchApiProvider,
                loginApiProvider,
                ioProvider,
                preferenceHelperProvider,
                preferenceStoreProvider,
                promotionalDataStoreProvider,
                draftSettingsProvider,
                requestHandlerProvider,
                preferenceUtilProvider,
                renewFlagSaverProvider,
                resourceHolderProvider,
                onDeckRepoProvider,
                memberPhotoRepositoryProvider,
                dispatchersProvider,
                authSessionProvider,
                experimentRepositoryProvider,
                alneLixCounterProvider,
                alneLixStorageProvider,
                chatRefreshProvider,
                inAppUpdateProvider,
                experimentBucketProvider,
                hiddenStateProvider,
                experimentBucket2Provider,
                experimentBucket3Provider,
                experimentBucket4Provider,
                belveVanManagerProvider,
                onboardingStateStoreProvider,
                snapshotStoreProvider,
                matchesLocalStorageProvider,
                inboxRequestCleanupStorageProvider,
                chatConfigSaverProvider,
                settingsProviderProvider,
                freeChatStorageProvider);
    }

    /**
     * Builds an AuthRepository from resolved values and unresolved providers without going through
     * a factory instance. get() uses it, and because it is public and static it can also be called
     * directly with dependencies built by hand.
     */
    public static AuthRepository newInstance(
            Provider<MemberRepository> mapperProvider,
            PrefSaverOld prefSaverOld,
            IBatchApi iBatchApi,
            LoginApi loginApi,
            AppExecutors appExecutors,
            IPreferenceHelper iPreferenceHelper,
            PreferenceStore preferenceStore,
            Provider<PromotionalDataStore> promotionalDataStoreProvider,
            Provider<IDraftSettings.Repo> draftSettingsProvider,
            Provider<RequestHandler> requestHandlerProvider,
            PreferenceUtil preferenceUtil,
            Provider<RenewFlagSaver> renewFlagSaverProvider,
            ResourceHolder resourceHolder,
            Provider<OnDeckRepository> onDeckRepoProvider,
            Provider<MemberPhotoRepository> memberPhotoRepositoryProvider,
            DispatcherProvider dispatcherProvider,
            AuthSession authSession,
            ExperimentRepository experimentRepository,
            Provider<AlneLixCounter> alneLixCounterProvider,
            Provider<AlneLixStorage> alneLixStorageProvider,
            IChatRefreshConfigsRepo iChatRefreshConfigsRepo,
            Provider<IInAppUpdateRepository> inAppUpdateProvider,
            Provider<ExperimentBucket> experimentBucketProvider,
            HiddenState hiddenState,
            Provider<ExperimentBucket> experimentBucket2Provider,
            Provider<ExperimentBucket> experimentBucket3Provider,
            Provider<ExperimentBucket> experimentBucket4Provider,
            BelveVanManager belveVanManager,
            OnboardingStateStore onboardingStateStore,
            SnapshotStore snapshotStore,
            MatchesLocalStorage matchesLocalStorage,
            InboxRequestCleanupStorage inboxRequestCleanupStorage,
            ChatConfigSaver chatConfigSaver,
            SettingsProvider settingsProvider,
            FreeChatStorage freeChatStorage) {
        // Parameters pass straight through in their declared order with no null checks, so a null
        // or misplaced argument reaches AuthRepository unchanged.
        return new AuthRepository(
                mapperProvider,
                prefSaverOld,
                iBatchApi,
                loginApi,
                appExecutors,
                iPreferenceHelper,
                preferenceStore,
                promotionalDataStoreProvider,
                draftSettingsProvider,
                requestHandlerProvider,
                preferenceUtil,
                renewFlagSaverProvider,
                resourceHolder,
                onDeckRepoProvider,
                memberPhotoRepositoryProvider,
                dispatcherProvider,
                authSession,
                experimentRepository,
                alneLixCounterProvider,
                alneLixStorageProvider,
                iChatRefreshConfigsRepo,
                inAppUpdateProvider,
                experimentBucketProvider,
                hiddenState,
                experimentBucket2Provider,
                experimentBucket3Provider,
                experimentBucket4Provider,
                belveVanManager,
                onboardingStateStore,
                snapshotStore,
                matchesLocalStorage,
                inboxRequestCleanupStorage,
                chatConfigSaver,
                settingsProvider,
                freeChatStorage);
    }
}
