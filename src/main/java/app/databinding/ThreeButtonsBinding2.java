/*
 * Declares three public buttons and a MemberContactedVIPState field for a button-row layout;
 * subclasses pass in the buttons and manage the state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedVIPState;

public abstract class ThreeButtonsBinding2 extends ViewDataBinding {
  @NonNull
  public final Button first;

  @NonNull
  public final Button second;

  @NonNull
  public final Button third;

  /**
   * No setter exists here, so only a subclass writes this field.
   */
  protected MemberContactedVIPState buttonState;

  protected ThreeButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button first, Button second, Button third) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
