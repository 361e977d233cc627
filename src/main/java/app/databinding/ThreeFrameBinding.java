/*
 * Holds three frame containers as final fields filled by a subclass. There are no variables and no
 * inflate or bind methods here, so an instance comes only through a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class ThreeFrameBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final FrameLayout rightContainer;

  protected ThreeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftContainer, FrameLayout centerContainer, FrameLayout rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.centerContainer = centerContainer;
    this.rightContainer = rightContainer;
  }
}
