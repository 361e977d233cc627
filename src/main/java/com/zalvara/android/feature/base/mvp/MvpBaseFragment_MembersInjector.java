/*
 * Static setter that writes screenshotBackport directly onto the BaseFragment type visible from
 * this package.
 */
package com.zalvara.android.feature.base.mvp;

import app.inject2.MembersInjector;

import photo.upload.launch.PhotoUploadLauncher;

public final class MvpBaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public static void injectScreenshotBackport(BaseFragment instance, PhotoUploadLauncher screenshotBackport) {
    instance.screenshotBackport = screenshotBackport;
  }
}
