/*
 * Sets the ViewModelProvider.Factory on a DrDigitalIdVerificationFragment by writing its
 * viewModelFactory field directly, which requires that field to be public because the fragment
 * lives in another package.
 */
package app.inject.digitalid;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.digital_id_verification.presentation.dr_digital_id_verification.fragment.dr_digital_id.DrDigitalIdVerificationFragment;

import app.inject2.MembersInjector;

public final class DigitalIdFragmentMembersInjector implements MembersInjector<DrDigitalIdVerificationFragment> {
    public static void injectFactory(DrDigitalIdVerificationFragment drDigitalIdVerificationFragment, ViewModelProvider.Factory factory) {
        // Repeated calls overwrite the previous factory.
        drDigitalIdVerificationFragment.viewModelFactory = factory;
    }
}
