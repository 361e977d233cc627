/*
 * Declares the view references and view-model slot for a layout with an action button, two text
 * views and a divider view. A subclass maps the inflated views and passes them in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.viewmodel.IgnoredProfile;

public abstract class ConnectActionsBinding3 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View dividerView;

  /**
   * Holds the IgnoredProfile model for subclasses. No setter for it is declared in this class.
   */
  protected IgnoredProfile viewModel;

  protected ConnectActionsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView statusText, TextView detailText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.detailText = detailText;
    this.dividerView = dividerView;
  }
}
