package app.registration.injection2;

import androidx.lifecycle.m1_2;

import com.zalvara.android.feature.registration.presentation.reg2_step.view.Reg2StepView;

public final class Reg2StepViewMembersInjector implements wq1.a_2<Reg2StepView> {
  /**
   * Writes the factory field directly, so it must stay non-final and reachable from this package.
   */
  public static void injectViewModelFactory(Reg2StepView instance, m1_2.c_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
