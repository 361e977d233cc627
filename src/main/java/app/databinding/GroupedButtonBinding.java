/*
 * Abstract base exposing a layout's button, three constraint Groups, four text views and an
 * included TextOnlyBinding2 as final fields. It also holds three bindable variables: a
 * NotContactedState model and two Boolean flags.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

public abstract class GroupedButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  /**
   * An included layout is exposed as its own binding rather than as a view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final TextOnlyBinding2 includedBlock;

  protected NotContactedState model;

  /**
   * A boxed Boolean, so null is a possible value distinct from false, as is the case for enabled
   * below.
   */
  protected Boolean visible;

  protected Boolean enabled;

  protected GroupedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Group firstGroup, Group secondGroup, Group thirdGroup, TextView titleText,
      TextView subtitleText, TextView descriptionText, TextView footerText,
      TextOnlyBinding2 includedBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.includedBlock = includedBlock;
  }
}
