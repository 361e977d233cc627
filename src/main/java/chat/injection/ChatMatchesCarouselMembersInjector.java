/*
 * Static field injector that writes the given carousel view model straight into the view's
 * presenter field, which therefore cannot be private to the view.
 */
package chat.injection;

import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.ChatMatchesCarouselComponentView;

import app.chat.state.CarouselViewModel;

import app.inject2.MembersInjector;

public final class ChatMatchesCarouselMembersInjector implements MembersInjector<ChatMatchesCarouselComponentView> {
  public static void injectPresenter(ChatMatchesCarouselComponentView instance,
      CarouselViewModel presenter) {
    instance.presenter = presenter;

  }
}
