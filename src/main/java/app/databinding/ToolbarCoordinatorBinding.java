/*
 * Declares a binding for a toolbar screen that exposes, as public final fields, a content frame, a
 * linear container, a coordinator layout, a relative container, a Toolbar and three text views. A
 * subclass passes all eight views to the protected constructor. The constructor gives the
 * component, root and local field count to ViewDataBinding before storing each view. Nothing here
 * sets text or listeners on them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarCoordinatorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * The three TextView parameters share a type, so swapping primaryText, secondaryText or
   * tertiaryText in a call still compiles but stores the wrong view.
   */
  protected ToolbarCoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, LinearLayout linearContainer, CoordinatorLayout coordinator,
      RelativeLayout relativeContainer, Toolbar toolbar, TextView primaryText,
      TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.linearContainer = linearContainer;
    this.coordinator = coordinator;
    this.relativeContainer = relativeContainer;
    this.toolbar = toolbar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
