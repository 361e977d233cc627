/*
 * Abstract binding for a layout with an action button, two text views and two child bindings for
 * option groups, so the option buttons are reached through those nested bindings rather than
 * through raw views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChoiceButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final MatchesPreferencesRefineOptionsBinding firstOptionView;

  @NonNull
  public final MatchPreferencesOptionsBinding secondOptionView;

  /**
   * Hands the first three arguments to ViewDataBinding and keeps the rest; the two option bindings
   * come before the button and texts here, so callers follow this parameter order, not the field
   * order.
   */
  protected ChoiceButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MatchesPreferencesRefineOptionsBinding firstOptionView,
      MatchPreferencesOptionsBinding secondOptionView, Button actionButton, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOptionView = firstOptionView;
    this.secondOptionView = secondOptionView;
    this.actionButton = actionButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
