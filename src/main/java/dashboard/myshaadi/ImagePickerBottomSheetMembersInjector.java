/*
 * Static field injectors for the image picker bottom sheet fragment. Each writes one dependency
 * straight into a fragment field: the member photo repository into settings, the media permission
 * handler into router, and the media selector into viewModel.
 */
package dashboard.myshaadi;

import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment;

import app.inject2.MembersInjector;
import app.memberphoto.MemberPhotoRepository;
import app.tracking3.MediaPermissionHandler;
import app.tracking3.PhotoMediaSelector;

public final class ImagePickerBottomSheetMembersInjector implements MembersInjector<ImagePickerBottomSheetFragment> {
  public static void injectSettings(ImagePickerBottomSheetFragment instance,
      MemberPhotoRepository settings) {
    instance.settings = settings;

  }

  public static void injectRouter(ImagePickerBottomSheetFragment instance, MediaPermissionHandler router) {
    instance.router = router;

  }

  public static void injectViewModel(ImagePickerBottomSheetFragment instance,
      PhotoMediaSelector viewModel) {
    instance.viewModel = viewModel;

  }
}
