/*
 * Binds a ConstraintLayout whose only id'd child is a FrameLayout to FrameContainerBinding.
 * mapBindings fills a 2-slot array, with the root at 0 and the FrameLayout at 1. The constructor
 * passes the FrameLayout to the superclass and keeps the root privately. mDirtyFlags, guarded by
 * the instance lock, tracks a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class QuickAcceptBinding extends FrameContainerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 counts as pending until the first execution.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // maps view ids to their slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.quickAcceptFragmentContainer, 1);
  }

  public QuickAcceptBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and quickAcceptFragmentContainer.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private QuickAcceptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then records this binding on root for later lookup.
    this.rootLayout.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (count 0), so nothing triggers a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the rebind only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
