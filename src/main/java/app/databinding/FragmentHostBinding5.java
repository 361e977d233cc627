/*
 * Holds one FragmentContainerView, supplied by a subclass and kept in a final field, giving
 * callers a typed handle to the container where fragments are placed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding5 extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected FragmentHostBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
