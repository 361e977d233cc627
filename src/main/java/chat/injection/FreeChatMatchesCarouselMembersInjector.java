/*
 * Static field injectors for the free-chat carousel view. One sets the tracking object and the
 * other sets the carousel view model used as its presenter. Each one overwrites its field
 * directly, so the two calls may run in any order.
 */
package chat.injection;

import com.zalvara.android.feature.chat.presentation.chat_window.tracking.FreeChatTracking;
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.FreeChatMatchesCarouselComponentView;

import app.chat.state.CarouselViewModel;

import app.inject2.MembersInjector;

public final class FreeChatMatchesCarouselMembersInjector implements MembersInjector<FreeChatMatchesCarouselComponentView> {
  public static void injectTracking(FreeChatMatchesCarouselComponentView instance,
      FreeChatTracking tracking) {
    instance.tracking = tracking;

  }

  public static void injectPresenter(FreeChatMatchesCarouselComponentView instance,
      CarouselViewModel presenter) {
    instance.presenter = presenter;

  }
}
