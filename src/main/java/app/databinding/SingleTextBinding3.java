/*
 * Binds a layout whose root is a single TextView and which has no variables, so a binding pass
 * only clears pending state. The public constructor maps one slot, and the private constructor
 * passes that TextView to SearchQueryModel, clears its tag and marks the binding dirty so a first
 * pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding3 extends SearchQueryModel {
  /**
   * Included layouts
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * No ids are mapped because the only view is the root, which fills slot 0 of the one-slot array.
   */
  private static final SparseIntArray viewIds = null;
  private long dirtyFlags = -1;

  public SingleTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
        includedLayouts, viewIds));
  }

  private  SingleTextBinding3(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
    // The root TextView is the base class's titleView. A local field count of 0 matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0,
          (TextView) bindings[0]
          );
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets a single bit that hasPendingBindings checks; any nonzero value counts as pending.
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    // With no variables to write, a pass only resets the flags.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
