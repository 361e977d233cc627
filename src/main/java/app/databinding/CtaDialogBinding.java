/*
 * Declares an abstract binding for a dialog with a call-to-action. It holds eight views and four
 * protected variables, typed Unblockable, CallAction, Reportable and Boolean. It has no inflate or
 * bind helpers; instances come only through a subclass constructor, which receives the views
 * already found.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.actions.CallAction;
import app.actions.Reportable;
import app.actions.Unblockable;

public abstract class CtaDialogBinding extends ViewDataBinding {
  /**
   * These variables have no setters in this type and start as null; enabled is a boxed Boolean, so
   * it can also stay null.
   */
  protected Unblockable state;

  protected CallAction listener;

  protected Reportable viewModel;

  protected Boolean enabled;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive in parameter order, not field order; two Buttons and four TextViews share
   * types, so swapping them compiles but wires the wrong views.
   */
  protected CtaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, Button primaryButton, FrameLayout contentFrame,
      Button secondaryButton, TextView titleText, TextView subtitleText, TextView bodyText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.primaryButton = primaryButton;
    this.contentFrame = contentFrame;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }
}
