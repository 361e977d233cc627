/*
 * Static injection helper that assigns the given ViewModelProvider.Factory to the viewModelFactory
 * field of a SendSmsBottomSheet and touches nothing else.
 */
package app.di.factory4;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet;

import app.inject2.MembersInjector;

public final class SendSmsBottomSheetMembersInjector implements MembersInjector<SendSmsBottomSheet> {
  public static void injectViewModelFactory(SendSmsBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
