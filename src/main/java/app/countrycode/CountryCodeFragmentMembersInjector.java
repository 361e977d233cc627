/*
 * Members-injection helper that writes a MissingDetailsViewModel Provider straight into the
 * viewModelProvider field of MobileCountryCodeOptionsLayerFragment. The fragment receives the
 * Provider itself, not a view model instance.
 */
package app.countrycode;

import com.zalvara.android.feature.registration_redesign.presentation.mobile_country_code_options_layer.fragment.MobileCountryCodeOptionsLayerFragment;

import app.inject2.MembersInjector;
import app.missingdetails.ui.MissingDetailsViewModel;

import javax.inject.Provider;

public final class CountryCodeFragmentMembersInjector implements MembersInjector<MobileCountryCodeOptionsLayerFragment> {
  public static void injectViewModelProvider(MobileCountryCodeOptionsLayerFragment fragment, Provider<MissingDetailsViewModel> viewModelProvider) {
    fragment.viewModelProvider = viewModelProvider;
  }
}
