/*
 * Exposes the views of the forgot-password message dialog layout: an OK button, an icon, title and
 * message text, and two guidelines. It also declares an EmailPasswordResetDoneState variable, but
 * handling it is left to a subclass through the abstract setState. The static inflate methods turn
 * the dialog layout resource into a binding through ViewDataBinding, the three-argument form
 * supplying the default binding component to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.setting.email.data.EmailPasswordResetDoneState;

public abstract class ForgotPasswordMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button okButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Storage for the state variable, protected so a subclass implementing setState can keep it and
   * read it when it binds the views.
   */
  protected EmailPasswordResetDoneState state;

  /**
   * Protected so only a subclass can build it; the six views are kept in final fields, so they
   * cannot be replaced after construction.
   */
  protected ForgotPasswordMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okButton, Guideline startGuideline, Guideline endGuideline, ImageView icon,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.icon = icon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setState(EmailPasswordResetDoneState state);

  @NonNull
  public static ForgotPasswordMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; it asks ViewDataBinding to inflate the
   * forgot-password dialog layout and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static ForgotPasswordMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ForgotPasswordMessageBinding>inflateInternal(inflater, R.layout.dialog_settings_email_forgot_password_message, root, attachToRoot, component);
  }

}
