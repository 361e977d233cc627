/*
 * Binds a layout that has only a LinearLayout root and no child views with ids. The public
 * constructor maps the tree into a one-slot array and the private one passes the root to the
 * parent as its container. invalidateAll sets a single dirty flag and requests a rebind, and
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearContainerBinding2 extends BottomSheetProfileOptionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * null means no child views are looked up by id; only the root in slot 0 is mapped.
   */
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;

  public LinearContainerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length is 1, so bindings[0], the root LinearLayout, is its only element.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LinearContainerBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tag on the container the parent stores; setRootTag then records this binding on
    // the root view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only reaches 0 once executeBindings has run; -1L and 1 both count as pending.
        if(mDirtyFlags != 0) {
          return true;
        }
        return false;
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
    // No observable fields are tracked, so changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
