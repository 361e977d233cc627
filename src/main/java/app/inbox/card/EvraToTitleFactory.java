package app.inbox.card;

import com.zalvara.android.feature.inbox.received.EvraToTitleProvider;

import javax.inject.Provider;

import di.experiment.ExperimentBucketChecker;
import dagger.internal.Factory;

public final class EvraToTitleFactory implements Factory<EvraToFilter> {
    private final Provider<EvraToTitleProvider> titleProvider;
    private final Provider<ExperimentBucketChecker> experimentBucketCheckerProvider;

    public EvraToTitleFactory(Provider<EvraToTitleProvider> provider, Provider<ExperimentBucketChecker> provider2) {
        this.titleProvider = provider;
        this.experimentBucketCheckerProvider = provider2;
    }

    public static EvraToTitleFactory create(Provider<EvraToTitleProvider> provider, Provider<ExperimentBucketChecker> provider2) {
        return new EvraToTitleFactory(provider, provider2);
    }

    public static EvraToFilter newInstance(EvraToTitleProvider evraToTitleProvider, ExperimentBucketChecker experimentBucketChecker) {
        return new EvraToFilter(evraToTitleProvider, experimentBucketChecker);
    }

    /**
     * Passes the title provider first and the experiment checker second, as newInstance and the
     * EvraToFilter constructor expect. Each call builds a new filter from the values the
     * providers return then.
     */
    @Override
    public EvraToFilter get() {
        return newInstance(this.titleProvider.get(), this.experimentBucketCheckerProvider.get());
    }
}
