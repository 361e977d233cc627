package app.di.factory4;

import androidx.lifecycle.m1_2;

import com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet;

import app.inject2.a_2;

public final class SendSmsBottomSheetMembersInjector implements a_2<SendSmsBottomSheet> {
  public static void injectViewModelFactory(SendSmsBottomSheet instance,
      m1_2.c_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
