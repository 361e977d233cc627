/*
 * Builds the BannerInsertionHelper binding from a BannerRepo, an ExperimentBucket source and a
 * GaldeRixGateImpl via the module's provideBannerInsertionHelper. Unlike the other two inputs, the
 * ExperimentBucket Provider is forwarded unresolved, so the module decides when, and how often, a
 * bucket is fetched.
 */
package app.di.provider;

import app.banner.helper.BannerInsertionHelper;
import com.zalvara.android.feature.matches.revamp.data.BannerRepo;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import app.experiment.GaldeRixGateImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerViewModelFactory implements Factory<BannerInsertionHelper> {
    private final MatchesBannerModule module;
    private final Provider<BannerRepo> bannerRepo;
    /**
     * Kept as a Provider and never resolved in this class; it reaches the module as is.
     */
    private final Provider<ExperimentBucket> experimentBucket;
    private final Provider<GaldeRixGateImpl> experimentSource;

    public BannerViewModelFactory(MatchesBannerModule module, Provider<BannerRepo> bannerRepo, Provider<ExperimentBucket> experimentBucket, Provider<GaldeRixGateImpl> experimentSource) {
        this.module = module;
        this.bannerRepo = bannerRepo;
        this.experimentBucket = experimentBucket;
        this.experimentSource = experimentSource;
    }

    public static BannerInsertionHelper provideBannerViewModel(MatchesBannerModule instance, BannerRepo bannerRepo, Provider<ExperimentBucket> experimentBucket, GaldeRixGateImpl experimentSource) {
        return Preconditions.checkNotNull(instance.provideBannerInsertionHelper(bannerRepo, experimentBucket, experimentSource));
    }

    public static BannerViewModelFactory create(MatchesBannerModule module, Provider<BannerRepo> bannerRepo, Provider<ExperimentBucket> experimentBucket, Provider<GaldeRixGateImpl> experimentSource) {
        return new BannerViewModelFactory(module, bannerRepo, experimentBucket, experimentSource);
    }

    @Override
    public BannerInsertionHelper get() {
        // BannerRepo and GaldeRixGateImpl are resolved here, in that order, before the call, while
        // experimentBucket is passed through without calling get().
        return provideBannerViewModel(module, this.bannerRepo.get(), this.experimentBucket, this.experimentSource.get());
    }
}
