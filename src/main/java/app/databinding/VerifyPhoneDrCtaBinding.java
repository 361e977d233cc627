/*
 * Holds the button, container, message and divider of a phone-verification call-to-action layout,
 * and inflates that layout with its binding, either attached to a parent or not.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class VerifyPhoneDrCtaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View dividerView;

  protected VerifyPhoneDrCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout containerLayout, TextView messageText,
      View dividerView) {
    // The parent records the component, root and local field count before the four views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.messageText = messageText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static VerifyPhoneDrCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and forwards the rest unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyPhoneDrCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // view itself.
    return (VerifyPhoneDrCtaBinding)inflateInternal(inflater, R.layout.layout_verify_phone_dr_cta_view_2, root, attachToRoot, component);
  }
}
