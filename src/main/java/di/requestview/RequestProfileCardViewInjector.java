/*
 * Writes a ProfileActionsContract into the profileActions field of a RequestProfileCardView.
 * injectImageLoader is its only method, and it does just that assignment.
 */
package di.requestview;

import com.zalvara.android.feature.inbox_listing.request.presentation.views.RequestProfileCardView;

import app.inject2.MembersInjector;
import app.profile.carousel.ProfileActionsContract;

public final class RequestProfileCardViewInjector implements MembersInjector<RequestProfileCardView> {
  public static void injectImageLoader(RequestProfileCardView instance,
      ProfileActionsContract profileActions) {
    instance.profileActions = profileActions;
  }
}
