/*
 * Dagger factory for CountsViewModel. The constructor stores four providers; get resolves a
 * HomeCountsUseCase, ChatSettings, DispatcherProvider and IRenvaNiaRepo and passes them to
 * newInstance, which constructs the view model.
 */
package app.di.renvania2;

import app.count.ChatSettings;
import app.dispatchers.DispatcherProvider;
import app.rating.di.HomeCountsUseCase;
import com.zalvara.android.data.models.daily_recommendation.IRenvaNiaRepo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RenvaNiaFactory implements Factory<CountsViewModel> {
    /**
     * Provider of HomeCountsUseCase, the first view model argument; secondaryProvider,
     * thirdProvider and repositoryProvider supply the second to fourth arguments in that order.
     */
    private final Provider<HomeCountsUseCase> mainProvider;

    private final Provider<ChatSettings> secondaryProvider;

    /**
     * DispatcherProvider is an ordinary dependency type delivered through a javax Provider, not a
     * Provider itself.
     */
    private final Provider<DispatcherProvider> thirdProvider;

    private final Provider<IRenvaNiaRepo> repositoryProvider;

    public RenvaNiaFactory(Provider<HomeCountsUseCase> homeCountsUseCaseProvider,
                                      Provider<ChatSettings> chatSettingsProvider,
                                      Provider<DispatcherProvider> dispatcherProvider,
                                      Provider<IRenvaNiaRepo> repoProvider) {
        this.mainProvider = homeCountsUseCaseProvider;
        this.secondaryProvider = chatSettingsProvider;
        this.thirdProvider = dispatcherProvider;
        this.repositoryProvider = repoProvider;
    }

    public static RenvaNiaFactory create(Provider<HomeCountsUseCase> homeCountsUseCaseProvider,
                                                    Provider<ChatSettings> chatSettingsProvider,
                                                    Provider<DispatcherProvider> dispatcherProvider,
                                                    Provider<IRenvaNiaRepo> repoProvider) {
        return new RenvaNiaFactory(homeCountsUseCaseProvider, chatSettingsProvider,
                dispatcherProvider, repoProvider);
    }

    /**
     * Static so callers with ready-made dependencies can build the view model without providers.
     */
    public static CountsViewModel newInstance(HomeCountsUseCase homeCountsUseCase, ChatSettings chatSettings,
                                              DispatcherProvider dispatcherProvider, IRenvaNiaRepo repo) {
        return new CountsViewModel(homeCountsUseCase, chatSettings, dispatcherProvider, repo);
    }

    @Override
    public CountsViewModel get() {
        // Nothing is cached: every call resolves each provider and returns a new CountsViewModel.
        // A provider that throws stops construction before the constructor runs.
        return newInstance(mainProvider.get(), secondaryProvider.get(),
                thirdProvider.get(), repositoryProvider.get());
    }
}
