/*
 * Member injector that sets the view model provider on a MemberPhotoFullScreenCarouselFragment by
 * assigning the field directly.
 */
package memberphoto.carousel.di;

import com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment.MemberPhotoFullScreenCarouselFragment;

import app.memberphoto.carousel.MemberPhotoCarouselViewModel;

import javax.inject.Provider;

import app.inject2.MembersInjector;

public final class MemberPhotoFullScreenCarouselFragment_MembersInjector implements MembersInjector<MemberPhotoFullScreenCarouselFragment> {

  public static void injectDependency(MemberPhotoFullScreenCarouselFragment instance,
      Provider<MemberPhotoCarouselViewModel> viewModelProvider) {
    // Stores the provider, not a view model, so no MemberPhotoCarouselViewModel is created here.
    // Because this class sits in another package, the field must stay public.
    instance.viewModelProvider = viewModelProvider;
  }
}
