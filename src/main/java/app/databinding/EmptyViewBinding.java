/*
 * Abstract binding base with no views or variables; only the root held by ViewDataBinding is
 * available.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {

  protected EmptyViewBinding(Object bindingComponent, View root, int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);

  }

}
