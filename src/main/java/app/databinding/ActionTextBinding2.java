/*
 * Abstract data binding for a layout with three text views, two buttons and a footer text view,
 * each held in a public final field. Two bound variables, a premium flag and a
 * MemberContactedPremiumState, sit in protected fields for a concrete subclass to read when it
 * binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedPremiumState;

public abstract class ActionTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView footerText;

  protected Boolean premiumFlag;

  protected MemberContactedPremiumState viewModel;

  protected ActionTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, Button leftButton,
      Button rightButton, TextView footerText) {
    // The ViewDataBinding constructor has to run first, taking the root view and the count of
    // tracked local fields, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.footerText = footerText;
  }
}
