/*
 * Binds a layout made of a single FrameLayout with no variables; the binding only tracks whether
 * its one pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleFrameBinding3 extends SingleFrameBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No ids are mapped: the lone slot holds the frame, found through its binding tag.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public SingleFrameBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SingleFrameBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    this.frameLayout.setTag(null);
    // setRootTag lets the runtime find this binding from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 marks a full invalidation; executeBindings clears it without touching any view.
      mDirtyFlags = 1L;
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
      mDirtyFlags = 0L;
    }
  }

}
