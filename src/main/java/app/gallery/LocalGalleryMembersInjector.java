/*
 * Sets LocalGalleryActivity's view model factory field directly, storing the argument unchecked;
 * the field stays unset until this is called.
 */
package app.gallery;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.account_deletion.gallery.LocalGalleryActivity;

import app.inject2.MembersInjector;

public final class LocalGalleryMembersInjector implements MembersInjector<LocalGalleryActivity> {
  public static void injectViewModelFactory(
      LocalGalleryActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
