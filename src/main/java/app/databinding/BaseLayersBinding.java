/*
 * Abstract binding that exposes two FrameLayout containers and a FragmentContainerView from its
 * layout and declares no variables. It has no inflate method and only a protected constructor, so
 * instances come only from a concrete subclass that finds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class BaseLayersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected BaseLayersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topContainer, FrameLayout bottomContainer,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.fragmentContainer = fragmentContainer;
  }
}
