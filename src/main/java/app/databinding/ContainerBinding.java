package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the layout's single FrameLayout. No variables or bind logic are declared here.
 */
public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
