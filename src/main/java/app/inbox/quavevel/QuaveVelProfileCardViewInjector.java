/*
 * Sets a QuaveVelProfileCardView's viewModel field. injectMembers queries the provider once per
 * call and passes the result to the static injectViewModel, which callers that already hold a
 * value can use directly.
 */
package app.inbox.quavevel;

import app.contact.state.ProfileActionContract;

import com.zalvara.android.feature.inbox_listing.contacts_viewed_by_me.presentation.view.QuaveVelProfileCardView;

public final class QuaveVelProfileCardViewInjector implements dagger.MembersInjector<QuaveVelProfileCardView> {
  private final javax.inject.Provider<ProfileActionContract> viewModelProvider;

  public QuaveVelProfileCardViewInjector(javax.inject.Provider<ProfileActionContract> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(QuaveVelProfileCardView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(QuaveVelProfileCardView instance, ProfileActionContract viewModel) {
    // Writes the field directly, so viewModel must be public for this to compile across packages.
    instance.viewModel = viewModel;
  }
}
