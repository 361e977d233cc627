/*
 * Exposes the views of the dialog_settings_email_edit_email layout and inflates that layout into
 * this type. The views are cancel and save buttons, a TextInputEditText inside a TextInputLayout,
 * and an error TextView. It also holds an EmailUpdateEmailState that only a concrete subclass can
 * set, through setEmailState. The three-argument inflate forwards to the four-argument form with
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.setting.email.data.EmailUpdateEmailState;

public abstract class EmailEditBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Starts null. This class never assigns it and leaves that to a subclass's setEmailState.
   */
  protected EmailUpdateEmailState emailState;

  /**
   * The five views are stored as given. The field count goes to the base class.
   */
  protected EmailEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button saveButton, TextInputEditText emailInput, TextView errorText,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.emailInput = emailInput;
    this.errorText = errorText;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static EmailEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies the binding component for the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the library-built binding cast to this type.
    // With attachToRoot true, the view is added to root.
    return ViewDataBinding.<EmailEditBinding>inflateInternal(inflater, R.layout.dialog_settings_email_edit_email, root, attachToRoot, component);
  }

  /**
   * Each concrete binding supplies the body. The base class only declares it.
   */
  public abstract void setEmailState(EmailUpdateEmailState emailState);
}
