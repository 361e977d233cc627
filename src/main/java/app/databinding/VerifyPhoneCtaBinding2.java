/*
 * Abstract typed view holder for a phone-verification call-to-action layout. It holds a verify
 * button, a message text and their container, plus two bindable variables, phoneVerified and
 * verifyState, whose setters a concrete subclass implements. Instances come from the static
 * inflate methods, which inflate a fixed layout resource; the three-argument form supplies the
 * default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.Removable;

import com.gujaratishaadi.android.R;

public abstract class VerifyPhoneCtaBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatButton verifyButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView messageText;


  /**
   * Boxed Boolean, so it can hold null as well as true or false, matching the nullable setter.
   */
  @Bindable
  protected Boolean phoneVerified;

  @Bindable
  protected Removable verifyState;

  /**
   * Three positional view arguments stored once; the bindable fields start null until their
   * setters run.
   */
  protected VerifyPhoneCtaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton verifyButton, ConstraintLayout contentLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyButton = verifyButton;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static VerifyPhoneCtaBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyPhoneCtaBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged, as in LayoutInflater.inflate.
    return ViewDataBinding.<VerifyPhoneCtaBinding2>inflateInternal(inflater, R.layout.layout_verify_phone_detail_cta_view, root, attachToRoot, component);
  }

  public abstract void setPhoneVerified(@Nullable Boolean phoneVerified);

  public abstract void setVerifyState(@Nullable Removable verifyState);
}
