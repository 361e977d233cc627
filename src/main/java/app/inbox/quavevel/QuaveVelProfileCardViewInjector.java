package app.inbox.quavevel;

import app.contact.state.ProfileActionContract;

import com.zalvara.android.feature.inbox_listing.contacts_viewed_by_me.presentation.view.QuaveVelProfileCardView;

/**
 * Writes viewModel straight into the field from another package, so that field must stay public.
 */
public final class QuaveVelProfileCardViewInjector implements dagger.MembersInjector<QuaveVelProfileCardView> {
  public static void injectViewModel(QuaveVelProfileCardView instance, ProfileActionContract viewModel) {
    instance.viewModel = viewModel;
  }
}
