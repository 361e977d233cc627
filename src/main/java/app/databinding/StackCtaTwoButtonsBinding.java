/*
 * Binds a stacked call-to-action layout with two ActionButtonViews, a message text and a
 * separator, plus one variable of type ProfileContactedState. setActionHandler is abstract, so
 * wiring the variable to the buttons belongs to the subclass. Instances come from the inflate
 * methods, which inflate one fixed layout resource via ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileContactedState;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.ActionButtonView;

public abstract class StackCtaTwoButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonView primaryButton;

  @NonNull
  public final ActionButtonView secondaryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View separator;

  /**
   * Null until a subclass's setActionHandler stores a value; nothing in this class writes it.
   */
  protected ProfileContactedState actionHandler;

  /**
   * primaryButton and secondaryButton share a type, so swapping the first two arguments compiles
   * but reverses them.
   */
  protected StackCtaTwoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonView primaryButton, ActionButtonView secondaryButton, TextView messageText,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
    this.separator = separator;
  }

  @NonNull
  public static StackCtaTwoButtonsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StackCtaTwoButtonsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<StackCtaTwoButtonsBinding>inflateInternal(inflater, R.layout.layout_stack_cta_2_buttons, root, attachToRoot, component);
  }

  public abstract void setActionHandler(ProfileContactedState actionHandler);
}
