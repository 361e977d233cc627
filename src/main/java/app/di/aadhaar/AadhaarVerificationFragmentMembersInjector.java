/*
 * Sets the ViewModelProvider.Factory on an AadhaarVerificationFragment by writing its field
 * directly. The field must therefore be public, and this call must happen before the fragment
 * reads it.
 */
package app.di.aadhaar;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.MembersInjector;

import com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment.AadhaarVerificationFragment;

public final class AadhaarVerificationFragmentMembersInjector
    implements MembersInjector<AadhaarVerificationFragment> {
  public static void injectViewModelFactory(AadhaarVerificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
