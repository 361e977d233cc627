/*
 * Static setter that stores a ViewModelProvider.Factory on an IdVerificationSuccessFragment.
 */
package app.inject.idverification;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.IdVerificationSuccessFragment;

import app.inject2.MembersInjector;

public final class IdVerificationSuccessFragmentMembersInjector implements MembersInjector<IdVerificationSuccessFragment> {
    public static void injectViewModelFactory(IdVerificationSuccessFragment idVerificationSuccessFragment, ViewModelProvider.Factory factory) {
        // The target field is named support; because the fragment lives in another package, that
        // field must be public.
        idVerificationSuccessFragment.support = factory;
    }
}
