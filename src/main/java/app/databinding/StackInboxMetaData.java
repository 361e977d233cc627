/*
 * Holds a frame layout, a root RelativeLayout and a FragmentContainerView for a layout that hosts
 * a fragment, storing the references a subclass passes to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class StackInboxMetaData extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected StackInboxMetaData(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RelativeLayout rootLayout,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
  }
}
