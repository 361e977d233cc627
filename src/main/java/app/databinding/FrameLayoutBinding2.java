/*
 * Binds a layout that is a single root FrameLayout, with no id views and no expressions. The
 * public constructor maps just the root, keeps it and marks the binding dirty. executeBindings
 * only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding2 extends BaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view other than the root is looked up by id.
   */
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public FrameLayoutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 means only slot 0, the root FrameLayout, is filled.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FrameLayoutBinding2(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent receives no views besides the root, so only the component, the root and zero
    // local fields are passed.
    super(bindingComponent, root, 0);
    this.mboundView0 = ((FrameLayout) bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests the first rebind once the root field is in place.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are zero local fields, so no id matches a case and the method returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
