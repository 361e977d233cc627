/*
 * Abstract binding for the verify-phone call-to-action layout. It exposes four views and two
 * variables, a Removable viewModel and a Boolean verified. The setters are abstract, so a concrete
 * subclass stores each value and decides how it reaches the views; callers obtain that subclass
 * through the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.Removable;

import com.gujaratishaadi.android.R;

public abstract class VerifyPhoneCtaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton verifyButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Holds the Java default null until a subclass setter stores a value.
   */
  protected Removable viewModel;

  /**
   * A boxed Boolean, so null is a third state beside true and false.
   */
  protected Boolean verified;

  protected VerifyPhoneCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton verifyButton, View divider, ConstraintLayout rootLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyButton = verifyButton;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  /**
   * Annotated nullable, so an implementation must handle null as well as true and false.
   */
  public abstract void setVerified(@Nullable Boolean verified);

  public abstract void setViewModel(@Nullable Removable viewModel);

  @NonNull
  public static VerifyPhoneCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyPhoneCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<VerifyPhoneCtaBinding>inflateInternal(inflater, R.layout.layout_verify_phone_cta_view, root, attachToRoot, component);
  }
}
