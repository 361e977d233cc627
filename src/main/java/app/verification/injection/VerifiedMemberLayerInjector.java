/*
 * Sets the ViewModelProvider.Factory on a BecomeVerifiedMemberLayerFragment by writing its
 * viewModelFactory field directly, so that field must be visible to this class.
 */
package app.verification.injection;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.digital_id_verification.presentation.become_verified_member_layer.fragment.BecomeVerifiedMemberLayerFragment;

import app.inject2.MembersInjector;

public final class VerifiedMemberLayerInjector implements MembersInjector<BecomeVerifiedMemberLayerFragment> {
  public static void injectViewModelFactory(BecomeVerifiedMemberLayerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
