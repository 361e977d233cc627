/*
 * Static helpers that write dependencies straight into fields of PhoneBookFragment, one field per
 * method. Because they assign the fields directly, those fields cannot be private. Each call is
 * independent, so the order of calls does not matter.
 */
package app.contact2;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.inject2.MembersInjector;
import app.profile.state2.ProfileDetailIntentFactory;

public final class PhoneBookFragmentMembersInjector implements MembersInjector<PhoneBookFragment> {
    /**
     * Stores the ProfileDetailIntentFactory in the field named localization.
     */
    public static void injectLocalization(PhoneBookFragment fragment, ProfileDetailIntentFactory localization) {
        fragment.localization = localization;
    }

    public static void injectViewModelFactory(PhoneBookFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectExperimentBucket(PhoneBookFragment fragment, ExperimentBucket experimentBucket) {
        fragment.experimentBucket = experimentBucket;
    }
}
