/*
 * Abstract binding that exposes a frame container and a divider view as final fields, filled in
 * once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding10 extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * After the base-class arguments, the divider comes first and the container second.
   */
  protected FrameContainerBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.frameContainer = frameContainer;
  }
}
