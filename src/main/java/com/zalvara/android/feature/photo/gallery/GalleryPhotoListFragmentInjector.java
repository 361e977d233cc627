/*
 * Static setters that fill GalleryPhotoListFragment's three @Inject fields one by one. They write
 * the package-private fields directly, so this class and the fragment must share a package. A
 * fragment has its trackers only if these run before the trackers are used.
 */
package com.zalvara.android.feature.photo.gallery;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import app.tracking2.TrackerManager;

import projecttracking.PhotoUploadEventDetails;

public final class GalleryPhotoListFragmentInjector implements app.inject2.MembersInjector<GalleryPhotoListFragment> {
  public static void injectSnowPlowTracker(GalleryPhotoListFragment instance, SnowPlowKafkaTracker snowPlowTracker) {
    instance.snowPlowTracker = snowPlowTracker;
  }

  public static void injectPhotoUploadTracker(GalleryPhotoListFragment instance, PhotoUploadEventDetails photoUploadTracker) {
    instance.photoUploadTracker = photoUploadTracker;
  }

  public static void injectAnalyticsTracker(GalleryPhotoListFragment instance,
      TrackerManager analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
