/*
 * Static setters that write each dependency straight into one field of
 * MoreMatchesListingContainerFragment. Each method sets a different field and nothing ties them
 * together, so the calls can run in any order, and none checks its argument. Two of them store
 * providers instead of instances, leaving resolution to whoever reads those fields.
 */
package profiletype.adapter;

import app.prinovan.banner.JourneyDispatcher;
import app.inject2.MembersInjector;
import app.screen.state.ProfilePagerViewModel;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.MoreMatchesListingContainerFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import payment.launch.PaymentLauncher;
import tracking.events.EventHandler;

import javax.inject.Provider;

public final class MoreMatchesFragmentMembersInjector implements MembersInjector<MoreMatchesListingContainerFragment> {
    public static void injectMoreMatchesUseCase(MoreMatchesListingContainerFragment instance, JourneyDispatcher moreMatchesUseCase) {
        instance.moreMatchesUseCase = moreMatchesUseCase;
    }

    public static void injectPreferenceHelper(MoreMatchesListingContainerFragment instance, IPreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    public static void injectNavigator(MoreMatchesListingContainerFragment instance, PaymentLauncher navigator) {
        instance.navigator = navigator;
    }

    /**
     * Stores the Provider itself, not a bucket, so each read of the field can call get() and
     * receive what the provider yields at that moment.
     */
    public static void injectExperimentBucket(MoreMatchesListingContainerFragment instance, Provider<ExperimentBucket> experimentBucket) {
        instance.experimentBucket = experimentBucket;
    }

    public static void injectResourceProvider(MoreMatchesListingContainerFragment instance, EventHandler resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    /**
     * Likewise keeps a Provider of ProfilePagerViewModel, so a view model can be obtained later
     * rather than at injection time.
     */
    public static void injectViewModelProvider(MoreMatchesListingContainerFragment instance, Provider<ProfilePagerViewModel> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
