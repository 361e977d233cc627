/*
 * Static setters that each write one dependency into a BaseActivity field (tracker manager,
 * notification store, journey dispatcher), with no checks, so a null argument is stored as is.
 */
package com.zalvara.android.feature.matches.revamp;

import app.prinovan.banner.JourneyDispatcher;

import app.inject2.MembersInjector;

import app.notification.storage.NotificationStore;

import app.tracking2.TrackerManager;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  public static void injectTrackerManager(BaseActivity instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectRepo(BaseActivity instance, NotificationStore repo) {
    instance.repo = repo;
  }

  public static void injectPrinoVanFactory(BaseActivity instance,
      JourneyDispatcher prinoVanFactory) {
    instance.prinoVanFactory = prinoVanFactory;
  }
}
