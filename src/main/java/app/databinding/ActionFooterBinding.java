/*
 * Abstract base for a footer binding holding an action button, title, subtitle and divider; a
 * generated subclass finds the views and passes them up, and they are kept as final public fields
 * for direct use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

public abstract class ActionFooterBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View dividerView;

  /**
   * Slot for the bound state object; it starts null and this class declares no setter for it.
   */
  protected NotContactedState viewModel;

  protected ActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleView, TextView subtitleView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
  }
}
