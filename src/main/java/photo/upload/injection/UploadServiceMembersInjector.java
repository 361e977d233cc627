/*
 * Static field injectors for the photo upload service. Each writes one dependency straight into a
 * service field: the preference helper into prefs, the upload queue into uploadTracker, and the
 * uploading logic into uploadingLogic. No injector depends on another.
 */
package photo.upload.injection;

import app.inject2.MembersInjector;
import app.profile4.PhotoUploadQueue;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.service.photo.UploadService;
import com.zalvara.android.service.photo.UploadingLogic;

public final class UploadServiceMembersInjector implements MembersInjector<UploadService> {
  public static void injectPreferenceHelper(UploadService instance,
      IPreferenceHelper preferenceHelper) {
    instance.prefs = preferenceHelper;

  }

  public static void injectRepository(UploadService instance, PhotoUploadQueue repository) {
    instance.uploadTracker = repository;

  }

  public static void injectUploadingLogic(UploadService instance, UploadingLogic uploadingLogic) {
    instance.uploadingLogic = uploadingLogic;

  }
}
