/*
 * Static setter that writes BaseFragment's package-private screenshotBackport field when the
 * injector runs.
 */
package com.zalvara.android.feature.base;

import app.inject2.MembersInjector;

import photo.upload.launch.PhotoUploadLauncher;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public static void injectScreenshotBackport(
      BaseFragment instance, PhotoUploadLauncher screenshotBackport) {
    instance.screenshotBackport = screenshotBackport;
  }
}
