/*
 * Binds a layout made of a single FragmentContainerView to FragmentContainerBinding. It has no
 * id'd child views, so sViewsWithIds is null and mapBindings fills one slot, the root, which the
 * superclass stores as fragmentContainer. invalidateAll, executeBindings and hasPendingBindings
 * share mDirtyFlags to track a pending rebind; nothing else is bound.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding3 extends FragmentContainerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 keeps the binding pending until its first execution.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Null rather than empty, because only the tagged root is collected.
    sViewsWithIds = null;
  }

  public FragmentContainerBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 slot: index 0 for the root container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentContainerBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FragmentContainerView) bindings[0]);
    // Reads fragmentContainer after super has set it, and clears the layout tag left on that root
    // view.
    this.fragmentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
