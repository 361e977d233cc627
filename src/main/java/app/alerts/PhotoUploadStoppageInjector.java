/*
 * Static setters that write three collaborators straight into fields of
 * PhotoUploadStoppageBCaseFragment, for an injection component to call once it has the fragment;
 * each method sets one field and nothing else.
 */
package app.alerts;

import com.zalvara.android.feature.stoppage.PhotoUploadStoppageBCaseFragment;

import app.memberphoto.MemberPhotoRepository;
import app.tracking3.MediaPermissionHandler;
import app.tracking3.PhotoMediaSelector;

import app.inject2.MembersInjector;

public final class PhotoUploadStoppageInjector implements
    MembersInjector<PhotoUploadStoppageBCaseFragment> {

  /**
   * There is no null check, so whatever is passed, null included, is stored as is.
   */
  public static void injectRepo(PhotoUploadStoppageBCaseFragment instance,
      MemberPhotoRepository repo) {
    instance.memberPhotoRepository = repo;
  }

  public static void injectTracker(PhotoUploadStoppageBCaseFragment instance,
      MediaPermissionHandler tracker) {
    instance.mediaPermissionHandler = tracker;
  }

  public static void injectSettings(PhotoUploadStoppageBCaseFragment instance,
      PhotoMediaSelector settings) {
    instance.photoMediaSelector = settings;
  }
}
