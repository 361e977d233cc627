/*
 * Assigns three fields of MediaSourceActivity from outside the activity, one static method per
 * field. Each method sets only the field that matches its parameter type and leaves the other two
 * untouched. All three must be called before the activity reads those fields.
 */
package media.source;

import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.MediaSourceActivity;

import app.auth.di.FileRepository;
import app.inject2.MembersInjector;
import app.memberphoto.MemberPhotoRepository;
import app.mediaselection.MediaSelectionController;

public final class MediaSourceActivityMembersInjector implements MembersInjector<MediaSourceActivity> {

    /**
     * Sets the fileRepository field.
     */
    public static void injectPresenter(MediaSourceActivity mediaSourceActivity, FileRepository fileRepository) {
        mediaSourceActivity.fileRepository = fileRepository;
    }

    /**
     * Sets the mediaSelectionController field.
     */
    public static void injectNavigator(MediaSourceActivity mediaSourceActivity, MediaSelectionController mediaSelectionController) {
        mediaSourceActivity.mediaSelectionController = mediaSelectionController;
    }

    /**
     * Sets the memberPhotoRepository field.
     */
    public static void injectAnalytics(MediaSourceActivity mediaSourceActivity, MemberPhotoRepository memberPhotoRepository) {
        mediaSourceActivity.memberPhotoRepository = memberPhotoRepository;
    }
}
