/*
 * Gives a FamilyDetailsPage2Fragment a Provider of FamilyDetailsViewModel, not a built view model,
 * and stores it in the viewModelProvider field. The fragment then decides when, and how often, to
 * call get().
 */
package app.familydetails.injector;

import com.zalvara.android.feature.family_details.presentation.family_details_page2.fragment.FamilyDetailsPage2Fragment;

import familydetails.state.FamilyDetailsViewModel;

import javax.inject.Provider;

import app.inject2.MembersInjector;

public final class FamilyDetailsPage2FragmentMembersInjector implements MembersInjector<FamilyDetailsPage2Fragment> {
  public static void injectPresenterProvider(FamilyDetailsPage2Fragment instance,
      Provider<FamilyDetailsViewModel> presenterProvider) {
    instance.viewModelProvider = presenterProvider;
  }
}
