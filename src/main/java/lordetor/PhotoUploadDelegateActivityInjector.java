/*
 * Fills the three injected fields of PhotoUploadDelegateActivity (member photo repository, media
 * permission handler and photo media selector) from stored providers. injectMembers resolves each
 * provider once per call and assigns the result through a static setter. Calling it again replaces
 * all three fields with freshly resolved objects.
 */
package lordetor;

import com.zalvara.android.feature.contextual_photo.PhotoUploadDelegateActivity;

import app.memberphoto.MemberPhotoRepository;
import app.tracking3.MediaPermissionHandler;
import app.tracking3.PhotoMediaSelector;
import javax.inject.Provider;

public final class PhotoUploadDelegateActivityInjector implements dagger.MembersInjector<PhotoUploadDelegateActivity> {
    private final Provider<MemberPhotoRepository> memberPhotoRepositoryProvider;

    private final Provider<MediaPermissionHandler> mediaPermissionHandlerProvider;

    private final Provider<PhotoMediaSelector> photoMediaSelectorProvider;

    public PhotoUploadDelegateActivityInjector(Provider<MemberPhotoRepository> memberPhotoRepositoryProvider,
            Provider<MediaPermissionHandler> mediaPermissionHandlerProvider,
            Provider<PhotoMediaSelector> photoMediaSelectorProvider) {
        this.memberPhotoRepositoryProvider = memberPhotoRepositoryProvider;
        this.mediaPermissionHandlerProvider = mediaPermissionHandlerProvider;
        this.photoMediaSelectorProvider = photoMediaSelectorProvider;
    }

    @Override
    public void injectMembers(PhotoUploadDelegateActivity instance) {
        injectMemberPhotoRepository(instance, memberPhotoRepositoryProvider.get());
        injectMediaPermissionHandler(instance, mediaPermissionHandlerProvider.get());
        injectPhotoMediaSelector(instance, photoMediaSelectorProvider.get());
    }

    /**
     * The field is written directly from another package, so it must stay public for these setters
     * to compile.
     */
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
