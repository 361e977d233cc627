/*
 * Abstract binding that exposes a ConstraintLayout and three FrameLayouts from its layout and
 * holds a Boolean visible variable, which the concrete binding sets through setVisible.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleFramesBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  /**
   * Boxed, so it can be null as well as true or false; it starts as null.
   */
  protected Boolean visible;

  protected ToggleFramesBinding(Object $__dataBindingComponent, View $__root, int $__localFieldCount,
                                ConstraintLayout root, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree) {
    super($__dataBindingComponent, $__root, $__localFieldCount);
    this.root = root;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
  }

  /**
   * Implemented by the concrete binding; the parameter may be null.
   */
  public abstract void setVisible(Boolean visible);

}
