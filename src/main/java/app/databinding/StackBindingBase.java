/*
 * Abstract binding rooted in a CoordinatorLayout that holds three bindings of included layouts
 * next to two FrameLayout containers. It declares no variables and no inflate method. A subclass
 * constructor supplies the root, the nested bindings and the containers, and callers then reach
 * the included views through the nested binding fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StackBindingBase extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  /**
   * Typed as a binding, not a View, so the included layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final FrameStackBinding appBarInclude;

  @NonNull
  public final ActionButtonsBinding2 progressInclude;

  @NonNull
  public final SimpleButtonBinding bottomSheetInclude;

  @NonNull
  public final FrameLayout primaryContainer;

  @NonNull
  public final FrameLayout secondaryContainer;

  protected StackBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorRoot, FrameStackBinding appBarInclude,
      ActionButtonsBinding2 progressInclude, SimpleButtonBinding bottomSheetInclude,
      FrameLayout primaryContainer, FrameLayout secondaryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorRoot = coordinatorRoot;
    this.appBarInclude = appBarInclude;
    this.progressInclude = progressInclude;
    this.bottomSheetInclude = bottomSheetInclude;
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
  }
}
