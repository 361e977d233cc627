/*
 * Assigns two Provider fields on an InboxContainerFragment: the experiment-bucket provider goes
 * into inboxListingMigrationKmmExperiment and the view model provider into viewModelProvider.
 */
package inbox.container.injection;

import com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerFragment;
import com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerViewModel;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import app.inject2.MembersInjector;

import javax.inject.Provider;

public final class InboxContainerFragmentMembersInjector implements MembersInjector<InboxContainerFragment> {
    /**
     * Only the Provider is stored; no ExperimentBucket is fetched here, and each comes from a
     * later get() call on the field.
     */
    public static void injectExperimentBucketProvider(InboxContainerFragment instance, Provider<ExperimentBucket> provider) {
        instance.inboxListingMigrationKmmExperiment = provider;
    }

    public static void injectContainerViewModelProvider(InboxContainerFragment instance, Provider<InboxContainerViewModel> provider) {
        instance.viewModelProvider = provider;
    }
}
