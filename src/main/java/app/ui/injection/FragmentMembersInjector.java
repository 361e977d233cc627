/*
 * Static helper that stores a PhotoUploadLauncher in a BaseFragment's iScreenshotBackport field.
 */
package app.ui.injection;

import androidx.databinding.ViewDataBinding;

import com.evvitix.helpers.fragment.BaseFragment;

import app.inject2.MembersInjector;
import photo.upload.launch.PhotoUploadLauncher;

public final class FragmentMembersInjector<B extends ViewDataBinding> implements MembersInjector<BaseFragment<B>> {
  public static <B extends ViewDataBinding> void injectFragment(BaseFragment<B> instance, PhotoUploadLauncher photoUploadLauncher) {
    // Overwrites any earlier value and does not check for null.
    instance.iScreenshotBackport = photoUploadLauncher;
  }
}
