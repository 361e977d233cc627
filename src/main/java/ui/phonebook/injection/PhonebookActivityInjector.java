/*
 * Assigns injected dependencies to three fields of PhoneSettingsEmptyCase, one static method per
 * field.
 */
package ui.phonebook.injection;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.phonebook.tracking.PhonebookTracker;

import privacy.viewmodel.PrivacySelectionViewModel;
import app.inject2.MembersInjector;

public final class PhonebookActivityInjector implements MembersInjector<PhoneSettingsEmptyCase> {

    public PhonebookActivityInjector() {

    }

    /**
     * Sets viewModel to a ready PrivacySelectionViewModel instance; despite the method name, no
     * factory is involved.
     */
    public static void injectFactory(PhoneSettingsEmptyCase instance, PrivacySelectionViewModel dependency) {
        instance.viewModel = dependency;
    }

    public static void injectPreferenceHelper(PhoneSettingsEmptyCase instance, IPreferenceHelper dependency) {
        instance.pref = dependency;
    }

    /**
     * Fills contactEmptyCaseTracking with the PhonebookTracker.
     */
    public static void injectTracker(PhoneSettingsEmptyCase instance, PhonebookTracker dependency) {
        instance.contactEmptyCaseTracking = dependency;
    }
}
