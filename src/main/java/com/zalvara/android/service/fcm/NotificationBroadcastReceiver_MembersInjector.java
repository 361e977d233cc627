/*
 * Static setters that store a NotificationBroadcastReceiver's tracker and preference helper into
 * the instance passed in; each assigns one field and checks nothing.
 */
package com.zalvara.android.service.fcm;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.inject2.MembersInjector;
import app.notify.NotificationTracker;

/**
 * Writes into NotificationBroadcastReceiver's package-private fields (the component's
 * injectNotificationBroadcastReceiver).
 */
public final class NotificationBroadcastReceiver_MembersInjector implements MembersInjector<NotificationBroadcastReceiver> {
  public static void injectTracker(NotificationBroadcastReceiver instance, NotificationTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The helper, null included, goes straight into the field.
   */
  public static void injectPreferenceHelper(NotificationBroadcastReceiver instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
