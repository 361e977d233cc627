/*
 * Field injector for MemberPhotoFragment: each static method assigns one dependency directly to
 * the fragment's matching field. The dependencies are an experiment bucket, the photo repository,
 * the media permission handler, the media selector and a view-model Provider. Calls are
 * independent, may run in any order and are not checked for null.
 */
package app.injectors.photo;

import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import member.photo.screen.MemberPhotoScreenViewModel;

import javax.inject.Provider;

import app.tracking3.MediaPermissionHandler;
import app.tracking3.PhotoMediaSelector;

import app.inject2.MembersInjector;

import app.memberphoto.MemberPhotoRepository;

public final class MemberPhotoMembersInjector implements MembersInjector<MemberPhotoFragment> {
  public static void injectExperimentBucket(MemberPhotoFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectMemberPhotoRepository(MemberPhotoFragment instance,
      MemberPhotoRepository memberPhotoRepository) {
    instance.memberPhotoRepository = memberPhotoRepository;
  }

  public static void injectMediaPermissionHandler(MemberPhotoFragment instance,
      MediaPermissionHandler mediaPermissionHandler) {
    instance.mediaPermissionHandler = mediaPermissionHandler;
  }

  public static void injectPhotoMediaSelector(MemberPhotoFragment instance,
      PhotoMediaSelector photoMediaSelector) {
    instance.photoMediaSelector = photoMediaSelector;
  }

  /**
   * Only the Provider is kept, and no MemberPhotoScreenViewModel is created here.
   */
  public static void injectViewModelProvider(MemberPhotoFragment instance,
      Provider<MemberPhotoScreenViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
