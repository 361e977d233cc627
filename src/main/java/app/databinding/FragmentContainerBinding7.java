/*
 * Holds the single FragmentContainerView of a layout, set once by a subclass through the protected
 * constructor. This type has no inflate method of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding7 extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected FragmentContainerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
