/*
 * Static injection helper that sets the viewModelFactory field of a Reg2StepView to the given
 * ViewModelProvider.Factory, overwriting any earlier value.
 */
package app.registration.injection2;

import app.inject2.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.registration.presentation.reg2_step.view.Reg2StepView;

public final class Reg2StepViewMembersInjector implements MembersInjector<Reg2StepView> {
  public static void injectViewModelFactory(Reg2StepView instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
