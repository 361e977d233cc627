/*
 * Declares the view fields and two bound variables for a layout with a title, subtitle, message,
 * footer and a positive and a negative button. Unlike most sibling bindings it has no inflate
 * factory, so instances must be obtained another way, such as through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedState;

public abstract class CtaTextBinding extends ViewDataBinding {

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound variables that a subclass reads when binding; both are null until something assigns
   * them.
   */
  protected Boolean mIsEnabled;

  protected MemberContactedState mContactAction;

  protected CtaTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView messageText, Button positiveButton,
      Button negativeButton, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.footerText = footerText;
  }
}
