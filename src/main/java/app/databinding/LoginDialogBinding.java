/*
 * Holds references to the views of a dialog layout and inflates that layout with no parent. Both
 * inflate paths pass a null root and attachToRoot false. As a result, the returned root view
 * carries no layout parameters from a container, and the caller must place it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public abstract class LoginDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, AppCompatTextView titleText, LinearLayout buttonContainer,
      ImageView closeIcon, ImageView backIcon, CircleImageView profileImage,
      LinearLayout contentLayout, TextView messageText, TextView subtitleText, TextView actionText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.buttonContainer = buttonContainer;
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.profileImage = profileImage;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the global default component, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Please use the other versions in {@link LoginDialogBinding}.
   */
  @Deprecated
  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null root, layout_ attributes on the layout's top view are ignored, because there is
    // no parent to create LayoutParams from.
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, null, false, bindingComponent);
  }
}
