/*
 * Declares a binding with a content frame, a relative-layout panel and a FragmentContainerView. A
 * subclass sets each one once through the protected constructor, after the base ViewDataBinding
 * receives the component, root and local field count. All three fields are final and marked
 * non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding6 extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout panelRelative;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Both container parameters are distinct view types, so an argument passed in the wrong position
   * fails to compile rather than binding the wrong view.
   */
  protected FragmentContainerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, RelativeLayout panelRelative,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.panelRelative = panelRelative;
    this.fragmentContainer = fragmentContainer;
  }
}
