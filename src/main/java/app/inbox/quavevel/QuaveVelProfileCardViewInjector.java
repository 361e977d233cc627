package app.inbox.quavevel;

import app.contact.state.ProfileActionContract;

import com.zalvara.android.feature.inbox_listing.contacts_viewed_by_me.presentation.view.QuaveVelProfileCardView;

/**
 * Writes viewModel straight into the field from another package, so that field must stay public.
 */
public final class QuaveVelProfileCardViewInjector implements wq1.a_2<QuaveVelProfileCardView> {
  public static void injectViewModel(QuaveVelProfileCardView instance, ProfileActionContract viewModel) {
    instance.viewModel = viewModel;
  }
}
