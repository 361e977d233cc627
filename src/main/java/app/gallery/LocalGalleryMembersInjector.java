package app.gallery;

import androidx.lifecycle.m1_2;

import com.zalvara.android.feature.account_deletion.gallery.LocalGalleryActivity;

import app.inject2.MembersInjector;

public final class LocalGalleryMembersInjector implements MembersInjector<LocalGalleryActivity> {
  /**
   * Sets viewModelFactory directly; a null argument is stored as is.
   */
  public static void injectViewModelFactory(
      LocalGalleryActivity instance, m1_2.c_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
