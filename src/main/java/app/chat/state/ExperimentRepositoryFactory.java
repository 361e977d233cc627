/*
 * Dagger factory that builds a CarouselViewModel from seven injected dependencies. The static
 * create stores seven providers. Each get() call resolves six of them and passes them, with the
 * unresolved ExperimentBucket provider, to newInstance, which calls the constructor. Field names
 * do not follow the types they supply: for example, storeProvider yields a PaginationState and
 * profileRepositoryProvider yields a FreeChatPolicy.
 */
package app.chat.state;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.chat.events.ChatEventMapper;
import chat.freechat.FreeChatPolicy;
import app.profile.state2.PaginationState;
import app.profile.state2.ProfileDataSource;

public final class ExperimentRepositoryFactory implements dagger.internal.Factory<CarouselViewModel> {
    private final Provider<ProfileDataSource> repositoryProvider;
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;
    private final Provider<PaginationState> storeProvider;
    private final Provider<ChatEventMapper> configProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<ExperimentBucket> bucketProvider;
    private final Provider<FreeChatPolicy> profileRepositoryProvider;

    /**
     * Providers are stored in argument order, and get() relies on each field holding the type it
     * later passes at that position.
     */
    public ExperimentRepositoryFactory(
            Provider<ProfileDataSource> p1,
            Provider<AppCoroutineDispatchers> p2,
            Provider<PaginationState> p3,
            Provider<ChatEventMapper> p4,
            Provider<IPreferenceHelper> p5,
            Provider<ExperimentBucket> p6,
            Provider<FreeChatPolicy> p7
    ) {
        this.repositoryProvider = p1;
        this.dispatchersProvider = p2;
        this.storeProvider = p3;
        this.configProvider = p4;
        this.preferenceHelperProvider = p5;
        this.bucketProvider = p6;
        this.profileRepositoryProvider = p7;
    }

    // Static create method
    public static ExperimentRepositoryFactory create(
            Provider<ProfileDataSource> p1,
            Provider<AppCoroutineDispatchers> p2,
            Provider<PaginationState> p3,
            Provider<ChatEventMapper> p4,
            Provider<IPreferenceHelper> p5,
            Provider<ExperimentBucket> p6,
            Provider<FreeChatPolicy> p7
    ) {
        return new ExperimentRepositoryFactory(p1, p2, p3, p4, p5, p6, p7);
    }

    // Static newInstance method
    public static CarouselViewModel newInstance(
            ProfileDataSource p1,
            AppCoroutineDispatchers p2,
            PaginationState p3,
            ChatEventMapper p4,
            IPreferenceHelper p5,
            Provider<ExperimentBucket> p6,
            FreeChatPolicy p7
    ) {
        // The sixth argument is the Provider itself, not an ExperimentBucket, so the view model
        // decides when, and how often, it asks for a bucket.
        return new CarouselViewModel(p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public CarouselViewModel get() {
        // Each call builds a new CarouselViewModel. Whether the six resolved dependencies are
        // shared between calls depends on how their providers are scoped.
        return newInstance(
                repositoryProvider.get(),
                dispatchersProvider.get(),
                storeProvider.get(),
                configProvider.get(),
                preferenceHelperProvider.get(),
                bucketProvider,
                profileRepositoryProvider.get()
        );
    }
}
