/*
 * Inflates the phone verified layout and exposes logo, check and close images, title and message
 * texts, and a nested AvatarStackBinding held as inputForm. The three-argument inflate supplies
 * the default DataBindingUtil component, and the four-argument one inflates the fixed layout id
 * through the base class. All fields are final and set once by a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PhoneVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * A nested AvatarStackBinding for an included layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final AvatarStackBinding inputForm;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Three ImageViews and two TextViews share types, so argument order decides which field each
   * view fills.
   */
  protected PhoneVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView checkImage, ImageView closeImage, AvatarStackBinding inputForm,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.checkImage = checkImage;
    this.closeImage = closeImage;
    this.inputForm = inputForm;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static PhoneVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the fixed layout resource and returns it typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_varified, root, attachToRoot, component
        );
  }
}
