/*
 * Abstract base for a binding with an action button, a guideline, a title and a message; the
 * subclass constructor supplies the views and they are stored as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberDeclinedState;

public abstract class ButtonGuidelineBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  /**
   * Variable slots for the bound MemberDeclinedState and a visibility flag; both start null and
   * this class offers no setter.
   */
  protected MemberDeclinedState viewModel;

  protected Boolean isVisible;

  protected ButtonGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Guideline guideline, TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.guideline = guideline;
    this.titleView = titleView;
    this.messageView = messageView;
  }
}
