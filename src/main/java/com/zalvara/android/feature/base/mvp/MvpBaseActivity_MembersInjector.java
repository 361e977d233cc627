/*
 * Static setter that writes trackerManager on the BaseActivity type visible in this package.
 */
package com.zalvara.android.feature.base.mvp;

import app.tracking2.TrackerManager;

import app.inject2.MembersInjector;

public final class MvpBaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public static void injectTrackerManager(BaseActivity instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
