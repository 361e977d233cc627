/*
 * Static setter the injector calls to set the screenshotBackport field on a BaseFullScreenActivity
 * in this package.
 */
package com.zalvara.android.feature.base;

import app.inject2.MembersInjector;

import photo.upload.launch.PhotoUploadLauncher;

public final class BaseFullScreenActivity_MembersInjector
    implements MembersInjector<BaseFullScreenActivity> {
  public static void injectScreenshotBackport(
      BaseFullScreenActivity instance,
      PhotoUploadLauncher screenshotBackport) {
    instance.screenshotBackport = screenshotBackport;
  }
}
