/*
 * Holds the frame and linear container views of a layout, passed in by a concrete subclass, and
 * adds no variables or factory methods.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding5 extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  protected FrameContainerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, LinearLayout linearContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
  }
}
