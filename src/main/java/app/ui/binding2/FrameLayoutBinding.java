/*
 * Holds a layout's single bound view, a FrameLayout, in the final field frame, which the
 * constructor sets once.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  protected FrameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount );
    this.frame = frame;
  }
}
