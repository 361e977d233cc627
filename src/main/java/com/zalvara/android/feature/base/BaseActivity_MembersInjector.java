/*
 * Static setters that the injector calls to write BaseActivity's package-private trackerManager
 * and iScreenshotBackport fields directly. This class must stay in the same package as
 * BaseActivity.
 */
package com.zalvara.android.feature.base;

import app.tracking2.TrackerManager;

import app.inject2.MembersInjector;

import photo.upload.launch.PhotoUploadLauncher;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public static void injectTrackerManager(BaseActivity instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectScreenshotBackport(BaseActivity instance,
      PhotoUploadLauncher screenshotBackport) {
    instance.iScreenshotBackport = screenshotBackport;
  }
}
