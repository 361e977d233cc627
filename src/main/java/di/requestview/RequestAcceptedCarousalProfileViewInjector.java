/*
 * Writes a ProfileInfoContract into the profileInfo field of a RequestAcceptedCarousalProfileView.
 * The method is named injectImageLoader, but it only sets that one field.
 */
package di.requestview;

import com.zalvara.android.feature.inbox_listing.request.presentation.views.RequestAcceptedCarousalProfileView;

import app.inject2.MembersInjector;
import app.profile.carousel.ProfileInfoContract;

public final class RequestAcceptedCarousalProfileViewInjector implements MembersInjector<RequestAcceptedCarousalProfileView> {
  public static void injectImageLoader(RequestAcceptedCarousalProfileView instance,
      ProfileInfoContract profileInfo) {
    instance.profileInfo = profileInfo;
  }
}
