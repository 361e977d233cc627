/*
 * Static setters that write dependencies directly into fields of SwitcherListingStackFragment, one
 * field per method, so those fields must be non-private. Several method names differ from the
 * fields they fill, so the target field is noted on each.
 */
package inbox.redirection;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.inbox.received.switcher.SwitcherListingStackFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.inbox.card.ExperimentVariant;
import di.experiment.PremiumContactAccessPolicy;
import app.inject2.MembersInjector;

public final class SwitcherListingStackFragmentMembersInjector implements MembersInjector<SwitcherListingStackFragment> {
    public static void injectViewModelFactory(SwitcherListingStackFragment fragment,
                                              ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    /**
     * Fills newInvitationNotificationRedirectionCase with the ExperimentVariant.
     */
    public static void injectSwitcherTracker(SwitcherListingStackFragment fragment, ExperimentVariant redirectionCase) {
        fragment.newInvitationNotificationRedirectionCase = redirectionCase;
    }

    /**
     * Fills switcherListingStackUseCase with the LandingEligibility.
     */
    public static void injectSessionHandler(SwitcherListingStackFragment fragment, LandingEligibility useCase) {
        fragment.switcherListingStackUseCase = useCase;
    }

    /**
     * Fills inboxTabPositionUseCase with the PremiumContactAccessPolicy.
     */
    public static void injectFeatureFlags(SwitcherListingStackFragment fragment, PremiumContactAccessPolicy useCase) {
        fragment.inboxTabPositionUseCase = useCase;
    }

    /**
     * This method and the next both take a Provider of ExperimentBucket but write separate fields;
     * this one fills inboxUpShellExperiment.
     */
    public static void injectExperimentBucket(SwitcherListingStackFragment fragment,
                                              Provider<ExperimentBucket> experiment) {
        fragment.inboxUpShellExperiment = experiment;
    }

    /**
     * Fills inboxListingMigrationKmmExperiment.
     */
    public static void injectExperimentBucketProvider(SwitcherListingStackFragment fragment,
                                                      Provider<ExperimentBucket> experiment) {
        fragment.inboxListingMigrationKmmExperiment = experiment;
    }
}
