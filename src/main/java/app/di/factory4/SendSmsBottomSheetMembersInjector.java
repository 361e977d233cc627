package app.di.factory4;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet;

import app.inject2.a_2;

public final class SendSmsBottomSheetMembersInjector implements a_2<SendSmsBottomSheet> {
  public static void injectViewModelFactory(SendSmsBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
