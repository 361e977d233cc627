/*
 * Abstract binding for the verify-phone call-to-action layout, exposing its button, divider,
 * ConstraintLayout container and message text as final fields. inflate creates the view tree from
 * layout_verify_phone_cta_view_2 and returns its binding; the three-argument form passes the
 * default binding component to the four-argument form.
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

public abstract class VerifyPhoneCtaViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView messageView;

  protected VerifyPhoneCtaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton ctaButton, View divider, ConstraintLayout container, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.divider = divider;
    this.container = container;
    this.messageView = messageView;
  }

  @NonNull
  public static VerifyPhoneCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyPhoneCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // parent supplies layout params even when attachToParent is false, and when it is true the new
    // root is also added to it. The cast assumes this layout's binding is this type.
    return (VerifyPhoneCtaViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_verify_phone_cta_view_2, parent, attachToParent, component);
  }
}
