/*
 * Abstract binding base that exposes a ConstraintLayout and a FrameLayout as final fields; it has
 * no inflate helpers, so a subclass or caller must build it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameStackBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Both views are stored once, after the base constructor has set up the root.
   */
  protected FrameStackBinding(Object bindingComponent, View root, int localFieldCount
     ,ConstraintLayout rootLayout
     ,FrameLayout contentFrame
  ) {
    super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
  }

}
