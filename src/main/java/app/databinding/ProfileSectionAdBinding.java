/*
 * Exposes a single ShapeableImageView for an ad layout. The inflate methods create the binding,
 * with the short form passing the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;

public abstract class ProfileSectionAdBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView adImage;

  protected ProfileSectionAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView adImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
  }

  @NonNull
  public static ProfileSectionAdBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileSectionAdBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This casts to this type the binding that inflateInternal creates for the ad layout.
    return (ProfileSectionAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_section_ad, root, attachToRoot, component);
  }
}
