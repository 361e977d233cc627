/*
 * Abstract data-binding base that exposes one non-null FragmentContainerView; a subclass finds the
 * view and passes it, together with the root, into the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding11 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
  protected FragmentContainerBinding11(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
