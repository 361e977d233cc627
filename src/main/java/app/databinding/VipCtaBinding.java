/*
 * Abstract binding for a call-to-action block with two buttons, a title, a message and a divider,
 * driven by one view model variable. Callers inflate it with the static methods and then pass a
 * ProfileContactedState through setViewModel, which a concrete subclass implements.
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

import app.actions.ProfileContactedState;

import com.gujaratishaadi.android.R;

public abstract class VipCtaBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  /**
   * Protected so the implementing subclass can keep the view model it is given; nothing in this
   * class reads it.
   */
  protected ProfileContactedState mViewModel;

  protected VipCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView titleText, TextView messageText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.divider = divider;
  }

  public abstract void setViewModel(ProfileContactedState viewModel);

  @NonNull
  public static VipCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static VipCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    // Returns the binding registered for this layout resource, cast to this type. attachToParent
    // takes effect only when root is non-null.
    return (VipCtaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_matches_stack_inbox_recieved_vip_cta, root, attachToParent, component);
  }
}
