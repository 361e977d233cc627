package lordetor;

import com.zalvara.android.feature.contextual_photo.PhotoUploadDelegateActivity;

import app.memberphoto.MemberPhotoRepository;
import app.tracking3.MediaPermissionHandler;
import app.tracking3.PhotoMediaSelector;

/**
 * Each static method sets one activity field directly, with no null check. The fields are
 * independent, so call order does not matter.
 */
public final class PhotoUploadDelegateActivityInjector implements dagger.MembersInjector<PhotoUploadDelegateActivity> {
    public static void injectMemberPhotoRepository(PhotoUploadDelegateActivity photoUploadDelegateActivity, MemberPhotoRepository memberPhotoRepository) {
        photoUploadDelegateActivity.memberPhotoRepository = memberPhotoRepository;
    }

    public static void injectMediaPermissionHandler(PhotoUploadDelegateActivity photoUploadDelegateActivity, MediaPermissionHandler mediaPermissionHandler) {
        photoUploadDelegateActivity.mediaPermissionHandler = mediaPermissionHandler;
    }

    public static void injectPhotoMediaSelector(PhotoUploadDelegateActivity photoUploadDelegateActivity, PhotoMediaSelector photoMediaSelector) {
        photoUploadDelegateActivity.photoMediaSelector = photoMediaSelector;
    }
}
