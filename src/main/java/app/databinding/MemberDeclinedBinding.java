/*
 * Declares four buttons and two text views for a declined-member layout, plus one
 * MemberDeclinedState variable with a public getter and an abstract setter. The inflate methods
 * build the binding from its layout resource, and the shorter form uses the default component.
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

import app.actions.MemberDeclinedState;
import com.gujaratishaadi.android.R;

public abstract class MemberDeclinedBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * getDeclinedState returns this field, and it holds null until the implementing subclass sets
   * it.
   */
  protected MemberDeclinedState declinedState;

  public MemberDeclinedState getDeclinedState() { return declinedState; }

  protected MemberDeclinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      TextView titleText, TextView messageText) {
    // The four buttons and two texts are stored in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setDeclinedState(MemberDeclinedState declinedState);

  @NonNull
  public static MemberDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This returns the binding created for the declined-member layout, cast to this type.
    return (MemberDeclinedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_declined_2, root, attachToRoot, component);
  }
}
