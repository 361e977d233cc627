/*
 * Assigns two dependencies to PhoneVerificationEmptyCase fields, each through a static method that
 * does a single assignment.
 */
package ui.phonebook.injection;

import com.zalvara.android.feature.inbox.phonebook.tracking.PhonebookTracker;
import mobileverification.MobileNumberVerificationIntentFactory;
import app.inject2.MembersInjector;

public final class PhonebookFragmentInjector implements MembersInjector<PhoneVerificationEmptyCase> {

    public PhonebookFragmentInjector() {

    }

    public static void injectTracker(PhoneVerificationEmptyCase instance, PhonebookTracker dependency) {
        instance.contactEmptyCaseTracking = dependency;
    }

    /**
     * Fills numberVerificationIntentHandler with a MobileNumberVerificationIntentFactory; the
     * method name says analytics, but only this field is set.
     */
    public static void injectAnalytics(PhoneVerificationEmptyCase instance, MobileNumberVerificationIntentFactory dependency) {
        instance.numberVerificationIntentHandler = dependency;
    }
}
