/*
 * Binds the refine toolbar layout to ToolbarCoordinatorBinding with no variables. mapBindings
 * fills an 8-slot array from the root view. Slot 0 is the CoordinatorLayout, and slots 1 to 7 hold
 * the toolbar, its RelativeLayout, three TextViews, a LinearLayout and a FrameLayout. All eight go
 * to the superclass, and a single dirty bit then tracks whether a rebind is pending until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class RefineToolbarBinding extends ToolbarCoordinatorBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids take slots 1 to 7 since slot 0 is the root; the 8 passed to mapBindings counts all
    // slots.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.relativeLayout_refine_toolbar, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.linearLayout_get_more_matches, 4);
    sViewsWithIds.put(R.id.tv_more_matches, 5);
    sViewsWithIds.put(R.id.tv_more_matches_status, 6);
    sViewsWithIds.put(R.id.frame_container, 7);
  }

  private long mDirtyFlags = -1;

  public RefineToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RefineToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass parameters, not slot order: slot 7 (frame_container) comes
    // first and slot 0 is the third argument.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[7], (android.widget.LinearLayout) bindings[4], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (android.widget.RelativeLayout) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]);
    // Clears the tag on coordinator before setRootTag records this binding on root.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
