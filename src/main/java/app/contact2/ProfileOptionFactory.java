/*
 * Dagger factory that builds a PhoneBookViewModel from a ContactDataSource, an
 * IProfileOption.UseCase, a PaginationState and an ExperimentBucket. create and the constructor
 * only store the providers. get resolves all four and passes them in that order to newInstance,
 * which calls the view model constructor.
 */
package app.contact2;

import com.zalvara.android.data.models.profile.menu.IProfileOption;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.profile.state2.PaginationState;
import dagger.internal.Factory;

public final class ProfileOptionFactory implements Factory<PhoneBookViewModel> {
    /**
     * Each field holds a provider rather than a value, so nothing is resolved until get runs.
     */
    private final Provider<ContactDataSource> dataSourceProvider;

    private final Provider<IProfileOption.UseCase> useCaseProvider;

    /**
     * Supplies the PaginationState passed as the third view model argument.
     */
    private final Provider<PaginationState> repoProvider;

    private final Provider<ExperimentBucket> bucketProvider;

    public ProfileOptionFactory(Provider<ContactDataSource> contactDataSourceProvider,
                                Provider<IProfileOption.UseCase> profileOptionUseCaseProvider,
                                Provider<PaginationState> paginationStateProvider,
                                Provider<ExperimentBucket> experimentBucketProvider) {
        this.dataSourceProvider = contactDataSourceProvider;
        this.useCaseProvider = profileOptionUseCaseProvider;
        this.repoProvider = paginationStateProvider;
        this.bucketProvider = experimentBucketProvider;
    }

    public static ProfileOptionFactory create(Provider<ContactDataSource> contactDataSourceProvider,
                                              Provider<IProfileOption.UseCase> profileOptionUseCaseProvider,
                                              Provider<PaginationState> paginationStateProvider,
                                              Provider<ExperimentBucket> experimentBucketProvider) {
        return new ProfileOptionFactory(contactDataSourceProvider, profileOptionUseCaseProvider,
                paginationStateProvider, experimentBucketProvider);
    }

    public static PhoneBookViewModel newInstance(ContactDataSource contactDataSource,
                                                 IProfileOption.UseCase profileOptionUseCase,
                                                 PaginationState paginationState, ExperimentBucket experimentBucket) {
        // All four parameter types differ, so the compiler rejects a wrong argument order.
        return new PhoneBookViewModel(contactDataSource, profileOptionUseCase, paginationState, experimentBucket);
    }

    @Override
    public PhoneBookViewModel get() {
        // Each get resolves every provider anew and creates a new PhoneBookViewModel; no instance
        // is cached here.
        return newInstance(dataSourceProvider.get(), useCaseProvider.get(),
                repoProvider.get(), bucketProvider.get());
    }
}
